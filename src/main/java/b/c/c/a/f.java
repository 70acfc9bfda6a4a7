package b.c.c.a;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Times kept for the process, such as when an ad was last closed. */
public class f {
    private static final f INSTANCE = new f();
    /**
     * Concurrent map, so any thread may read or write without locking; values last only as long as
     * the process.
     */
    private final Map<String, Long> values = new ConcurrentHashMap<>();

    public static f a() {
        return INSTANCE;
    }

    /** The value stored under key, 0 when none. */
    public long a(String key) {
        Long value = values.get(key);
        // A key never set reads as 0, the same as one set to 0.
        return value == null ? 0 : value;
    }

    public void a(String key, long value) {
        values.put(key, value);
    }
}
