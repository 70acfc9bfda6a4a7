package b.c.d.a.e;

/** Stand-in for the ad SDK's banner listener. */
public interface a_2 {
    /** The banner was closed. */
    void a();

    void a(String str);

    void b();

    void onError(String str);

    void onShow();
}
