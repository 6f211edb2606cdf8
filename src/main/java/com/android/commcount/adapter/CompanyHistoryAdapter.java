/*
 * Lists company-history strings, each with a delete icon whose visibility follows the showDelete
 * flag. Tapping an icon reports that row's position to the registered listener. Removing the entry
 * is left to that listener.
 */
package com.android.commcount.adapter;

import android.content.Context;
import android.view.View;

import com.android.commcount.R;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;

public class CompanyHistoryAdapter extends RecyclerAdapter<String> {
    /**
     * Read only when a row is bound.
     */
    private boolean isShowDelete;

    private DeleteLengthListener deleteLengthListener;

    public CompanyHistoryAdapter(Context context) {
        super(context, R.layout.item_company_history);
    }

    /**
     * Only stores the flag. Rows already on screen change only when they are bound again.
     */
    public void showDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    public void setDeleteLengthListener(DeleteLengthListener deleteLengthListener) {
        this.deleteLengthListener = deleteLengthListener;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String item, int position) {
        helper.setVisibleOrInVisible(R.id.iv_img, isShowDelete);
        helper.setText(R.id.tv_length, item);

        // The listener is looked up at tap time, so one set after binding is still used. With no
        // listener, the tap does nothing.
        helper.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteLengthListener != null) {
                    deleteLengthListener.delete(position);
                }
            }
        });
    }

    /**
     * Receives the adapter position of the row whose delete icon was tapped.
     */
    public interface DeleteLengthListener {
        public void delete(int position);
    }
}
