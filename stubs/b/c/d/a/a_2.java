package b.c.d.a;

/**
 * Stand-in for the ad SDK's ad settings, which a server sends to the real SDK. Each is read from a
 * Java system property, 0 when unset.
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 g() {
        return INSTANCE;
    }

    /** The banner strategy ({@link b_2}), 0 for a plain banner. */
    public int a() {
        return Integer.getInteger("ad.banner_strategy", 0);
    }

    /** The exit ad is on when above 0. */
    public int b() {
        return Integer.getInteger("ad.exit_ad", 0);
    }

    /** The exit ad's kind: 1 native interstitial, 2 interstitial, 3 full-screen video. */
    public int c() {
        return Integer.getInteger("ad.exit_ad_kind", 0);
    }

    /** The interstitial strategy ({@link c_2}), 0 for none. */
    public int d() {
        return Integer.getInteger("ad.insert_strategy", 0);
    }

    /** A full-screen video every e()th interstitial. */
    public int e() {
        return Integer.getInteger("ad.full_screen_every", 0);
    }

    /** Full-screen videos are on when above 0. */
    public int f() {
        return Integer.getInteger("ad.full_screen", 0);
    }
}
