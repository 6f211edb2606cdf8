package com.pelvotix.app.mvp.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.android.baselibrary.tool.SPUtil;
import com.calmeto.utils.PreferencesHelper;
import com.pelvotix.app.ShoujiDianShuMainActivity;
import com.pelvotix.app.StandInEnv;
import com.pelvotix.app.mvp.view.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Start: the agreement on first run, the time delta, then login or home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunAcceptsAgreementAndOpensLogin() {
        StandInEnv.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is up right after setup, and nothing has been started while it waits.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        agreement.findViewById(com.android.commcount.R.id.tv_xieyi_accept).performClick();
        // Acceptance is stored under HasAccept in SPUtil; the later-run tests set that flag
        // directly to skip the dialog.
        assertTrue(SPUtil.getBoolValue(splash, "HasAccept", false));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself once login has been started.
        assertTrue(splash.isFinishing());

        // The delta is written only after a server call completes, so the test waits until the
        // preference is no longer empty.
        StandInEnv.waitUntil(() -> !PreferencesHelper.getData("timeDelta").isEmpty());
        // milliseconds that SignUtil adds to the device time; the server here shares the clock
        long delta = Long.parseLong(PreferencesHelper.getData("timeDelta"));
        // The test accepts any delta from zero down to just above minus three seconds.
        assertTrue(delta > -3000 && delta <= 0);
    }

    @Test
    public void firstRunRefusalEndsTheApp() {
        StandInEnv.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.android.commcount.R.id.tv_xieyi_refuse).performClick();
        // Refusing finishes the screen without starting any other and leaves HasAccept false.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SPUtil.getBoolValue(splash, "HasAccept", false));
    }

    @Test
    public void laterRunWaitsThenOpensHomeWhenSignedIn() {
        StandInEnv.server();
        StandInEnv.signIn("13900000101");
        SPUtil.putValue(RuntimeEnvironment.getApplication(), "HasAccept", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With HasAccept already true, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        // Nothing has started after 1900 ms, while home has started by 2100 ms, so the delay lies
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ShoujiDianShuMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheWaitOpensNothing() {
        StandInEnv.server();
        StandInEnv.signIn("13900000102");
        SPUtil.putValue(RuntimeEnvironment.getApplication(), "HasAccept", true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The test presses back and takes the screen down to destroy before the delay runs out.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Idling past 2100 ms shows that the delayed start never fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
