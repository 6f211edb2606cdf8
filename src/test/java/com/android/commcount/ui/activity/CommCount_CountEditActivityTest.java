/*
 * Opens CommCount_CountEditActivity on a record found by its edit time and follows it through
 * display, sharing, editing and deletion. The recognition server's computeId counter shows whether
 * opening sent the photo again: a record with a stored answer reuses it, and one without is
 * recognised afresh. Circles are filled off the main flow, so open() waits until they exist, and
 * the tests idle the main looper before reading laid-out views. A third case removes the photo and
 * checks that the stored scale alone places the frame.
 */
package com.android.commcount.ui.activity;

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
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.commcount.CountRecords;
import com.android.commcount.R;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.dialog.ShareDialog;
import com.android.commcount.manager.SqlHelper;
import com.pelvotix.app.StandInEnv;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CommCount_CountEditActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h664dp-xhdpi") // the photo area a little taller than the photo: its container shrinks
    public void recordOpensIsSharedEditedAndDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The edit time is the key: open() and the edit intent both find the record by it.
        long editTime = System.currentTimeMillis();
        CountRecords.save(CountRecords.photo(context, 3), 3, 6, 0, "甲公司", editTime);
        // The counter value before opening, compared after opening to show that no new request was
        // sent.
        int asked = StandInEnv.server().recognition.computeId.get();

        CommCount_CountEditActivity activity = open(editTime);
        // Three circles match the three dots drawn in the photo, rebuilt from the stored answer.
        assertEquals(3, activity.countDetailInfo.circles.size());
        assertEquals(asked, StandInEnv.server().recognition.computeId.get());
        // on first open the frame holds the circles: they are counted and marked at once
        shadowOf(Looper.getMainLooper()).idle();
        View count = activity.findViewById(R.id.commcount_countview);
        assertEquals("3", ((TextView) count.findViewById(R.id.tv_count)).getText().toString());
        // 3 items of length 6 give 18.0, shown with 米.
        assertEquals("18.0米", ((TextView) count.findViewById(R.id.tv_all_length)).getText().toString());
        // One marker view per circle.
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.rl_circle_container)).getChildCount());

        CountRecords.click(activity.findViewById(R.id.btn_share));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // Dismissed so that the later getLatestDialog call finds the delete confirmation instead
        // of this dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // edit: the counting screen saves the record again and hands it back under "bean"
        CountRecords.click(activity.findViewById(R.id.btn_edit));
        ShadowActivity.IntentForResult toEdit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageRecognitionActivity.class.getName(), toEdit.intent.getComponent().getClassName());
        // 10010 is the request code the screen uses, and receiveResult passes the same intent back
        // so the result reaches its handler.
        assertEquals(10010, toEdit.requestCode);
        assertEquals(editTime, toEdit.intent.getLongExtra("editTime", 0));
        // Plays the counting screen's part: the stored record is changed, saved under a new edit
        // time, then returned as "bean".
        Count_DetailInfo edited = SqlHelper.getHistoryByEditTime(editTime).get(0);
        edited.remark = "改过";
        edited.editTime = editTime + 1;
        edited.save();
        shadowOf(activity).receiveResult(toEdit.intent, Activity.RESULT_OK, new Intent().putExtra("bean", edited));
        // Circles are rebuilt from the returned record, and the wait covers that finishing off the
        // main flow before the remark is read.
        StandInEnv.waitUntil(() -> activity.countDetailInfo.circles != null);
        assertEquals("改过", activity.countDetailInfo.remark);
        assertEquals(3, activity.countDetailInfo.circles.size());

        CountRecords.click(activity.findViewById(R.id.btn_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the deletion work posted to the main looper before the history is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SqlHelper.getHistory().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecordWithoutAStoredAnswerIsRecognisedAgain() throws Exception {
        StandInServer server = StandInEnv.server();
        Count_DetailInfo record = CountRecords.save(CountRecords.photo(RuntimeEnvironment.getApplication(), 2), 2, 6, 0, null, 1000L);
        // Clearing the stored answer forces a fresh recognition on open, which shows up as one
        // more computeId.
        record.responce_Gson = null;
        record.save();
        int asked = server.recognition.computeId.get();

        CommCount_CountEditActivity activity = open(1000L);
        assertEquals(asked + 1, server.recognition.computeId.get());
        assertEquals(2, activity.countDetailInfo.circles.size());
    }

    @Test
    public void aRecordWhosePhotoIsGonePlacesItsFrameByTheStoredScale() throws Exception {
        File photo = CountRecords.photo(RuntimeEnvironment.getApplication(), 2);
        Count_DetailInfo record = CountRecords.save(photo, 2, 6, 0, null, 2000L);
        // Once the photo is deleted, only this scale is left to place the frame.
        record.scale = 1.0;
        record.save();
        assertTrue(photo.delete());

        CommCount_CountEditActivity activity = open(2000L);
        shadowOf(Looper.getMainLooper()).idle();
        // The move layout's left margin is where the frame starts inside its container.
        int left = ((ViewGroup.MarginLayoutParams) activity.dragview_container.getMoveLayout().getLayoutParams()).leftMargin;
        assertTrue(left > 0 && left < 100); // the first dot starts at x 40
    }

    private static CommCount_CountEditActivity open(long editTime) {
        CommCount_CountEditActivity activity = Robolectric.buildActivity(CommCount_CountEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommCount_CountEditActivity.class)
                        .putExtra("editTime", editTime)).setup().get();
        // setup returns before circles are filled, so every caller receives an activity whose
        // circles are ready.
        StandInEnv.waitUntil(() -> activity.countDetailInfo.circles != null);
        return activity;
    }
}
