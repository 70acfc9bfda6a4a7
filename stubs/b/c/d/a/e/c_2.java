package b.c.d.a.e;

/** Stand-in for the ad SDK's rewarded video listener. */
public interface c_2 {
    /** The video was closed. */
    void a();

    void b();

    void c();

    void onError(String str);

    void onReward();

    void onShow();

    void onVideoComplete();
}
