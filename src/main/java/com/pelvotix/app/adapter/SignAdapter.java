/*
 * Draws a row of sign-in days in which every position up to index is highlighted: the connectors
 * and the integral badge turn blue with white text, and later positions stay grey. index starts at
 * -1, so nothing is highlighted until setIndex is called, which also redraws every item.
 */
package com.pelvotix.app.adapter;

import android.content.Context;
import android.graphics.Color;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

public class SignAdapter extends RecyclerAdapter<String> {

    private int index = -1;

    public SignAdapter(Context context) {
        super(context, R.layout.item_sign);

    }


    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String item, int position) {
        // index 2 highlights positions 0, 1 and 2; item is the day text, shown with "天" appended.
        helper.setBackgroundColor(R.id.viewLeft, Color.parseColor(index >= position ? "#0074FF" : "#EEEEEE"))
                .setBackgroundColor(R.id.viewRight, Color.parseColor(index >= position ? "#0074FF" : "#EEEEEE"))
                .setText(R.id.tvDay, item + "天")
                .setTextColor(R.id.tvIntegral, Color.parseColor(index >= position ? "#FFFFFF" : "#999999"));

        //得到RoundTextView并设置颜色
        RoundTextView roundTextView = helper.getView(R.id.tvIntegral);
        // index < position is the inverse of the test above, so the badge colour always matches
        // the connectors.
        roundTextView.getDelegate().setBackgroundColor(Color.parseColor(index < position ? "#EEEEEE" : "#0074FF"));
    }
}
