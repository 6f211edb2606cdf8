/*
 * Lists length strings with a delete icon on each row, shown or hidden by the showDelete flag.
 * Tapping the icon reports that row's position to a DeleteLengthListener. The caller supplies the
 * layout, which must contain tv_length and iv_img.
 */
package com.android.commcount.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.android.commcount.R;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;

public class LengthHistoryAdapter extends RecyclerAdapter<String> {
    /**
     * False until showDelete(true) is called. It is read on each bind.
     */
    private boolean isShowDelete;

    private DeleteLengthListener deleteLengthListener;

    public LengthHistoryAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    /**
     * Only stores the flag. Rows already bound keep their icon state until they are bound again.
     */
    public void showDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    public void setDeleteLengthListener(DeleteLengthListener deleteLengthListener) {
        this.deleteLengthListener = deleteLengthListener;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String item, int position) {
        // Uses setVisibleOrGone, where the company adapter uses setVisibleOrInVisible.
        helper.setVisibleOrGone(R.id.iv_img, isShowDelete);
        helper.setText(R.id.tv_length, item);

        // The listener is read when the icon is tapped. If it is null, the tap does nothing.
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
     * The implementer gets the tapped row's position and decides how the entry is removed.
     */
    public interface DeleteLengthListener {
        public void delete(int position);
    }
}
