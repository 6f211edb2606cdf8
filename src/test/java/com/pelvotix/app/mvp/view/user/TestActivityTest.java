/*
 * Opens several screens and widgets directly with Robolectric and checks that each builds and
 * shows its data. These are TestActivity's list, AgreementActivity from its launch intent, and the
 * model activity, fragment and bottom dialog. The last is the template manager, which lists
 * CommCount_Type rows stored through LitePal. Each test builds its own activity and reads views by
 * id. The manager test saves two rows first, then reads the changed flag back from the database
 * after a click.
 */
package com.pelvotix.app.mvp.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.dialog.Model_DialogFragment;
import com.android.commcount.ui.activity.A_ModelActivity;
import com.android.commcount.ui.activity.CommCount_Record_CountTypeManageActivity;
import com.android.commcount.ui.fragment.A_ModelFragment;
import com.calmeto.views.NavTitleBar;
import com.pelvotix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.litepal.LitePal;

/** Screens that nothing opens still open. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void theTestScreenListsItsRollingLines() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list has 4 rows; the fourth holds an AutoRollTextViewByRunnable whose text is
        // checked next.
        assertEquals(4, list.getAdapter().getItemCount());
        AutoRollTextViewByRunnable line = list.getChildAt(3).findViewById(R.id.tv_test);
        assertEquals("CRMEB开源会员电商营销系统", line.getText().toString());
    }

    @Test
    public void theAgreementScreenShowsItsTitleAndText() {
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class,
                AgreementActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "用户协议", "第一条")).setup().get();
        assertEquals("第一条", ((TextView) activity.findViewById(R.id.tvContent)).getText().toString());
        NavTitleBar title = activity.findViewById(R.id.navTitle);
        // The title is read from the title bar's second child view.
        assertEquals("用户协议", ((TextView) title.getChildAt(1)).getText().toString());
    }

    @Test
    public void theModelScreenFragmentAndDialogOpen() {
        A_ModelActivity model = Robolectric.buildActivity(A_ModelActivity.class).setup().get();
        assertEquals("模板", ((Comm_HeadView) model.findViewById(R.id.comm_title)).getTitle());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view can be checked right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new A_ModelFragment()).commitNow();
        assertTrue(host.findViewById(R.id.multiplestatusView).isShown());

        Model_DialogFragment dialog = (Model_DialogFragment) Model_DialogFragment.showDialog(host.getSupportFragmentManager(), null);
        // The dialog is shown through a fragment transaction, so the main looper must idle before
        // it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getDialog().isShowing());
        View sheet = dialog.getDialog().findViewById(R.id.ll_content);
        // Bottom gravity on ll_content places the sheet's content at the bottom of the dialog.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) sheet.getLayoutParams()).gravity);
        assertTrue(sheet.findViewById(R.id.multiplestatusView).isShown());
    }

    @Test
    public void theTemplateManagerTicksTheTemplatesShownOnHome() {
        for (String title : new String[]{"钢筋", "钢管"}) {
            CommCount_Type type = new CommCount_Type();
            type.title = title;
            // Only the first title gets isShowOnHome 1; the second gets 0.
            type.isShowOnHome = title.equals("钢筋") ? 1 : 0;
            type.save();
        }
        CommCount_Record_CountTypeManageActivity manage =
                Robolectric.buildActivity(CommCount_Record_CountTypeManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recyclerview);
        // Rows follow save order, so the second row shows the second title, and only the first row
        // is ticked.
        assertEquals("钢管", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.iv_select).getVisibility());

        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_select).getVisibility());
        // The click sets isShowOnHome to 1 in the database for the second saved row, read back
        // here as index 1.
        assertEquals(1, LitePal.findAll(CommCount_Type.class).get(1).isShowOnHome);
        manage.findViewById(R.id.rl_close).performClick();
        // The close control finishes the screen.
        assertTrue(manage.isFinishing());
    }
}
