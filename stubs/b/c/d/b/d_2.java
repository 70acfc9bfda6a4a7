package b.c.d.b;

import java.util.List;

/** Stand-in for the ad SDK's ad parameters: it keeps what its builder is given. */
public class d_2 {
    /** The sizes and places given to a(int) to e(int), in that order. */
    final int[] numbers = new int[5];
    /** The ids given to a(String) to d(String), in that order. */
    final String[] ids = new String[4];
    List<String> nativeBannerIds;
    List<String> nativeInterstitialIds;

    public static class a_2 {
        private final d_2 param = new d_2();

        public void a(int value) {
            param.numbers[0] = value;
        }

        public void b(int value) {
            param.numbers[1] = value;
        }

        public void c(int value) {
            param.numbers[2] = value;
        }

        public void d(int value) {
            param.numbers[3] = value;
        }

        public void e(int value) {
            param.numbers[4] = value;
        }

        public void a(String id) {
            param.ids[0] = id;
        }

        public void b(String id) {
            param.ids[1] = id;
        }

        public void c(String id) {
            param.ids[2] = id;
        }

        public void d(String id) {
            param.ids[3] = id;
        }

        /** The native banner position ids. */
        public void a(List<String> ids) {
            param.nativeBannerIds = ids;
        }

        /** The native interstitial position ids. */
        public void b(List<String> ids) {
            param.nativeInterstitialIds = ids;
        }

        public d_2 a() {
            return param;
        }
    }
}
