/*
 * Drives CommCountEditDetailActivity under Robolectric and reads what it hands back through its
 * result. The first case opens it with a stored record plus saved lengths and companies. It then
 * picks a length, a company, a remark and the tv_ruku button, and checks every result extra. The
 * second case opens it with no record and checks that a typed length alone comes back. Button
 * clicks go through CountRecords.click so the main looper runs after each one.
 */
package com.android.commcount.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.view.Comm_EditView;
import com.android.commcount.CountRecords;
import com.android.commcount.R;
import com.android.commcount.bean.Count_CompanyInfo;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.Count_LengthInfo;
import com.android.commcount.ui.view.WordWrapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommCountEditDetailActivityTest {

    @Test
    public void openedWithARecordReturnsItsChangedDetails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The two saved lengths become the two entries of the length list.
        new Count_LengthInfo("6").save();
        new Count_LengthInfo("9").save();
        new Count_CompanyInfo("甲公司").save();
        // This leaves two stored rows with one name, yet the chip count below expects the screen
        // to show the company once.
        new Count_CompanyInfo("甲公司").saveOrUpdate(); // as the details dialog stores a company used again
        // The record counts 4 items of length 6 and starts with inAndOutType 0, so the later 1 can
        // only come from the tv_ruku click.
        Count_DetailInfo record = CountRecords.save(CountRecords.photo(context, 2), 4, 6, 0, null, 1000L);

        CommCountEditDetailActivity activity = Robolectric.buildActivity(CommCountEditDetailActivity.class,
                new Intent(context, CommCountEditDetailActivity.class).putExtra("countDetailInfo", record)).setup().get();
        RecyclerView lengths = activity.findViewById(R.id.recyclerview_length);
        assertEquals(2, lengths.getAdapter().getItemCount());
        lengths.getChildAt(1).performClick();
        assertEquals("9", ((EditText) activity.findViewById(R.id.et_length)).getText().toString());
        // Picking length 9 recomputes the total from the record's count: 9 × 4 = 36.0.
        assertEquals("36.0", ((TextView) activity.findViewById(R.id.tv_all_length)).getText().toString());
        WordWrapView companies = activity.findViewById(R.id.wordwrapview);
        assertEquals(1, companies.getChildCount());
        // The click goes to the chip's inner tv_text view; the company extra asserted below shows
        // it was taken.
        companies.getChildAt(0).findViewById(R.id.tv_text).performClick();
        ((Comm_EditView) activity.findViewById(R.id.et_remark)).setText("加急");
        // Clicked through CountRecords.click so each click is handled before the next one.
        CountRecords.click(activity.findViewById(R.id.tv_ruku));
        CountRecords.click(activity.findViewById(R.id.csb_ok));

        // 200 is the result code the screen sets on confirm, checked before the extras are read.
        assertEquals(200, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(9.0, result.getDoubleExtra("length", 0), 0);
        assertEquals(1, result.getIntExtra("inAndOutType", 0));
        assertEquals("甲公司", result.getStringExtra("company"));
        assertEquals("加急", result.getStringExtra("remark"));
        assertEquals(1, result.getIntExtra("hasEditDetail", 0));
    }

    @Test
    public void openedWithoutARecordReturnsTheTypedLength() {
        Context context = RuntimeEnvironment.getApplication();
        CommCountEditDetailActivity activity = Robolectric.buildActivity(CommCountEditDetailActivity.class,
                new Intent(context, CommCountEditDetailActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_length)).setText("5");
        CountRecords.click(activity.findViewById(R.id.csb_ok));
        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals(5.0, shadowOf(activity).getResultIntent().getDoubleExtra("length", 0), 0);
    }
}
