package b.c.d.a.e;

/** Stand-in for the ad SDK's full-screen video listener. */
public interface e {
    /** The video was closed. */
    void a();

    void a(String str);

    void b();

    void c();

    void onError(String str);

    void onShow();

    void onVideoComplete();
}
