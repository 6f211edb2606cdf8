/*
 * Checks ShoujiDianShuMainActivity's drawer and start-up requests against the server that
 * StandInEnv.server() starts. Each test starts the server, sets the login state either through
 * signIn or from a raw saved token, builds the activity, and waits on the main looper until
 * answers show on screen. lastStarted empties the queue of started Intents and keeps the newest,
 * so earlier starts don't hide the one a test checks.
 */
package com.pelvotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.commcount.manager.ImageRecConfig;
import com.calmeto.utils.UserHelper;
import com.pelvotix.app.mvp.view.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home drawer: profile from the server, settings, update, log out, an invalid token. */
@RunWith(RobolectricTestRunner.class)
public class ShoujiDianShuMainActivityTest {

    @Test
    public void drawerShowsProfileStoresSwitchAndLogsOut() {
        StandInEnv.server();
        StandInEnv.signIn("13900000301");
        ShoujiDianShuMainActivity home = Robolectric.buildActivity(ShoujiDianShuMainActivity.class).setup().get();
        TextView phone = home.findViewById(R.id.tvUserPhone);
        // The phone label stays empty until the profile answer is handled, so a non-empty text is
        // the sign that the answer arrived.
        StandInEnv.waitUntil(() -> phone.getText().length() > 0);
        assertEquals("13900000301", phone.getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tvUseTime)).getText().toString());
        StandInEnv.waitUntil(() -> ((TextView) home.findViewById(R.id.tvRecommend)).getText().toString().contains("提成10%"));
        // The home fragment must already be attached to fragment_container once setup has run.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).isAdded());

        // A single click on switchSave turns album saving on, which ImageRecConfig then reports as
        // 1.
        home.findViewById(R.id.switchSave).performClick();
        assertEquals(1, ImageRecConfig.getSaveAlbum(home));

        // tvExit opens a confirmation dialog, and pressing its tvEnsure button clears the login
        // flag and the token, finishes the home and starts LoginActivity.
        home.findViewById(R.id.tvExit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();
        assertFalse(UserHelper.getInstance().isLogin());
        assertEquals("", UserHelper.getInstance().getToken());
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), lastStarted(home).getComponent().getClassName());
    }

    @Test
    public void invalidTokenLogsOut() {
        StandInEnv.server();
        // A token that signIn never issued is saved with the login flag set, so the home's
        // authenticated requests carry a token the server does not recognise.
        UserHelper.getInstance().saveToken("no-such-token");
        UserHelper.getInstance().saveLogin(true);
        ShoujiDianShuMainActivity home = Robolectric.buildActivity(ShoujiDianShuMainActivity.class).setup().get();
        // Finishing is the sign that the rejection was handled; after that, the cleared login flag
        // and the started LoginActivity are checked.
        StandInEnv.waitUntil(home::isFinishing);
        assertFalse(UserHelper.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), lastStarted(home).getComponent().getClassName());
    }

    @Test
    public void updateDialogDownloadsTheNewVersion() {
        StandInEnv.server();
        StandInEnv.signIn("13900000302");
        ShoujiDianShuMainActivity home = Robolectric.buildActivity(ShoujiDianShuMainActivity.class).setup().get();
        // The dialog appears only after the version answer, and the newest dialog Robolectric has
        // recorded is taken as the update dialog.
        StandInEnv.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本v1.0.10", ((TextView) update.findViewById(R.id.tvVersion)).getText().toString());
        update.findViewById(R.id.tvUpdate).performClick();
        // A one-element array lets the lambda keep the Intent it found, because lastStarted
        // consumes the queue and a second call would return null.
        Intent[] installer = new Intent[1];
        StandInEnv.waitUntil(() -> (installer[0] = lastStarted(home)) != null);
        // An ACTION_VIEW Intent with the Android package MIME type is how the downloaded file is
        // handed to the installer.
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
    }

    private static Intent lastStarted(ShoujiDianShuMainActivity home) {
        Intent last = null;
        // getNextStartedActivity removes each Intent it returns, so the loop empties the queue and
        // keeps the last one; the result is null if nothing was started.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }
}
