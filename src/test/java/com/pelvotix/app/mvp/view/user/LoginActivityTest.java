/*
 * Checks LoginActivity against the server from StandInEnv, with a fresh screen built in each test.
 * The first test runs a full SMS-code login and reads the sent code from the server's smsCodes
 * map. It then checks through the tokens map that the saved token belongs to the number. The
 * second test covers the two checks the screen makes before any login, the number format and the
 * ticked agreement. The third test covers the customer-service dialog and its copy button.
 */
package com.pelvotix.app.mvp.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.calmeto.utils.UserHelper;
import com.pelvotix.app.R;
import com.pelvotix.app.ShoujiDianShuMainActivity;
import com.pelvotix.app.StandInEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Site;
import standin.server.StandInServer;

/** Login by SMS code; the checks before a request; the customer-service number. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void smsCodeLoginSavesTokenAndOpensHome() {
        StandInServer server = StandInEnv.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView sendCode = login.findViewById(R.id.tvSendCode);
        ((TextView) login.findViewById(R.id.etMobile)).setText("13900000201");
        sendCode.performClick();
        // Sending is asynchronous; the button turns disabled once the countdown starts, and its
        // text right after is 59s.
        StandInEnv.waitUntil(() -> !sendCode.isEnabled());
        assertEquals("59s", sendCode.getText().toString());
        ((TextView) login.findViewById(R.id.etCode)).setText(server.users.smsCodes.get("13900000201"));
        // The agreement box must be ticked before login; the next test shows the refusal when it
        // is not.
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        StandInEnv.waitUntil(login::isFinishing);

        assertTrue(UserHelper.getInstance().isLogin());
        // The token UserHelper saved must map, on the server, back to this number.
        assertEquals("13900000201", server.users.tokens.get(UserHelper.getInstance().getToken()));
        assertEquals(ShoujiDianShuMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongNumberAndMissingAgreementAreRefused() {
        StandInServer server = StandInEnv.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etMobile)).setText("13900002"); // eight digits: no mobile number
        login.findViewById(R.id.tvSendCode).performClick();
        // The number is refused on the screen: the toast is shown at once, and the server holds no
        // code for the short number.
        assertEquals(login.getString(R.string.请输入正确的手机号), ShadowToast.getTextOfLatestToast());
        assertNull(server.users.smsCodes.get("13900002"));

        ((TextView) login.findViewById(R.id.etMobile)).setText("13900000202");
        ((TextView) login.findViewById(R.id.etCode)).setText("123456");
        // Login is refused before any code check because the agreement box was never ticked, so
        // the login state stays false.
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals(login.getString(R.string.请先阅读并同意协议), ShadowToast.getTextOfLatestToast());
        assertFalse(UserHelper.getInstance().isLogin());
    }

    @Test
    public void customerServiceNumberCanBeCopied() {
        StandInEnv.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvPhone).performClick();
        // The dialog appears asynchronously, so the test waits for it before reading the number
        // from it.
        StandInEnv.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Site.servicePhone, ((TextView) dialog.findViewById(R.id.tvNumber)).getText().toString());
        dialog.findViewById(R.id.tvCopy).performClick();
        // Copying places the number in the system clipboard as the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) login.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Site.servicePhone, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
