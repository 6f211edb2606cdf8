/*
 * Drives the profile screen under Robolectric through nickname, gender, avatar, agreement links
 * and sign-out, checking each change both on the user record in server().users.users and on a
 * newly opened screen. Tests that sign in each use a different number, so their records stay
 * apart. open() builds the activity and returns only once the profile has been shown. Server
 * writes land asynchronously, so every check on server state or loaded images goes through
 * waitUntil instead of asserting at once.
 */
package com.pelvotix.app.mvp.view.user;

import static com.pelvotix.app.StandInEnv.server;
import static com.pelvotix.app.StandInEnv.signIn;
import static com.pelvotix.app.StandInEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.commcount.ui.activity.WebViewActivity;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvotix.app.R;
import com.pelvotix.app.event.UpdateUserInfoEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import standin.server.Users;

/** The profile screen against the stand-in server: each edit comes back on the next load. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private static ActivityController<UserInfoActivity> open() {
        ActivityController<UserInfoActivity> c = Robolectric.buildActivity(UserInfoActivity.class).setup();
        // The screen is handed back only after the mobile field shows a masked number such as
        // 139****0701, the sign here that the profile has been bound, so callers never click
        // before the load.
        waitUntil(() -> text(c.get(), R.id.tvMobile).contains("****"));
        return c;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameComesBackOnTheNextLoad() {
        signIn("13900000701");
        UserInfoActivity info = open().get();
        assertEquals("139****0701", text(info, R.id.tvMobile));
        info.findViewById(R.id.vgUserName).performClick();
        // The same intent that launched the nickname screen is used to build it and later to route
        // its result back, so the request matches.
        Intent edit = shadowOf(info).getNextStartedActivity();
        SetNicknameActivity nick = Robolectric.buildActivity(SetNicknameActivity.class, edit).setup().get();
        ((EditText) nick.findViewById(R.id.etNickname)).setText("小林");
        ((com.calmeto.views.NavTitleBar) nick.findViewById(R.id.navTitle)).tvRight.performClick();
        assertTrue(nick.isFinishing());
        // Robolectric does not return results by itself: receiveResult delivers the nickname
        // screen's result intent to the profile screen as the answer to the edit request.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, shadowOf(nick).getResultIntent());

        Users.User user = server().users.users.get("13900000701");
        // The rename reaches the server asynchronously; only after the record shows it does a
        // fresh screen prove that the next load returns it.
        waitUntil(() -> "小林".equals(user.title));
        assertTrue(text(open().get(), R.id.tvUserName).startsWith("小林"));
    }

    @Test
    public void emptyNicknameIsRefused() {
        SetNicknameActivity nick = Robolectric.buildActivity(SetNicknameActivity.class,
                SetNicknameActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "旧名"))
                .setup().get();
        ((EditText) nick.findViewById(R.id.etNickname)).setText("   ");
        ((com.calmeto.views.NavTitleBar) nick.findViewById(R.id.navTitle)).tvRight.performClick();
        // A name of only spaces counts as empty: the screen stays open, sets no result and shows
        // the toast.
        assertFalse(nick.isFinishing());
        assertNull(shadowOf(nick).getResultIntent());
        assertEquals("请输入姓氏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void genderComesBackOnTheNextLoad() {
        signIn("13900000702");
        UserInfoActivity info = open().get();
        info.findViewById(R.id.vgGender).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvMan).performClick();
        // Choosing the option closes the sheet at once; the server then stores sex 1, which the
        // next load shows as 男.
        assertFalse(sheet.isShowing());

        Users.User user = server().users.users.get("13900000702");
        waitUntil(() -> user.sex == 1);
        assertEquals("男", text(open().get(), R.id.tvGender));
    }

    @Test
    public void avatarIsUploadedToTheStoreAndShowsOnTheNextLoad() throws Exception {
        signIn("13900000703");
        UserInfoActivity info = open().get();
        info.findViewById(R.id.ivAvatar).performClick();
        assertNotNull(shadowOf(info).getNextStartedActivity());
        // The picker's own screens are the library's: hand back its cropped result.
        File cropped = File.createTempFile("crop", ".png");
        // A real 64×64 PNG is written so the uploaded bytes can be compared with the file's
        // length.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", cropped);
        LocalMedia media = new LocalMedia();
        media.setCutPath(cropped.getPath());
        // Calling the picker's static result listener directly skips the library's screens; only
        // the cut path is set, as for a cropped result.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        Users.User user = server().users.users.get("13900000703");
        waitUntil(() -> !user.avatar.isEmpty());
        assertTrue(user.avatar.startsWith("avatar/"));
        // The stored object key starts with avatar/ and its byte count equals the cropped file's
        // length, so the whole file was uploaded.
        assertEquals(cropped.length(), server().site.objects.get(user.avatar).length);
        ImageView avatar = open().get().findViewById(R.id.ivAvatar);
        // The avatar image is loaded asynchronously into the new screen, so its drawable is
        // awaited.
        waitUntil(() -> avatar.getDrawable() != null);
    }

    @Test
    public void agreementPagesExitAndLeaving() {
        signIn("13900000705");
        // A copy-on-write list, since the bus may add events from a thread other than the test's.
        List<Object> events = new CopyOnWriteArrayList<>();
        // Subscribing before the screen opens records every profile event of this test.
        RxBus.getDefault().toObservable(UpdateUserInfoEvent.class).subscribe(events::add);
        ActivityController<UserInfoActivity> c = open();
        UserInfoActivity info = c.get();
        info.findViewById(R.id.tvUserAgreement).performClick();
        Intent page = shadowOf(info).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18931/xieyi/user.html", page.getStringExtra("url"));
        info.findViewById(R.id.tvPrivate).performClick();
        assertEquals("http://127.0.0.1:18931/xieyi/privacy.html", shadowOf(info).getNextStartedActivity().getStringExtra("url"));

        info.findViewById(R.id.tvExit).performClick();
        // Confirming the exit dialog clears the login state and token and starts the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();
        assertFalse(UserHelper.getInstance().isLogin());
        assertEquals("", UserHelper.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        c.destroy();
        // Counted after destroy, so events sent on teardown are included: the whole flow gives
        // exactly one.
        assertEquals(1, events.size());
    }
}
