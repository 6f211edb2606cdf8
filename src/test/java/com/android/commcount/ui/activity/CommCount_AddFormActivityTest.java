/*
 * Checks how CommCount_AddFormActivity lays out a form record given as JSON. It expects one table
 * per type in map order, equal lengths merged and sorted by length, a total row per type, and the
 * companies one per line. The test then types a remark, saves, and reads the stored
 * Count_FormRecord back from LitePal to check its in/out type and remark.
 */
package com.android.commcount.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.commcount.CountRecords;
import com.android.commcount.R;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.Count_FormRecord;
import com.android.commcount.manager.ImageRecConfig;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommCount_AddFormActivityTest {

    @Test
    public void equalLengthsMergeInLengthOrderWithTotalsPerTypeAndTheTitleSavesInOrOut() {
        Context context = RuntimeEnvironment.getApplication();
        // LinkedHashMap keeps 钢管 before 方木, which the child indexes 0 and 1 below depend on.
        Map<String, List<Count_DetailInfo>> map = new LinkedHashMap<>();
        // The two 2.5 rows merge into a count of 5, and 1.0 sorts ahead of them although it is
        // listed between them.
        map.put("钢管", Arrays.asList(row(2.5, 3), row(1.0, 4), row(2.5, 2)));
        map.put("方木", Arrays.asList(row(0.1, 3)));
        Count_FormRecord record = new Count_FormRecord();
        record.countDetailList = new Gson().toJson(map);
        record.company = new Gson().toJson(Arrays.asList("甲公司", "乙公司"));
        // Stored before the activity starts, so the screen can read it during setup.
        ImageRecConfig.setShareSaveAlbum(context, 2);

        CommCount_AddFormActivity activity = Robolectric.buildActivity(CommCount_AddFormActivity.class,
                new Intent(context, CommCount_AddFormActivity.class).putExtra("isAdd", true).putExtra("formRecordInfo", record))
                .setup().get();
        ViewGroup groups = activity.findViewById(R.id.ll_form_content);
        // Subtotals are length × count to two places: 1.0 × 4 = 4.00 and 2.5 × 5 = 12.50. The
        // total row sums the counts to 9 and the subtotals to 16.50.
        assertEquals(Arrays.asList("1.0 4 4.00", "2.5 5 12.50", "合计 9 16.50"), rows(groups.getChildAt(0)));
        assertEquals(Arrays.asList("0.1 3 0.30", "合计 3 0.30"), rows(groups.getChildAt(1)));
        // Each company is followed by \r\n, the last one included.
        assertEquals("甲公司\r\n乙公司\r\n", ((TextView) activity.findViewById(R.id.tv_company)).getText().toString());
        // With every row at inAndOutType 1 the title reads 入库单, and the save below stores that
        // same 1.
        assertEquals("入库单", activity.comm_title.getTitle());

        ((EditText) activity.findViewById(R.id.et_remark)).setText("月底结算");
        CountRecords.click(activity.findViewById(R.id.btn_save));
        // The first stored form record is the one just saved, since this test saves no other.
        Count_FormRecord saved = LitePal.findAll(Count_FormRecord.class).get(0);
        assertEquals(1, saved.inAndOutType);
        assertEquals("月底结算", saved.remark);
    }

    private static Count_DetailInfo row(double length, int count) {
        Count_DetailInfo info = new Count_DetailInfo();
        info.length = length;
        info.count = count;
        // All rows share inAndOutType 1.
        info.inAndOutType = 1;
        return info;
    }

    /** The rows of one type's table, "length count subtotal" each. */
    private static List<String> rows(android.view.View group) {
        // Each child of ll_content is one row, and its three fields are joined with single spaces
        // so a row compares as one string.
        ViewGroup content = group.findViewById(R.id.ll_content);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            android.view.View row = content.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_length)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_num)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_subtotal)).getText());
        }
        return rows;
    }
}
