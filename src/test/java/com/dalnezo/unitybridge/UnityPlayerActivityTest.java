/*
 * Each test gets a freshly launched activity from the @Before method, calls its game-facing
 * methods directly, and checks the log lines written under the tags AdSdk, UnityPlayer,
 * MiCommplatform and CrackAdMgr, which ShadowLog collects. The ad settings are read from "ad.*"
 * system properties that the tests set and the @After method clears. The main looper runs only
 * when a test idles it, so the log helpers idle it before reading. The close times kept in f are
 * static, so launch() zeroes them before each test.
 */
package com.dalnezo.unitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import b.c.c.a.f;

import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs through UnityPlayerActivity as Robolectric launches it from the manifest. Every launch
 * starts a real 20 s timer, so the test that waits for it runs first (by name), before any other
 * launch's timer could fire into it.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UnityPlayerActivityTest {
    /**
     * Drives the lifecycle steps that a test adds after setup, such as configuration changes, new
     * intents, pause and destroy.
     */
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;
    /**
     * Wall-clock time of the launch in milliseconds, against which the 20 s banner test measures.
     */
    private long launchedAt;

    @Before
    public void launch() {
        launchedAt = System.currentTimeMillis();
        // Zeroed because f's single static instance can keep a close time from an earlier test in
        // the same process, and a recent close would block the first show.
        f.a().a("banner_close_time_millis", 0);
        f.a().a("interstitial_close_time_millis", 0);
        // setup() takes the activity through create, start, resume and visible, so every test
        // begins with one resume already done.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void clearSettings() {
        // The ad settings read these six properties and fall back to 0 when a property is unset,
        // so clearing them gives the next test the defaults.
        for (String name : new String[] {"banner_strategy", "exit_ad", "exit_ad_kind", "insert_strategy", "full_screen", "full_screen_every"}) {
            System.clearProperty("ad." + name);
        }
    }

    private static void set(String setting, int value) {
        // For example, set("exit_ad", 1) sets the property ad.exit_ad to "1".
        System.setProperty("ad." + setting, String.valueOf(value));
    }

    /** What the stand-in logged under tag, once the main looper has run what is due. */
    private static List<String> log(String tag) {
        // Idling first runs the ad loads and other tasks that were posted to the main looper,
        // which would otherwise be missing from the log; counts taken from it add up over the
        // whole test.
        idle();
        return ShadowLog.getLogsForTag(tag).stream().map(line -> line.msg).collect(Collectors.toList());
    }

    private static int count(String line) {
        // Matches whole lines only, so count("exit") counts the line "exit" and not "exit ad".
        return Collections.frequency(log("AdSdk"), line);
    }

    /** How many ads of kind (banner, native banner, interstitial, …) the ad SDK has shown. */
    private static long shown(String kind) {
        // For example, "native interstitial #0 'x' shown" starts with "native", so it counts for
        // shown("native interstitial") but not for shown("interstitial"), and "banner closed" is
        // not counted because it does not end with " shown".
        return log("AdSdk").stream().filter(line -> line.startsWith(kind + " ") && line.endsWith(" shown")).count();
    }

    private static void idle() {
        // Runs only the tasks that are already due and does not advance the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitOutInterstitialSpacing() {
        // Advances the main looper's clock by two seconds and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void afterTwentySecondsTheBottomBannerShows() throws InterruptedException {
        // Polls wall-clock time for up to 30 s, sleeping 100 ms between checks. Each shown() call
        // idles the looper, so the timer's task runs once it is due.
        while (shown("banner") == 0 && System.currentTimeMillis() - launchedAt < 30000) {
            Thread.sleep(100);
        }
        // If the loop stopped at the 30 s cap with no banner, the next assertion fails. This one
        // shows that the banner did not appear before 20 s.
        assertTrue(System.currentTimeMillis() - launchedAt >= 20000);
        assertEquals(1, shown("banner"));
    }

    @Test
    public void launchShowsThePlayerAndLoadsEveryAd() {
        // getLaunchIntentForPackage resolves the launcher activity from the manifest, so this
        // checks that the manifest makes UnityPlayerActivity the app's entry.
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        View player = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(player instanceof UnityPlayer);
        // Exactly one permission request, made with the launched activity.
        assertEquals(List.of("requestPermission UnityPlayerActivity"), log("MiCommplatform"));
        // Every load completes in a posted task; log() idles the looper, which runs those tasks
        // before the list is checked.
        assertTrue(log("AdSdk").containsAll(List.of("set up", "banner loaded", "interstitial loaded", "native banner loaded",
                "native interstitial loaded", "rewarded video loaded", "full-screen video loaded")));
        // Focus from onCreate, before the window is shown and would focus it anyway
        UnityPlayerActivity created = Robolectric.buildActivity(UnityPlayerActivity.class).create().get();
        assertTrue(((ViewGroup) created.findViewById(android.R.id.content)).getChildAt(0).isFocused());
    }

    @Test
    public void inputAndLifecycleReachThePlayerAndTheSdk() {
        // An ACTION_DOWN at (1, 1), with down time, event time and meta state all 0.
        MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        activity.dispatchTouchEvent(motion);
        activity.dispatchGenericMotionEvent(motion);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // This constructor builds an ACTION_MULTIPLE event carrying the characters "ab". It is the
        // fifth of the five dispatched events, and the test expects five injectEvent lines.
        activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric recreates the activity unless its manifest entry declares this change as
        // handled, so assertSame shows that the activity handles the orientation change itself.
        controller.configurationChange(configuration);
        assertSame(activity, controller.get());
        Intent intent = new Intent("next");
        controller.newIntent(intent);
        // Shows that onNewIntent replaces the activity's intent.
        assertSame(intent, activity.getIntent());
        // With the resume from setup, this chain gives two pauses and two resumes, then one
        // destroy, which should reach the player's quit and the ad SDK's destroy.
        controller.windowFocusChanged(true).pause().resume().pause().stop().destroy();

        List<String> player = log("UnityPlayer");
        assertEquals(5, player.stream().filter(line -> line.startsWith("injectEvent")).count());
        assertTrue(player.stream().anyMatch(line -> line.startsWith("configurationChanged")));
        assertTrue(player.containsAll(List.of("windowFocusChanged true", "quit")));
        assertEquals(List.of(2, 2), List.of(Collections.frequency(player, "pause"), Collections.frequency(player, "resume")));
        assertEquals(List.of(2, 2, 1), List.of(count("pause"), count("resume"), count("destroy")));
    }

    @Test
    public void backKeyShowsTheExitAdAndExits() {
        // Zeroed so that the final assertion can show that the back key stored a new, non-zero
        // close time.
        f.a().a("splash_close_time_millis", 0);
        set("exit_ad", 1);
        set("exit_ad_kind", 2);
        // Only the key-down is dispatched, so the exit ad must start on ACTION_DOWN.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shown("interstitial"));
        // Exit kind 2 shows the plain interstitial, then the SDK exit finishes the activity.
        assertEquals(1, count("exit"));
        assertTrue(activity.isFinishing());
        assertTrue(f.a().a("splash_close_time_millis") > 0);
    }

    @Test
    public void everyQuitShowsTheExitAdOfItsKind() {
        set("exit_ad", 1);
        set("exit_ad_kind", 1);
        // Kind 1 gives a native interstitial, and kind 3 at the next call gives a full-screen
        // video.
        activity.onQuitGame();
        assertEquals(1, shown("native interstitial"));
        set("exit_ad_kind", 3);
        activity.exitGame();
        assertEquals(1, shown("full-screen video"));
        set("exit_ad", 0);
        // With the exit ad off, no ad shows, but the exit still runs. Three exit entry points
        // therefore give three "exit" lines and no plain interstitial.
        activity.onExit();
        assertEquals(List.of(0L, 1L, 1L, 3), List.of(shown("interstitial"), shown("native interstitial"), shown("full-screen video"), count("exit")));
    }

    @Test
    public void bannerCallsShowAndCloseTheBanner() {
        // Ad type 0 is the banner.
        activity.showAd(0, "");
        assertEquals(1, shown("banner"));
        activity.closeBanner(0);
        assertEquals(1, count("banner closed"));
        // Clears the close time just recorded, so the 30-second rule does not block the next show.
        // A plain banner is used up when shown, so that show relies on the reload that count() let
        // run.
        f.a().a("banner_close_time_millis", 0);
        activity.showBanner(0);
        assertEquals(2, shown("banner"));
    }

    @Test
    public void noPlainBannerWithin30SecondsOfAClose() {
        activity.showBannerAd();
        // Closing records the close time that the next show is checked against.
        activity.closeBannerAd();
        idle(); // the banner reloads
        activity.showBannerAd();
        assertEquals(1, shown("banner"));
        // Backdating the close by 31 000 ms puts it past the 30 s window, so this show goes
        // through.
        f.a().a("banner_close_time_millis", System.currentTimeMillis() - 31000);
        activity.showBannerAd();
        assertEquals(2, shown("banner"));
    }

    @Test
    public void bannerStrategies() {
        set("banner_strategy", 1);
        // Strategy 1 (NATIVE_TEMPLATE) shows only the native banner.
        activity.showBannerAd();
        assertEquals(List.of(0L, 1L), List.of(shown("banner"), shown("native banner")));
        set("banner_strategy", 2);
        // Strategy 2 shows the plain banner first. The second call runs before any reload is idled
        // in, so the plain banner fails and the native banner takes its place.
        activity.showBannerAd();
        activity.showBannerAd(); // before the reload: an error, and the native banner instead
        assertEquals(List.of(1L, 2L), List.of(shown("banner"), shown("native banner")));
        set("banner_strategy", 0);
        // Between calls, shown() let a reload land, so the plain banner shows once here. The
        // second call then fails, and with strategy 0 nothing else is tried.
        activity.showBannerAd();
        activity.showBannerAd(); // an error, with no fallback
        assertEquals(List.of(2L, 2L), List.of(shown("banner"), shown("native banner")));
        set("banner_strategy", 3);
        // Round robin (3) alternates the two kinds, giving one more of each: 3 and 3.
        activity.showBannerAd();
        activity.showBannerAd();
        assertEquals(List.of(3L, 3L), List.of(shown("banner"), shown("native banner")));
    }

    @Test
    public void interstitialCallsShowTheInterstitial() {
        set("insert_strategy", 2);
        // The banner is put up first so that the test can check that showing an interstitial
        // closes it.
        activity.showBanner(0);
        activity.showInterstitialAd("ShopPanel");
        assertEquals(1, shown("interstitial"));
        assertEquals(1, count("banner closed"));
        // Ad types 2 and 3 and the full-screen video call together add only one more interstitial,
        // for a total of 2.
        activity.showAd(2, "");
        activity.showAd(3, "");
        activity.UShowFullScreenVideo(0);
        assertEquals(2, shown("interstitial"));
        waitOutInterstitialSpacing();
    }

    @Test
    public void interstitialPanelsAndTwoSecondSpacing() {
        set("insert_strategy", 2);
        // None of these four panels gives an interstitial, but between them they bring up one
        // banner.
        for (String panel : new String[] {"MainPanel", "Car", "Character", "Game"}) {
            activity.showInterstitialAd(panel);
        }
        assertEquals(List.of(0L, 1L), List.of(shown("interstitial"), shown("banner")));
        activity.showInterstitialAd("Level");
        // The immediate repeat for "Level" falls within the two-second spacing, so the count stays
        // at 1 until the clock has been advanced.
        activity.showInterstitialAd("Level");
        assertEquals(1, shown("interstitial"));
        waitOutInterstitialSpacing();
        activity.showInterstitialAd("Level");
        assertEquals(2, shown("interstitial"));
        waitOutInterstitialSpacing();
    }

    @Test
    public void fullScreenVideoEveryNthInterstitial() {
        set("full_screen", 1);
        set("full_screen_every", 2);
        set("insert_strategy", 2);
        // With full-screen videos on and every 2nd set, the two calls give one interstitial and
        // one full-screen video.
        activity.showInterstitialAd();
        activity.showInterstitialAd();
        assertEquals(List.of(1L, 1L), List.of(shown("interstitial"), shown("full-screen video")));
    }

    @Test
    public void interstitialStrategies() {
        set("insert_strategy", 1);
        // Strategy 1 shows only the native interstitial.
        activity.showInterstitialAd();
        assertEquals(List.of(0L, 1L), List.of(shown("interstitial"), shown("native interstitial")));
        set("insert_strategy", 2);
        activity.showInterstitialAd();
        activity.showInterstitialAd(); // before the reload: an error, and the native interstitial instead
        assertEquals(List.of(1L, 2L), List.of(shown("interstitial"), shown("native interstitial")));
        set("insert_strategy", 3);
        // Round robin alternates, adding one of each, from (1, 2) to (2, 3).
        activity.showInterstitialAd();
        activity.showInterstitialAd();
        assertEquals(List.of(2L, 3L), List.of(shown("interstitial"), shown("native interstitial")));
    }

    @Test
    public void withoutStrategyEveryFourthInterstitialAndNoneWithin30SecondsOfAClose() {
        // Counting calls, the 4th shows an interstitial, which closes at once. The 8th falls
        // within 30 s of that close, so only one shows.
        for (int call = 0; call < 8; call++) {
            activity.showInterstitialAd();
            idle();
        }
        assertEquals(1, shown("interstitial"));
        for (int call = 0; call < 4; call++) {
            // With the close time zeroed before each call, the 12th call overall, the next
            // multiple of four, shows the second interstitial.
            f.a().a("interstitial_close_time_millis", 0);
            activity.showInterstitialAd();
            idle();
        }
        assertEquals(2, shown("interstitial"));
    }

    @Test
    public void rewardedVideoCallsRewardTheGame() {
        activity.showRewardVideo(1);
        // Idling between calls lets the reload land, because each rewarded show uses up the loaded
        // video.
        idle();
        activity.showAd(1, "");
        idle();
        activity.showRewardVideoAd(1, "");
        List<String> player = log("UnityPlayer");
        // Each of the three entry points reports completion to both ADInterface and
        // AdvertisementControl.
        assertEquals(3, Collections.frequency(player, "ADInterface.FinishAdvertisement()"));
        assertEquals(3, Collections.frequency(player, "AdvertisementControl.FinishAdvertisement()"));
        assertEquals("发放奖励成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedVideoFailsWithoutAVideo() {
        activity.showRewardVideoAd();
        // The second call comes before any reload has run, so it fails. This path reports to both
        // game objects.
        activity.showRewardVideoAd(); // before the reload
        List<String> player = log("UnityPlayer");
        assertTrue(player.containsAll(List.of("ADInterface.FailAdvertisement()", "AdvertisementControl.FailAdvertisement()")));
        activity.showRewardVideoAd(1, "", "level");
        activity.showRewardVideoAd(1, "", "level");
        assertEquals(List.of("onResult 12 level", "onResult 11 level"), log("CrackAdMgr"));
    }

    @Test
    public void rewardedVideoPanelAsksFirst() {
        // "100" opens no dialog, while "1" does.
        activity.ShowADPanel("100");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.ShowADPanel("1");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The neutral button starts the rewarded video and closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(1, shown("rewarded video"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void toastsShowTheirTextAndNoneWhenEmpty() {
        // An empty text shows no toast at all.
        activity.showToast("");
        assertEquals(0, ShadowToast.shownToastCount());
        activity.showToastAd("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyOpens() {
        activity.showPrivacyPolicy();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the started intent, so it runs as it would when launched by
        // showPrivacyPolicy.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        View scroll = ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) ((ViewGroup) scroll).getChildAt(0)).getText().toString());
    }

    @Test
    public void vibrateShortVibrates() {
        activity.vibrateShort(300);
        // Robolectric's shadow Vibrator records the duration of the last vibration.
        assertEquals(300, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void queriesAnswerTheGame() throws Exception {
        // getSDKConf returns a JSON string, which is parsed to check two of its fields.
        JSONObject conf = new JSONObject(activity.getSDKConf());
        assertFalse(conf.getBoolean("scene_interstitial_show"));
        assertEquals(180, conf.getInt("scene_interstitial_stay_time"));
        assertEquals("com.dalnezo.unitybridge", activity.getApkPackageName());
    }
}
