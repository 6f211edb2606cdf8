/*
 * Lists contacts grouped under letter headers and lets the user toggle each one. The selection
 * lives in selectMap keyed by phone, so contacts that share a number toggle together. A row shows
 * its namePrefix header only when it is the first row of its group. That row is found by scanning
 * from the top for the first item whose upper-cased prefix initial equals this row's section char.
 */
package com.pelvotix.app.adapter;

import android.content.Context;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.MyContacts;

import java.util.HashMap;
import java.util.Map;

public class SelectContactAdapter extends RecyclerAdapter<MyContacts> {

    /**
     * Only presence of a key matters; the value is always true, and deselecting removes the key.
     */
    private Map<String, Boolean> selectMap = new HashMap<>();

    public SelectContactAdapter(Context context) {
        super(context, R.layout.item_select_contact);
    }

    public Map<String, Boolean> getSelectMap() {
        return selectMap;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, MyContacts item, int position) {
        // namePrefix must be non-empty or charAt(0) throws. Items should be sorted by prefix, so
        // that each group's header falls on its first row.
        int section = getSectionForPosition(position);
        helper.setText(R.id.tv_name, item.name)
                .setImageResource(R.id.iv_select, selectMap.containsKey(item.phone) ? R.mipmap.icon_select_connect : R.mipmap.icon_no_select_connect)
                .setText(R.id.tag, item.namePrefix)
                .setVisibleOrGone(R.id.tag, position == getPositionForSection(section))
                .setOnClickListener(R.id.vg_name, v -> {
                    if (selectMap.containsKey(item.phone)) {
                        selectMap.remove(item.phone);
                    } else {
                        selectMap.put(item.phone, true);
                    }
                    // Rebinds every row, not just the tapped one.
                    notifyDataSetChanged();
                });

        helper.setText(R.id.tv_phone, item.phone);
    }

    private int getSectionForPosition(int position) {
        return getItem(position).namePrefix.charAt(0);
    }

    /**
     * A linear scan per call, so binding n rows costs O(n²) in the worst case.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = getItem(i).namePrefix;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        // -1 when no item matches, which hides the header because no position equals -1.
        return -1;
    }

}
