package com.pelvotix.app.mvp.view.user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.views.NavTitleBar;
import com.pelvotix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: screens that nothing opens still open. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void theTestScreenListsItsRollingLines() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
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
        assertEquals("用户协议", ((TextView) title.getChildAt(1)).getText().toString());
    }
}
