package com.android.commcount.dialog;

import android.content.Context;

import com.android.commcount.R;
import com.android.commcount.databinding.DialogAlbumRememberTipsBinding;
import com.calmeto.views.BaseDialog;

/**
 * Asks whether to save (to the album, or remember): tips is the question, tvOne answers save,
 * tvTwo no save, the close icon only closes. The answers do not close the dialog themselves.
 */
public class AlbumAndRememberTipsDialog extends BaseDialog<DialogAlbumRememberTipsBinding> {

    private final String tips;
    private AlbumAndRememberTipsCallBack listener;

    public AlbumAndRememberTipsDialog(Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_album_remember_tips;
    }

    @Override
    protected void initView() {
        setCancelable(false);
        binding.tvTitle.setText(tips);
        binding.tvOne.setOnClickListener(v -> {
            if (listener != null) {
                listener.save();
            }
        });
        binding.tvTwo.setOnClickListener(v -> {
            if (listener != null) {
                listener.noSave();
            }
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected float getDialogWith() {
        return 0.8f;
    }

    public void setAlbumAndRememberTipsListener(AlbumAndRememberTipsCallBack listener) {
        this.listener = listener;
    }

    public interface AlbumAndRememberTipsCallBack {
        void save();

        void noSave();
    }
}
