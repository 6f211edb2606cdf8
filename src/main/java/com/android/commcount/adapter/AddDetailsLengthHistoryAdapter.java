/*
 * Renders each length string as a rounded chip. The one row whose position equals the index given
 * to the constructor shows a highlighted "更多" chip instead. That index is fixed for the adapter's
 * lifetime, and passing -1 leaves every row a plain length chip.
 */
package com.android.commcount.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.android.commcount.R;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;

public class AddDetailsLengthHistoryAdapter extends RecyclerAdapter<String> {
    /**
     * Row index that shows as "更多". Its initial -1 is replaced in the constructor.
     */
    private int cruuentPosition = -1;


    /**
     * @param context 上下文
     * @param currentPosition position shown as the "more" item
     */
    public AddDetailsLengthHistoryAdapter(Context context, @LayoutRes int layoutId, int currentPosition) {
        super(context, layoutId);
        cruuentPosition = currentPosition;
    }

    @Override
    protected void convert(com.calmeto.utils.adapter.BaseAdapterHelper helper, String str, int position) {
        TextView tv_length = helper.getView(R.id.tv_length);
        // Both branches set the text, background and colour, so a reused row view never keeps the
        // other style.
        if (position == cruuentPosition) {
            // The row's own string is ignored here. With currentPosition 5, the sixth row reads
            // "更多" whatever string it holds.
            tv_length.setText("更多");
            tv_length.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke16dp_0074ff));
            tv_length.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else {
            tv_length.setText(str);
            tv_length.setBackground(context.getResources().getDrawable(R.drawable.shape_round16dp_eee));
            tv_length.setTextColor(context.getResources().getColor(R.color.color_36363C));
        }

    }
}
