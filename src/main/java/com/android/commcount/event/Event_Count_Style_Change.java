package com.android.commcount.event;

import com.android.commcount.bean.CommentContStyleBean;

/**
 * EventBus event: The marker style changed (CommCount_AdjustView, BasicsStyleView, ColorSelectView).
 */
public class Event_Count_Style_Change {

    public CommentContStyleBean styleBean;

    public Event_Count_Style_Change(CommentContStyleBean styleBean) {
        this.styleBean = styleBean;
    }
}
