/*
 * Walks the count history screen end to end on Robolectric, with records saved into LitePal
 * through CountRecords. The list is filtered through the filter screen, the filtered rows are
 * summed into a form that is saved, and the forms tab lists the form, opens it and deletes it.
 * Finally one count row is deleted. Screens started for a result are built by hand, and their
 * results are handed back with receiveResult. The main looper is idled after each step so that
 * work posted to the main thread has run before the asserts.
 */
package com.pelvotix.app.mvp.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.commcount.CountRecords;
import com.android.commcount.R;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.Count_FormRecord;
import com.android.commcount.ui.activity.CommCount_AddFormActivity;
import com.android.commcount.ui.activity.CommCount_History_FillterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecordHistoryActivityTest {

    /**
     * One day in milliseconds, used to push one record outside today.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void countsAreFilteredSummedIntoAFormThatIsSavedListedOpenedAndDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // All four records share one photo. Three are stamped within the last two seconds and one
        // three days back, and only the third has 1 as its fourth argument.
        File photo = CountRecords.photo(context, 2);
        long now = System.currentTimeMillis();
        CountRecords.save(photo, 10, 6, 0, "甲公司", now);
        CountRecords.save(photo, 5, 6, 0, "乙公司", now - 1000);
        CountRecords.save(photo, 7, 6, 1, "甲公司", now - 2000);
        CountRecords.save(photo, 8, 6, 0, "甲公司", now - 3 * DAY);

        RecordHistoryActivity activity = Robolectric.buildActivity(RecordHistoryActivity.class,
                RecordHistoryActivity.getLaunchIntent(context, 0)).setup().get();
        // Before any filter, the first tab lists all four.
        assertEquals(4, list(activity.fragment1).getAdapter().getItemCount());

        // filter: the screen's defaults, today and 出库
        activity.findViewById(com.pelvotix.app.R.id.btn_fillter).performClick();
        // The filter screen is started for a result, so its intent is taken from the shadow and
        // the screen is built from that intent.
        ShadowActivity.IntentForResult toFilter = shadowOf(activity).getNextStartedActivityForResult();
        Activity filter = Robolectric.buildActivity(CommCount_History_FillterActivity.class, toFilter.intent).setup().get();
        // Confirms without changing any field.
        CountRecords.withText(filter.getWindow().getDecorView(), "确定").performClick();
        // The filter answers with result code 200, not RESULT_OK. Robolectric does not route it
        // back by itself, so receiveResult passes the code and the intent to the history screen.
        assertEquals(200, shadowOf(filter).getResultCode());
        shadowOf(activity).receiveResult(toFilter.intent, 200, shadowOf(filter).getResultIntent());
        idle();
        // Two of the four remain: the three-day-old record falls outside today, and one of today's
        // records has 1 as its fourth argument.
        assertEquals(2, list(activity.fragment1).getAdapter().getItemCount());

        // manage: select all, sum into a form, save it
        activity.findViewById(com.pelvotix.app.R.id.btn_manage).performClick();
        // Select-all comes before collect, and idling after each click lets the selection reach
        // the adapter before the rows are summed.
        click(activity.fragment1, R.id.ll_quanxuan);
        click(activity.fragment1, R.id.tv_collect);
        Intent toForm = shadowOf(activity).getNextStartedActivity();
        // An isAdd of true marks a new form built from the selection.
        assertTrue(toForm.getBooleanExtra("isAdd", false));
        CommCount_AddFormActivity form = Robolectric.buildActivity(CommCount_AddFormActivity.class, toForm).setup().get();
        // Saving first asks for confirmation in a dialog. After its tvTwo button is clicked, the
        // form finishes and exactly one Count_FormRecord exists.
        CountRecords.click(form.findViewById(R.id.btn_save));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTwo).performClick();
        assertTrue(form.isFinishing());
        assertEquals(1, LitePal.findAll(Count_FormRecord.class).size());

        // the forms tab lists it; opened, its delete removes it
        ((ViewPager) activity.findViewById(com.pelvotix.app.R.id.viewpager)).setCurrentItem(1);
        idle();
        RecyclerView forms = list(activity.fragment2);
        assertEquals(1, forms.getAdapter().getItemCount());
        // The title is read from the first child view, so that row must already be laid out.
        assertEquals("出库单", ((TextView) forms.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        forms.getChildAt(0).performClick();
        ShadowActivity.IntentForResult toOpen = shadowOf(activity).getNextStartedActivityForResult();
        // Opening an existing form launches the same activity, this time with isAdd false.
        assertTrue(!toOpen.intent.getBooleanExtra("isAdd", true));
        Activity opened = Robolectric.buildActivity(CommCount_AddFormActivity.class, toOpen.intent).setup().get();
        CountRecords.click(opened.findViewById(R.id.btn_delete));
        // The delete's result is forwarded with whatever code and intent the opened form set. Both
        // the LitePal record and the list row must then be gone.
        shadowOf(activity).receiveResult(toOpen.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        idle();
        assertEquals(0, LitePal.findAll(Count_FormRecord.class).size());
        assertEquals(0, forms.getAdapter().getItemCount());

        // back on the counts, the one selected is deleted
        ((ViewPager) activity.findViewById(com.pelvotix.app.R.id.viewpager)).setCurrentItem(0);
        idle();
        // A second tap on select-all followed by a tap on the first row leaves one row chosen for
        // deletion, as the counts below show.
        click(activity.fragment1, R.id.ll_quanxuan);
        list(activity.fragment1).getChildAt(0).performClick();
        click(activity.fragment1, R.id.tv_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the alert removes one of the four saved records: 4 − 1 = 3.
        assertEquals(3, LitePal.findAll(Count_DetailInfo.class).size());
        // The filtered list drops from 2 to 1.
        assertEquals(1, list(activity.fragment1).getAdapter().getItemCount());
    }

    private static RecyclerView list(Fragment fragment) {
        // requireView throws if the fragment has no view yet.
        return fragment.requireView().findViewById(R.id.recyclerview);
    }

    private static void click(Fragment fragment, int id) {
        View view = fragment.requireView().findViewById(id);
        view.performClick();
        // Runs the posted work so the next step sees the click's effect.
        idle();
    }

    private static void idle() {
        // Runs every task already due on the paused main looper; delayed tasks that are due later
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
