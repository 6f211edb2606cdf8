/*
 * Hosts MessageFragment in a plain AppCompatActivity to check that its system-message entry starts
 * SystemMessageActivity. It then builds that activity from the started intent and waits for the
 * toast caused by the server's answer.
 */
package com.pelvotix.app.mvp.view.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvotix.app.R;
import com.pelvotix.app.StandInEnv;
import com.pelvotix.app.fragment.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The message tab opens the system messages, which are asked of the server. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    @Test
    public void theMessageTabOpensTheSystemMessagesWhichNeedALogin() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();
        host.findViewById(R.id.vgSystemMessage).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), next.getComponent().getClassName());

        // The server is started only here and this test signs no one in, so the toast expected is
        // the login-expired message.
        StandInEnv.server();
        Robolectric.buildActivity(SystemMessageActivity.class, next).setup();
        // The toast comes from an asynchronous request, hence the wait.
        StandInEnv.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
