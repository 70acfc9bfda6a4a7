package b.c.d.a;

/** Stand-in for the ad SDK's interstitial strategies. */
public enum c_2 {
    NATIVE_TEMPLATE(1), TEMPLATE_NATIVE(2), ROUND_ROBIN(3);

    private final int code;

    c_2(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
