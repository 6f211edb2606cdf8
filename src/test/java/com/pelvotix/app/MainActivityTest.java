/*
 * Exercises MainActivity under Robolectric against the server that StandInEnv.server() starts.
 * Each test goes through openHome, which starts the server, builds the activity and runs the main
 * looper until the template grid has rows. tapRow then lays out one of the lists, clicks a row and
 * waits for the Intent it starts. Tests sign in first where the path needs a token, then check the
 * banner, the template grid, the update dialog, the back-key toast, the login redirect, the camera
 * launch, a history record and the Mine tab.
 */
package com.pelvotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.ui.activity.CommCount_CountEditActivity;
import com.android.commcount.ui.activity.CustomCamareActivity;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.calmeto.views.banner.BannerView;
import com.king.app.dialog.AppDialog;
import com.pelvotix.app.mvp.view.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The other flavours' home, MainActivity with its Home and Mine tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** MainActivity as Robolectric starts it, once the home grid holds the local templates. */
    private static MainActivity openHome() {
        // The server is started before the activity is built, so requests the activity sends while
        // it is set up reach it.
        StandInEnv.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerviewModule);
        // Answers arrive on other threads, and waitUntil keeps running the main looper until their
        // callbacks have put at least one row in the adapter.
        StandInEnv.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static Intent tapRow(MainActivity activity, int list, int position) {
        RecyclerView rows = activity.findViewById(list);
        // A RecyclerView binds no view holders until it is measured and laid out; a 1080 by 1920
        // layout gives the first rows room to be bound.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition only finds rows that the layout above bound.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click may start its activity only on a later looper turn, so the queue is peeked
        // without consuming it until an Intent is recorded, and only then is the Intent taken.
        StandInEnv.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensOnHomeWithTheServersBannerTheLocalTemplatesAndTheUpdate() {
        StandInEnv.signIn("13500001301");
        MainActivity activity = openHome();
        BannerView<?> banner = activity.findViewById(R.id.banner);
        // The banner data and the dialog come from separate answers, so the wait covers both
        // before any assertion reads them.
        StandInEnv.waitUntil(() -> banner.getBannerData() != null && AppDialog.INSTANCE.getDialog() != null);
        assertEquals(2, banner.getBannerData().size());
        RecyclerAdapter<CommCount_Type> templates = (RecyclerAdapter<CommCount_Type>)
                ((RecyclerView) activity.findViewById(R.id.recyclerviewModule)).getAdapter();
        // the first five templates of the server are on the home grid, then the manager entry
        assertEquals(6, templates.getItemCount());
        assertEquals("钢筋", templates.getItem(0).title);
        assertEquals("更多模版", templates.getItem(5).title);
        assertTrue(AppDialog.INSTANCE.getDialog().isShowing());

        // the first back press only warns; a second one within two seconds ends the process
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Only one back press is sent, so the activity must still be running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aTemplateOpensTheLoginThenTheCamera() {
        // Camera and storage permissions are granted before any tap, so the signed-in tap later in
        // this test is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = openHome();
        // With nobody signed in, tapping grid position 1 leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), tapRow(activity, R.id.recyclerviewModule, 1).getComponent().getClassName());

        // The same activity is reused after signing in, and the same row is tapped again, this
        // time reaching CustomCamareActivity.
        StandInEnv.signIn("13500001302");
        Intent camera = tapRow(activity, R.id.recyclerviewModule, 1);
        assertEquals(CustomCamareActivity.class.getName(), camera.getComponent().getClassName());
        // The template at grid position 1 is passed to the camera as a Serializable extra under
        // commCount_type.
        assertEquals("钢管", ((CommCount_Type) camera.getSerializableExtra("commCount_type")).title);
    }

    @Test
    public void aHistoryItemOpensItsRecord() {
        // A saved Count_DetailInfo gives the history list its row; editTime is the value the edit
        // screen is expected to receive back.
        Count_DetailInfo record = new Count_DetailInfo();
        record.countType = "钢管";
        record.count = 7;
        record.editTime = 1700000000000L;
        record.save();
        MainActivity activity = openHome();
        // R.id.recyclerview is the history list, separate from the template grid
        // recyclerviewModule.
        Intent edit = tapRow(activity, R.id.recyclerview, 0);
        assertEquals(CommCount_CountEditActivity.class.getName(), edit.getComponent().getClassName());
        // getLongExtra falls back to 0 when the extra is absent, so a missing editTime fails this
        // check.
        assertEquals(1700000000000L, edit.getLongExtra("editTime", 0));
    }

    @Test
    public void theMineTabShowsTheProfile() {
        StandInEnv.signIn("13500001304");
        MainActivity activity = openHome();
        // setTab(1) switches to the Mine tab; the views are looked up again inside the wait
        // because they may not exist until that tab is built.
        activity.setTab(1);
        StandInEnv.waitUntil(() -> {
            TextView phone = activity.findViewById(R.id.tvUserPhone);
            return phone != null && phone.getText().length() > 0;
        });
        assertEquals("13500001304", ((TextView) activity.findViewById(R.id.tvUserPhone)).getText().toString());
        assertEquals("未设置", ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());
        // The recommendation text is filled by a later answer, so the test waits on it instead of
        // reading it once, and only its ending is fixed.
        StandInEnv.waitUntil(() -> ((TextView) activity.findViewById(R.id.tvRecommend)).getText().toString().endsWith("提成10%"));
    }
}
