/*
 * Runs the game's ad flow. onCreate builds an ad parameter object, passes it with a callback to
 * i.a, and after twenty seconds triggers the float icon and the bottom banner. The public show
 * methods choose between default and native banners or interstitials from integer strategy values
 * read through b.c.d.a.a_2.g(). Static counters alternate or space out those ads, and native slots
 * rotate through the shared indices i.d and i.e. Reward videos clear isSendRewarded, set it from
 * the reward callback, and report the result to Unity or CrackAdMgr when the ad closes or fails.
 * All state is static and tied to mActivity, so onCreate must run before any show method.
 */
package b.c.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import b.c.d.a.e.b_2;
import b.c.d.a.e.e;
import b.c.d.b.c_2;
import b.c.d.b.d_2;
import b.c.d.b.h;
import b.c.d.b.i;

import com.crackInterface.CrackAdMgr;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class AdActivity extends Activity {

    /**
     * The most recently created instance. Anonymous callbacks and timer tasks reach the activity
     * through it, and miLogin sets it to null before exiting the process.
     */
    protected static AdActivity mActivity;

    private static final String TAG = AdActivity.class.getSimpleName();
    /**
     * Built once in onCreate and passed to every ad call. It stays null until then.
     */
    private static d_2 adParam;

    /**
     * Cleared at the start of each reward video and set only by onReward, so a video that closes
     * or fails without that callback reports failure.
     */
    private static boolean isSendRewarded = false;// 记录是否发放了奖励

    /**
     * Starts at 0, so the first call with a non-positive strategy passes the modulo-4 test. Counts
     * 0, 4 and 8 show an ad, and counts 1 to 3 skip.
     */
    private static int interstitialDivideCount = 0; // 插屏广告计数器
    /**
     * Starts at 1 (odd), so round robin shows the native interstitial first and the default one on
     * the next call.
     */
    private static int nativeInterstitialDivideCount = 1; // 模板插屏广告计数器
    private static int nativeBannerDivideCount = 1; // 模板banner广告计数器
    /**
     * Starts at 1, so with the default interval of 4 the full screen ad first appears on the
     * fourth call, when the count is 4.
     */
    private static int fullScreenDivideCount = 1; // 全屏广告计数器
    /**
     * Reset to 0 by each showBannerAd call. The onError fallback runs only while this is below 3.
     */
    private static int bannerErrorRetryCount = 0; // banner广告失败重试次数
    private static int interstitialErrorRetryCount = 0; // 插屏广告失败重试次数

    /**
     * Filled with three entries in onCreate. Its size bounds the rotating index i.d.
     */
    private static List<String> nativeBannerAdPosIds;
    private static List<String> nativeInterstitialAdPosIds;


    /**
     * Passes loginType and a result callback to i.a, and the success callback does nothing. Error
     * -12 finishes the activity, clears mActivity and exits the process. Error -102 retries with
     * type 0, and this repeats for as long as -102 keeps coming back. Other error codes are
     * ignored.
     */
    private void miLogin(int loginType) {
        i.a(this, loginType, new h() {

            @Override
            public void a(c_2 result) {
            }

            @Override
            public void onFailed(int errorCode, String message) {
                if (errorCode == -12) {
                    AdActivity.mActivity.finish();
                    AdActivity.mActivity = null;
                    System.exit(0);
                } else if (errorCode == -102) {
                    AdActivity.this.miLogin(0);
                }
            }
        });
    }

    /**
     * A fresh Timer runs showBannerAd once after 35000 ms on its own background thread, not the UI
     * thread. It then cancels itself so the timer thread ends.
     */
    private void onRefreshBanner() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override // java.util.TimerTask, java.lang.Runnable
            public void run() {
                AdActivity.this.showBannerAd();
                timer.cancel();
            }
        }, 35000);
    }

    private void showDefaultBannerAd() {
        // Seconds since the stored banner close time. A close 45000 ms ago gives 45, which passes
        // the check below. A close 20000 ms ago gives 20, and nothing is shown.
        long secondsSinceClose = (System.currentTimeMillis() - b.c.c.a.f.a().a("banner_close_time_millis")) / 1000;
        if (secondsSinceClose > 30) {
            i.a(mActivity, adParam, new b.c.d.a.e.a_2() {
                @Override
                public void a() {
                    // Storing the close time here starts the 30 second quiet window checked above,
                    // before i.a is called again with the same parameters.
                    b.c.c.a.f.a().a("banner_close_time_millis", System.currentTimeMillis());
                    i.a(AdActivity.mActivity, AdActivity.adParam);
                }

                @Override
                public void a(String str) {
                }

                @Override
                public void b() {
                }

                @Override
                public void onError(String str) {
                    // 失败时回退到原生banner
                    if (AdActivity.bannerErrorRetryCount < 3 && b.c.d.a.a_2.g().a() == 2) {
                        AdActivity.this.showNativeBannerAd();
                    }
                    // Incremented after every error, whether or not the fallback ran. This allows
                    // at most three native fallbacks until the next showBannerAd resets the count,
                    // and only while strategy value a() is 2.
                    AdActivity.bannerErrorRetryCount++;
                    i.a(AdActivity.mActivity, AdActivity.adParam);
                }

                @Override
                public void onShow() {
                }
            });
        }
    }

    /**
     * When checkCloseTime is true, the ad waits until 30 seconds have passed since the last stored
     * interstitial close. When false, as in the strategy paths and quit, it shows anyway. The
     * comparison is < 30 here but > 30 for banners, so at exactly 30 seconds an interstitial is
     * allowed and a banner is not.
     */
    private void showDefaultInterstitialAd(boolean checkCloseTime) {
        long secondsSinceClose = (System.currentTimeMillis() - b.c.c.a.f.a().a("interstitial_close_time_millis")) / 1000;
        if (checkCloseTime && secondsSinceClose < 30) {
            return;
        }
        i.a(mActivity, adParam, new b_2() {
            @Override
            public void a() {
                // Records the close time that the checkCloseTime test reads on later calls.
                b.c.c.a.f.a().a("interstitial_close_time_millis", System.currentTimeMillis());
                i.b(AdActivity.mActivity, AdActivity.adParam);
            }

            @Override
            public void a(String str) {
            }

            @Override
            public void b() {
            }

            @Override
            public void onError(String str) {
                // 失败时回退到原生插屏
                if (AdActivity.interstitialErrorRetryCount < 3 && b.c.d.a.a_2.g().d() == 2) {
                    AdActivity.this.showNativeInterstitialAd();
                }
                // Counted on every error, like the banner counter, so the native fallback runs at
                // most three times per showInterstitialAd call, and only when d() is 2.
                AdActivity.interstitialErrorRetryCount++;
                i.b(AdActivity.mActivity, AdActivity.adParam);
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * The callback calls i.f with the same parameters both when the ad finishes through a() and
     * when it fails through onError. All other callbacks do nothing.
     */
    private void showFullScreenInterstitialAd() {
        i.a(mActivity, adParam, new e() {
            @Override
            public void a() {
                i.f(AdActivity.mActivity, AdActivity.adParam);
            }

            @Override
            public void a(String str) {
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void onError(String str) {
                i.f(AdActivity.mActivity, AdActivity.adParam);
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onVideoComplete() {
            }
        });
    }

    /**
     * Chooses by strategy value d(). NATIVE_TEMPLATE gives native only, TEMPLATE_NATIVE gives
     * default only without the close-time check, and ROUND_ROBIN alternates between them. A
     * positive value that matches none of the three shows nothing.
     */
    private void showInterstitialByInsertStrategy() {
        if (b.c.d.a.a_2.g().d() > 0) {
            if (b.c.d.a.a_2.g().d() == b.c.d.a.c_2.NATIVE_TEMPLATE.a()) {
                showNativeInterstitialAd();
            } else if (b.c.d.a.a_2.g().d() == b.c.d.a.c_2.TEMPLATE_NATIVE.a()) {
                showDefaultInterstitialAd(false);
            } else if (b.c.d.a.a_2.g().d() == b.c.d.a.c_2.ROUND_ROBIN.a()) {
                // Odd counts show native and even counts show default. For example, count 1 shows
                // native and count 2 shows default.
                if (nativeInterstitialDivideCount % 2 == 0) {
                    showDefaultInterstitialAd(false);
                } else {
                    showNativeInterstitialAd();
                }
                nativeInterstitialDivideCount++;
            }
        } else {
            // With no positive strategy, only every fourth call tries the default ad, and that ad
            // still honours the 30 second close gap.
            if (interstitialDivideCount % 4 == 0) {
                showDefaultInterstitialAd(true);
            }
            interstitialDivideCount++;
        }
    }

    /**
     * Wraps i.d back to 0 once it reaches the list size, so three slots run 0, 1, 2, 0. With an
     * empty list the index is reset to 0 and the call is still made.
     */
    private void showNativeBannerAd() {
        if (i.d >= nativeBannerAdPosIds.size()) {
            i.d = 0;
        }
        i.a(mActivity, adParam, i.d, new b.c.d.a.e.a_2() {
            @Override
            public void a() {
            }

            @Override
            public void a(String str) {
            }

            @Override
            public void b() {
            }

            @Override
            public void onError(String str) {
            }

            @Override
            public void onShow() {
            }
        });
        // Advanced after the call regardless of outcome, because none of the callbacks respond.
        i.d++;
    }

    /**
     * Rotates i.e over the native interstitial list the same way, wrapping at its size of three.
     */
    private void showNativeInterstitialAd() {
        if (i.e >= nativeInterstitialAdPosIds.size()) {
            i.e = 0;
        }
        i.a(mActivity, adParam, i.e, new b_2() {
            @Override
            public void a() {
            }

            @Override
            public void a(String str) {
            }

            @Override
            public void b() {
            }

            @Override
            public void onError(String str) {
            }

            @Override
            public void onShow() {
            }
        });
        i.e++;
    }

    public boolean buydnuGlobalData() {
        return false;
    }

    public void closeBannerAd() {
        i.b(mActivity);
    }

    public void closeFloatIconAd() {
    }

    @Override 
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only the first ACTION_DOWN of Back triggers quit, and repeats and ACTION_UP are ignored.
        // The event still goes to the superclass, so the default back handling also runs after
        // quit.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
            quit();
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    public void exitGame() {
        quit();
    }

    public String getApkChannel() {
        return "";
    }

    public String getApkPackageName() {
        b.c.c.a.b_2.a(TAG, "");
        return b.c.c.a.e.c(this);
    }

    public String getApkVersion() {
        return "";
    }

    public int getRewardType() {
        return 0;
    }

    /**
     * Builds a new fixed JSON on every call. It sets scene interstitial display off, a stay time
     * of 180, a task show time of 30, a delay of 500, and intervals of 0 for the banner and the
     * float icon. With literal keys and int or boolean values, put does not throw, and the catch
     * only reads the message and discards it.
     */
    public String getSDKConf() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("scene_interstitial_show", false);
            jSONObject.put("scene_interstitial_stay_time", 180);
            jSONObject.put("scene_interstitial_task_show_time", 30);
            jSONObject.put("scene_interstitial_delay_show_time", 500);
            jSONObject.put("scene_banner_refresh_interval_time", 0);
            jSONObject.put("scene_float_icon_delay_show_time", 0);
            jSONObject.put("scene_float_icon_refresh_interval_time", 0);
        } catch (JSONException e) {
            e.getMessage();
        }
        return jSONObject.toString();
    }

    public String getVersionName() {
        return "";
    }

    public void initCollection(int collectionId) {
    }

    public String isChangeSplashLogo() {
        return "default";
    }

    public String isChangeSplashTexture() {
        return "default";
    }

    public boolean isOpenAdCheckbox() {
        return false;
    }

    public boolean isOpenCollection() {
        return false;
    }

    public boolean isOpenGiftCode() {
        return false;
    }

    public boolean isOpenShare() {
        return false;
    }

    public boolean isShowAdButton() {
        return true;
    }

    public boolean isShowDeathFx() {
        return true;
    }

    public boolean isShowFeedback() {
        return false;
    }

    public boolean isShowISBN() {
        return false;
    }

    public boolean isShowMoreGame() {
        return false;
    }

    public boolean isShowPrivacyPolicy() {
        return false;
    }

    public boolean isShowShopButton() {
        return false;
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onCheckGiftCodeFailed() {
        showToast("");
    }

    protected void onCheckGiftCodeSuccess() {
        showToast("");
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
        // Must be set before the SDK callbacks and the 20 second timer below run, because they
        // read this field instead of a captured this.
        mActivity = this;
        MiCommplatform.getInstance().requestPermission(mActivity);
        // Math.round(-1.0f) is -1, which is passed to the builder as the banner height.
        int bannerHeight = Math.round(-1.0f);
        // The bottom margin is one eighth of b.c.c.a.a_2.b(mActivity), rounded to an int.
        int bannerMarginBottom = Math.round(b.c.c.a.a_2.b(mActivity) / 8);
        nativeBannerAdPosIds = new ArrayList<>();
        nativeInterstitialAdPosIds = new ArrayList<>();
        // Three entries per list, which sets the rotation length for the native banner and native
        // interstitial indices.
        nativeBannerAdPosIds.add("");
        nativeBannerAdPosIds.add("");
        nativeBannerAdPosIds.add("");
        nativeInterstitialAdPosIds.add("");
        nativeInterstitialAdPosIds.add("");
        nativeInterstitialAdPosIds.add("");
        d_2.a_2 builder = new d_2.a_2();
        builder.e(1);
        builder.c(80);
        builder.b(30);
        builder.d(bannerHeight);
        builder.a(bannerMarginBottom);
        builder.a("");
        builder.b("");
        builder.d("");
        builder.c("");
        builder.a(nativeBannerAdPosIds);
        builder.b(nativeInterstitialAdPosIds);
        adParam = builder.a();
        // The six i calls run with the finished parameters only once the callback reports
        // onSuccess. The a(String) callback does nothing.
        i.a(mActivity, adParam, new b.c.d.b.f() {
            @Override
            public void a(String str3) {
            }

            @Override
            public void onSuccess() {
                i.c(AdActivity.mActivity, AdActivity.adParam);
                i.d(AdActivity.mActivity, AdActivity.adParam);
                i.a(AdActivity.mActivity, AdActivity.adParam);
                i.b(AdActivity.mActivity, AdActivity.adParam);
                i.f(AdActivity.mActivity, AdActivity.adParam);
                i.e(AdActivity.mActivity, AdActivity.adParam);
            }
        });
        // After 20000 ms on the timer thread, this calls the empty showFloatIconAd and shows the
        // bottom banner, then cancels the timer.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override // java.util.TimerTask, java.lang.Runnable
            public void run() {
                AdActivity.this.showFloatIconAd();
                AdActivity.this.showBannerAd("BOTTOM");
                timer.cancel();
            }
        }, 20000);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        // Passes mActivity, the latest instance, rather than this. The onPause and onResume calls
        // below pass this.
        i.a((Context) mActivity);
    }

    public void onExit() {
        quit();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        i.b((Context) this);
    }

    @Override // android.app.Activity
    protected void onRestart() {
        super.onRestart();
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        i.c(this);
    }

    protected void onSendReward() {
        // Picks FinishAdvertisement when onReward fired and FailAdvertisement otherwise. A success
        // toast is shown only in the first case.
        String method = isSendRewarded ? "FinishAdvertisement" : "FailAdvertisement";
        if (isSendRewarded) {
            b.c.c.a.e.a(mActivity, "发放奖励成功！");
        }
        // The same method name, with an empty argument, goes to both Unity objects, ADInterface
        // and AdvertisementControl.
        UnityPlayer.UnitySendMessage("ADInterface", method, "");
        UnityPlayer.UnitySendMessage("AdvertisementControl", method, "");
    }

    protected void onSendReward(String str) {
        // Reports 12 when the reward was granted and 11 otherwise, along with the caller's string.
        CrackAdMgr.onResult(isSendRewarded ? 12 : 11, str);
    }

    public void payOrderAttachStart() {
    }

    /**
     * Stores the current time under the splash close key first. If b() is positive, it then shows
     * an exit ad chosen by c(): 1 gives native, 2 gives default without the close check, 3 gives
     * full screen, and any other value gives none.
     */
    public void quit() {
        b.c.c.a.f.a().a("splash_close_time_millis", System.currentTimeMillis());
        if (b.c.d.a.a_2.g().b() > 0) {
            int exitAdKind = b.c.d.a.a_2.g().c();
            if (exitAdKind != 1) {
                if (exitAdKind != 2) {
                    if (exitAdKind == 3) {
                        showFullScreenInterstitialAd();
                    }
                } else {
                    showDefaultInterstitialAd(false);
                }
            } else {
                showNativeInterstitialAd();
            }
        }
        // Runs in every case, whether or not an exit ad was started.
        i.a(this);
    }

    public void showBannerAd() {
        showBannerAd("BOTTOM");
    }

    /**
     * The position argument is ignored. Retries are reset, then the banner is chosen by a() on the
     * same scheme as interstitials. A non-positive value always tries the default banner, gated
     * only by its 30 second check.
     */
    public void showBannerAd(String str) {
        bannerErrorRetryCount = 0;
        if (b.c.d.a.a_2.g().a() > 0) {
            if (b.c.d.a.a_2.g().a() == b.c.d.a.b_2.NATIVE_TEMPLATE.a()) {
                showNativeBannerAd();
            } else if (b.c.d.a.a_2.g().a() == b.c.d.a.b_2.TEMPLATE_NATIVE.a()) {
                showDefaultBannerAd();
            } else if (b.c.d.a.a_2.g().a() == b.c.d.a.b_2.ROUND_ROBIN.a()) {
                if (nativeBannerDivideCount % 2 == 0) {
                    showDefaultBannerAd();
                } else {
                    showNativeBannerAd();
                }
                nativeBannerDivideCount++;
            }
        } else {
            showDefaultBannerAd();
        }
    }

    public void showDialogRewardVideoAd() {
        // The dialog is built inside runOnUiThread. The negative button only dismisses, and the
        // neutral button starts a type 1 reward video. Because it is cancelable, Back also closes
        // it without a reward call.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(AdActivity.mActivity).setMessage("是否要观看广告视频获取奖励？").setCancelable(true).setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        AdActivity.this.showRewardVideoAd(1);
                        dialogInterface.dismiss();
                    }
                }).show();
            }
        });
    }

    public void showFeedback() {
    }

    public void showFloatIconAd() {
    }

    public void showInterstitialAd() {
        showInterstitialAd(1);
    }

    public void showInterstitialAd(int type) {
        showInterstitialAd(type, "");
    }

    /**
     * Resets interstitial retries. The full screen interval comes from e() when positive,
     * otherwise 4. When f() is 0 or less, the full screen path and its counter are skipped
     * entirely. For example, with e() equal to 3, counts 3 and 6 show full screen and the other
     * counts use the insert strategy.
     */
    public void showInterstitialAd(int type, String str) {
        interstitialErrorRetryCount = 0;
        int fullScreenInterval = b.c.d.a.a_2.g().e() > 0 ? b.c.d.a.a_2.g().e() : 4;
        if (b.c.d.a.a_2.g().f() <= 0) {
            showInterstitialByInsertStrategy();
            return;
        }
        if (fullScreenDivideCount % fullScreenInterval == 0) {
            showFullScreenInterstitialAd();
        } else {
            showInterstitialByInsertStrategy();
        }
        fullScreenDivideCount++;
    }

    public void showInterstitialAd(String str) {
        // The string argument is ignored, and this behaves exactly like showInterstitialAd(1).
        showInterstitialAd(1);
    }

    public void showMoreGame() {
    }

    public void showPrivacyPolicy() {
        Intent intent = new Intent();
        // Launches the privacy policy screen from mActivity, not necessarily this instance.
        intent.setClass(mActivity, PrivacyPolicyActivity.class);
        mActivity.startActivity(intent);
    }

    public void showRewardVideoAd() {
        showRewardVideoAd(1);
    }

    public void showRewardVideoAd(int type) {
        showRewardVideoAd(type, "");
    }

    /**
     * type and str are not used. Both the close and error paths call onSendReward, which reads
     * isSendRewarded, so an error before onReward reports failure. Each path then calls i.e with
     * the parameters again.
     */
    public void showRewardVideoAd(int type, String str) {
        isSendRewarded = false;
        i.a(mActivity, adParam, new b.c.d.a.e.c_2() {
            @Override
            public void a() {
                AdActivity.this.onSendReward();
                i.e(AdActivity.mActivity, AdActivity.adParam);
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void onError(String str3) {
                AdActivity.this.onSendReward();
                b.c.c.a.e.a(AdActivity.mActivity, "");
                i.e(AdActivity.mActivity, AdActivity.adParam);
            }

            @Override
            public void onReward() {
                AdActivity.isSendRewarded = true;
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onVideoComplete() {
            }
        });
    }

    /**
     * Same flow as the two-argument version, but the result goes through onSendReward(str2). str2
     * is final so the anonymous callback can capture it.
     */
    public void showRewardVideoAd(int type, String str, final String str2) {
        isSendRewarded = false;
        i.a(mActivity, adParam, new b.c.d.a.e.c_2() {
            @Override
            public void a() {
                AdActivity.this.onSendReward(str2);
                i.e(AdActivity.mActivity, AdActivity.adParam);
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void onError(String str3) {
                AdActivity.this.onSendReward(str2);
                b.c.c.a.e.a(AdActivity.mActivity, "");
                i.e(AdActivity.mActivity, AdActivity.adParam);
            }

            @Override
            public void onReward() {
                AdActivity.isSendRewarded = true;
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onVideoComplete() {
            }
        });
    }

    public void showRewardVideoAd(String str) {
        // The string argument is ignored, and this behaves like showRewardVideoAd(1).
        showRewardVideoAd(1);
    }

    public void showToast(final String str) {
        // Null or empty text returns without posting anything. Otherwise the toast is shown on the
        // UI thread.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AdActivity.mActivity, str, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void vibrateShort(int duration) {
        // Forwards the duration unchanged to i.a.
        i.a(duration);
    }
}
