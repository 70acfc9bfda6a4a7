/*
 * Writes a debug-level message to Android's log under the given tag.
 */
package b.c.c.a;

import android.util.Log;

/** Debug log. */
public class b_2 {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
