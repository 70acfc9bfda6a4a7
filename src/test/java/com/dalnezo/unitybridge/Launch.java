package com.dalnezo.unitybridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the game's activity as the launcher does, with its log on stdout, runs the
 * main looper until the banner of the 20 s timer has shown, then closes it. Run with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws InterruptedException {
        // Sends every Log line to stdout so the launch can be followed as it runs.
        ShadowLog.stream = System.out;
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class);
        controller.create().start().resume().visible().windowFocusChanged(true);
        long end = System.currentTimeMillis() + 30000;
        // The timer runs on the wall clock, so this loop sleeps and idles the main looper until
        // the banner shows, giving up after 30 s.
        while (ShadowLog.getLogsForTag("AdSdk").stream().noneMatch(log -> log.msg.contains("banner") && log.msg.endsWith(" shown"))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        controller.pause().stop().destroy();
    }
}
