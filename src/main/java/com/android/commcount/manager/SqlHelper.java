package com.android.commcount.manager;

import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.Count_FormRecord;

import org.litepal.LitePal;

import java.util.List;

/**
 * Queries of the stored count records and forms.
 */
public class SqlHelper {

    /** Every count record, newest first. */
    public static List<Count_DetailInfo> getHistory() {
        return LitePal.order("editTime desc").find(Count_DetailInfo.class);
    }

    public static List<Count_DetailInfo> getHistoryByEditTime(long editTime) {
        return LitePal.where("editTime=?", String.valueOf(editTime)).find(Count_DetailInfo.class);
    }

    /** Clears the selection of every count record. */
    public static void resetHistorySelectState() {
        for (Count_DetailInfo info : LitePal.where("isSelect=?", "1").find(Count_DetailInfo.class)) {
            info.isSelect = false;
            info.save();
        }
    }

    /** Clears the selection of every form. */
    public static void resetFormSelectState() {
        for (Count_FormRecord record : LitePal.where("isSelect=?", "1").find(Count_FormRecord.class)) {
            record.isSelect = false;
            record.save();
        }
    }
}
