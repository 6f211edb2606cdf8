/*
 * Checks that the history filter screen keeps its start date no later than its end and its end no
 * earlier than its start, with each pick made through the real picker dialog. The filter is opened
 * on 10 to 20 June 2024, and each pick is read back from the row's text, so a refused pick leaves
 * the old date shown.
 */
package com.android.commcount.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.commcount.CountRecords;
import com.android.commcount.R;
import com.android.commcount.bean.History_FillterInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CommCount_History_FillterActivityTest {

    @Test
    public void aStartAfterTheEndOrAnEndBeforeTheStartIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        History_FillterInfo info = new History_FillterInfo();
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, so 5 is June; the midnight time set here carries over to
        // the second set below, which changes only the day.
        calendar.set(2024, 5, 10, 0, 0, 0);
        info.startTime = calendar.getTimeInMillis();
        calendar.set(2024, 5, 20);
        info.endTime = calendar.getTimeInMillis();
        CommCount_History_FillterActivity activity = Robolectric.buildActivity(CommCount_History_FillterActivity.class,
                new Intent(context, CommCount_History_FillterActivity.class).putExtra("fillterInfo", info)).setup().get();

        // Day 21 falls after the end on the 20th, so the start stays on the 10th; a start equal to
        // the end, the 20th, is accepted.
        pick(activity, R.id.ll_start_time, 21);
        assertEquals("2024-06-10", text(activity, R.id.tv_start_time));
        pick(activity, R.id.ll_start_time, 20);
        assertEquals("2024-06-20", text(activity, R.id.tv_start_time));
        // With the start now on the 20th, an end on the 19th is refused and an end on the 25th is
        // accepted.
        pick(activity, R.id.ll_end_time, 19);
        assertEquals("2024-06-20", text(activity, R.id.tv_endtime));
        pick(activity, R.id.ll_end_time, 25);
        assertEquals("2024-06-25", text(activity, R.id.tv_endtime));
    }

    /** Opens the row's date picker and sets a day of June 2024. */
    private static void pick(CommCount_History_FillterActivity activity, int row, int day) {
        CountRecords.click(activity.findViewById(row));
        // The picker is taken as the latest dialog, so it must be the one the row click just
        // opened.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2024, 5, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets work posted by the positive button finish before the text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CommCount_History_FillterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
