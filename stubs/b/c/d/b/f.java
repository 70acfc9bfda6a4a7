package b.c.d.b;

/** Stand-in for the ad SDK's set-up listener. */
public interface f {
    /** The set-up failed. */
    void a(String str);

    void onSuccess();
}
