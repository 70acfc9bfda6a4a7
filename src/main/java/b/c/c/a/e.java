package b.c.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** App information and toasts. */
public class e {

    /** The app's package name. */
    public static String c(Context context) {
        return context.getPackageName();
    }

    /** Shows a short toast on the main thread. */
    public static void a(final Context context, final String text) {
        // Posting to the main looper lets callers on any thread show a toast, since a Toast needs
        // a looper thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
