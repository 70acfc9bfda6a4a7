package b.c.d.a.e;

/** Stand-in for the ad SDK's interstitial listener. */
public interface b_2 {
    /** The interstitial was closed. */
    void a();

    void a(String str);

    void b();

    void onError(String str);

    void onShow();
}
