package com.android.commcount.event;

import com.android.commcount.bean.CommentContStyleBean;

/**
 * EventBus event: The marker style changed in the size dialog (CommCount_AdjustView2).
 */
public class Event_Count_Style_Change2 {

    public CommentContStyleBean styleBean;

    public Event_Count_Style_Change2(CommentContStyleBean styleBean) {
        this.styleBean = styleBean;
    }
}
