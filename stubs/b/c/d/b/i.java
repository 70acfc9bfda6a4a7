package b.c.d.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import b.c.d.a.e.a_2;
import b.c.d.a.e.b_2;
import b.c.d.a.e.e;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Stand-in for the ad and sign-in SDK's entry. A load completes later on the main looper; a show
 * takes the loaded ad of its kind (native ads stay loaded) and reports onError when there is none.
 */
public class i {
    private static final String TAG = "AdSdk";
    private static final Set<String> loaded = ConcurrentHashMap.newKeySet();
    private static Activity activity;
    /** The listener of the banner that is up. */
    private static a_2 banner;
    /** The next native banner index. */
    public static int d;
    /** The next native interstitial index. */
    public static int e;

    /** Sets up the SDK. */
    public static void a(Activity act, d_2 param, f listener) {
        activity = act;
        Log.i(TAG, "set up");
        listener.onSuccess();
    }

    /** Signs in. */
    public static void a(Activity act, int loginType, h listener) {
        Log.i(TAG, "signed in");
        listener.a(new c_2());
    }

    public static void a(Activity act, d_2 param) {
        load("banner");
    }

    public static void b(Activity act, d_2 param) {
        load("interstitial");
    }

    public static void c(Activity act, d_2 param) {
        load("native banner");
    }

    public static void d(Activity act, d_2 param) {
        load("native interstitial");
    }

    public static void e(Activity act, d_2 param) {
        load("rewarded video");
    }

    public static void f(Activity act, d_2 param) {
        load("full-screen video");
    }

    private static void load(String kind) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded.add(kind);
            Log.i(TAG, kind + " loaded");
        });
    }

    /** On the main thread, runs shown when an ad of kind is loaded, else onError. */
    private static void show(Activity act, String kind, String label, Consumer<String> onError, Runnable shown) {
        act.runOnUiThread(() -> {
            if (kind.startsWith("native") ? loaded.contains(kind) : loaded.remove(kind)) {
                Log.i(TAG, label + " shown");
                shown.run();
            } else {
                Log.i(TAG, label + " not loaded");
                onError.accept(kind + " not loaded");
            }
        });
    }

    private static void showBanner(Activity act, String kind, String label, a_2 listener) {
        show(act, kind, label, listener::onError, () -> {
            banner = listener;
            listener.onShow();
        });
    }

    public static void a(Activity act, d_2 param, a_2 listener) {
        showBanner(act, "banner", "banner", listener);
    }

    public static void a(Activity act, d_2 param, int index, a_2 listener) {
        showBanner(act, "native banner", "native banner #" + index + " '" + param.nativeBannerIds.get(index) + "'", listener);
    }

    private static void showInterstitial(Activity act, String kind, String label, b_2 listener) {
        show(act, kind, label, listener::onError, () -> {
            listener.onShow();
            listener.a();
        });
    }

    public static void a(Activity act, d_2 param, b_2 listener) {
        showInterstitial(act, "interstitial", "interstitial", listener);
    }

    public static void a(Activity act, d_2 param, int index, b_2 listener) {
        showInterstitial(act, "native interstitial", "native interstitial #" + index + " '" + param.nativeInterstitialIds.get(index) + "'", listener);
    }

    public static void a(Activity act, d_2 param, e listener) {
        show(act, "full-screen video", "full-screen video", listener::onError, () -> {
            listener.onShow();
            listener.onVideoComplete();
            listener.a();
        });
    }

    public static void a(Activity act, d_2 param, b.c.d.a.e.c_2 listener) {
        show(act, "rewarded video", "rewarded video", listener::onError, () -> {
            listener.onShow();
            listener.onVideoComplete();
            listener.onReward();
            listener.a();
        });
    }

    /** Closes the banner that is up. */
    public static void b(Activity act) {
        act.runOnUiThread(() -> {
            a_2 listener = banner;
            banner = null;
            if (listener != null) {
                Log.i(TAG, "banner closed");
                listener.a();
            }
        });
    }

    /** Exits the game. */
    public static void a(Activity act) {
        Log.i(TAG, "exit");
        act.finish();
    }

    public static void a(Context context) {
        Log.i(TAG, "destroy");
    }

    public static void b(Context context) {
        Log.i(TAG, "pause");
    }

    public static void c(Context context) {
        Log.i(TAG, "resume");
    }

    /** Vibrates for ms. */
    public static void a(int ms) {
        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
        Log.i(TAG, "vibrate " + ms);
    }
}
