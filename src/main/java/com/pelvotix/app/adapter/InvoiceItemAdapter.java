/*
 * Lists InvoiceBean rows with title, time and price, and can let the user toggle rows into a
 * selection. A tap adds or removes the row's order_id in selectList and its price in priceList
 * together, rebinds that row, then notifies the OnClickSelectListener. The owner can then read
 * both lists through the getters, for example to total the selected prices. The check icon is
 * visible only when showSelect was passed as true.
 */
package com.pelvotix.app.adapter;

import android.content.Context;
import android.view.View;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.InvoiceBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceItemAdapter extends RecyclerAdapter<InvoiceBean> {

    private OnClickSelectListener onClickSelectListener;

    /**
     * Returns the field itself, so changes made by a caller change which rows are drawn as
     * checked.
     */
    public List<String> getSelectList() {
        return selectList;
    }

    public List<String> getPriceList() {
        return priceList;
    }

    /**
     * Both lists change together on each tap. priceList holds prices by value, so removing a price
     * drops the first equal entry, which keeps the sum correct even when two invoices cost the
     * same.
     */
    private final List<String> selectList = new ArrayList<>();
    private final List<String> priceList = new ArrayList<>();

    private boolean showSelect;

    /**
     * Plain list mode: no check icon and no listener.
     */
    public InvoiceItemAdapter(Context context) {
        this(context, false, null);
    }

    public InvoiceItemAdapter(Context context, boolean showSelect, OnClickSelectListener onClickSelectListener) {
        super(context, R.layout.item_invoice_item);
        this.showSelect = showSelect;
        this.onClickSelectListener = onClickSelectListener;
    }


    @Override
    protected void convert(BaseAdapterHelper helper, InvoiceBean item, int position) {
        // The icon is chosen from selectList on every bind, so a recycled view always shows the
        // current selection.
        helper.setText(R.id.tvTitle, item.title)
                .setVisibleOrGone(R.id.ivImage, showSelect)
                .setText(R.id.tvTime, item.time)
                .setImageResource(R.id.ivImage, selectList.contains(item.order_id) ? R.mipmap.gx : R.drawable.icon_un_check_item)
                .setText(R.id.tvPrice, String.format("¥ %s", item.price))
                .setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectList.contains(item.order_id)) {
                            selectList.remove(item.order_id);
                            priceList.remove(item.price);
                        } else {
                            selectList.add(item.order_id);
                            priceList.add(item.price);
                        }
                        // Only this row is rebound; the listener may be null because the
                        // one-argument constructor passes none.
                        notifyItemChanged(position);
                        if (null != onClickSelectListener) {
                            onClickSelectListener.onSelect();
                        }
                    }
                });

    }

    public interface OnClickSelectListener {
        void onSelect();
    }
}
