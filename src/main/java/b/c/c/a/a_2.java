package b.c.c.a;

import android.content.Context;

/** Screen measures. */
public class a_2 {

    /** The screen's height in pixels. */
    public static int b(Context context) {
        // Follows the current orientation, so the value changes on rotation.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
