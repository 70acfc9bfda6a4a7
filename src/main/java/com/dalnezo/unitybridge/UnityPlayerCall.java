/*
 * Maps bridge calls onto the ad methods inherited from AdActivity: banners, reward videos,
 * interstitials, toasts and quitting. Several query methods return fixed values, and several
 * action methods do nothing. Interstitials requested by panel name are rate-limited through the
 * static canShowInster flag, which a Handler sets back to true 2000 ms after each one is shown.
 */
package com.dalnezo.unitybridge;

import android.os.Handler;

import b.c.b.AdActivity;

class UnityPlayerCall extends AdActivity {

    /**
     * Static, so the 2-second limit is shared by every instance; only the delayed Runnable below
     * sets it back to true.
     */
    private static boolean canShowInster = true;
    private Handler InsterHandler = new Handler();

    UnityPlayerCall() {

    }

    public void ShowTips(String title) {

    }

    public int ShowYXPanel() {
        return 0;
    }

    public void buy(String str) {

    }

    public boolean isTytBool() {
        return true;
    }

    public void ShowADPanel(String str) {
        // Any value other than "100" opens the reward video dialog; a null str throws
        // NullPointerException.
        if (!str.equals("100")) {
            showDialogRewardVideoAd();
        }
    }

    public int getJinKeControlNumber() {
        return 0;
    }

    public boolean isOppo() {
        return false;
    }

    public void ShowChannelAds() {

    }

    public String getSkin() {
        return "/Spider.png";
    }

    public int IsAdvCallBack() {
        return 1;
    }

    public void showAd(int pos, String param) {
        // pos 0 gives a top banner, 1 a reward video, and 2 or 3 an interstitial through the int
        // overload, which skips the panel throttle; other values do nothing.
        switch (pos) {
            case 0:
                showBannerAd("TOP");
                break;
            case 1:
                showRewardVideoAd(1);
                break;
            case 2:
            case 3:
                showInterstitialAd(1);
        }
    }

    public void showBanner(int pos) {
        showBannerAd();
    }

    @Override
    public void showBannerAd() {
        showBannerAd("Bottom");
    }

    public void closeBanner(int pos) {
        closeBannerAd();
    }

    @Override
    public void showInterstitialAd(String panel) {
        // At most one interstitial every 2 seconds, never on these panels
        if (canShowInster && !panel.equals("MainPanel") && !panel.equals("Game") &&!panel.equals("Car") &&!panel.equals("Character")) {
            canShowInster = false;

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            InsterHandler = new Handler();

            InsterHandler.postDelayed(new Runnable() {
                public void run() {
                    canShowInster = true;
                }
            }, 2000);
            showInterstitialAd(1);
        }
        // Banner handling runs whether or not the interstitial was shown. For example, a second
        // "ShopPanel" call within 2000 ms shows no interstitial but still closes the banner, and
        // "Game" shows a bottom banner through showBanner.
        if(panel.equals("ShopPanel"))
        {
            closeBannerAd();
        }
        if (panel.equals("Game")) {
            showBanner(1);
        }
    }

    public void showRewardVideo(int pos) {
        showRewardVideoAd(pos);
    }

    public void showSpecAd(int pos) {

    }

    public void showToastAd(String text) {
        showToast(text);
    }

    public void UShowFullScreenVideo(int pos) {
        showInterstitialAd(pos);
    }

    public void jump() {

    }

    public void onQuitGame() {
        quit();
    }
}
