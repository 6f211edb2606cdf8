/*
 * Adds five empty strings at construction, so the list starts with five item_invitation_record
 * rows. convert binds nothing, so each row looks exactly as the layout draws it.
 */
package com.pelvotix.app.adapter;

import android.content.Context;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;

public class InvitationRecordAdapter extends RecyclerAdapter<String> {

    public InvitationRecordAdapter(Context context) {
        super(context, R.layout.item_invitation_record);
        add("");
        add("");
        add("");
        add("");
        add("");
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String item, int position) {

    }
}
