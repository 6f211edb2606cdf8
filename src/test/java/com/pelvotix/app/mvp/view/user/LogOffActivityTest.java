/*
 * Drives account log-off through the screens, starting from a signed-in number and the profile
 * screen's log-off link. The log-off screen requests a code and confirms with either that code or
 * a wrong one, and a reason dialog then sends the request. The helper logOff runs the whole path
 * and returns the log-off screen. Each test waits on that screen and then checks the server's user
 * map and UserHelper's login state. The tests use different numbers so that the per-number entries
 * on the server do not collide.
 */
package com.pelvotix.app.mvp.view.user;

import static com.pelvotix.app.StandInEnv.server;
import static com.pelvotix.app.StandInEnv.signIn;
import static com.pelvotix.app.StandInEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.utils.UserHelper;
import com.pelvotix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account log-off from the profile screen: code to the own phone, checked, account removed. */
@RunWith(RobolectricTestRunner.class)
public class LogOffActivityTest {

    /** Opens log-off from the profile screen, asks for a code and confirms with the given one. */
    private static LogOffActivity logOff(String mobile, boolean rightCode) {
        signIn(mobile);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.tvLogOff).performClick();
        // The log-off screen is built from the intent the profile click started, so it gets
        // whatever that click put in; the next check relies on it showing the signed-in number.
        LogOffActivity off = Robolectric.buildActivity(LogOffActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals(mobile, ((TextView) off.findViewById(R.id.etMobile)).getText().toString());
        server().users.smsCodes.remove(mobile);   // the login's code is not the one this screen asks for
        off.findViewById(R.id.tvSendCode).performClick();
        waitUntil(() -> !off.findViewById(R.id.tvSendCode).isEnabled());   // sent: the countdown runs
        String code = server().users.smsCodes.get(mobile);
        ((EditText) off.findViewById(R.id.etCode)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        off.findViewById(R.id.tvLogoff).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etContent)).setText("不再使用");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();
        return off;
    }

    @Test
    public void rightCodeRemovesTheAccountAndOpensLogin() {
        LogOffActivity off = logOff("13900000704", true);
        // The screen finishes only after the server answers, so the checks below must wait for
        // that rather than run right after the click.
        waitUntil(off::isFinishing);
        assertFalse(server().users.users.containsKey("13900000704"));
        assertFalse(UserHelper.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(off).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefused() {
        LogOffActivity off = logOff("13900000706", false);
        // The refusal arrives as a toast once the server has answered; waiting for it first gives
        // the following checks meaning, since before any answer the screen is not finishing either
        // way.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(off.isFinishing());
        assertTrue(server().users.users.containsKey("13900000706"));
        assertTrue(UserHelper.getInstance().isLogin());
    }
}
