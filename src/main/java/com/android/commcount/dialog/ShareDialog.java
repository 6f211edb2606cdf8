/*
 * Bottom-anchored share sheet fed by one of three sources chosen by the constructor: a ShareBean
 * shared as a web link, a pair of views rendered into one image, or a ready bitmap. Its two
 * buttons differ only in the isChat flag: tvShareWx passes true and tvShareFriend passes false.
 * Each button sends every non-null source through WechatHelper and then dismisses the sheet. For
 * the view pair, shareImage snapshots both views and places them in an off-screen layout. It
 * renders that layout, and compressImage saves the result to a file whose path is shared.
 */
package com.android.commcount.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.ImageUtil;
import com.android.commcount.R;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.databinding.DialogShareBinding;
import com.android.commcount.util.WechatHelper;
import com.calmeto.views.BaseDialog;

public class ShareDialog extends BaseDialog<DialogShareBinding> {


    private ShareBean shareBean;
    private View shareView;
    private View shareView2;
    private Context context;
    private Bitmap shareBitmap;

    @Override
    protected int getContentView() {
        return R.layout.dialog_share;
    }


    /**
     * Each constructor fills only one source field, so a click normally takes just one of the
     * three branches in the handlers.
     */
    public ShareDialog(Context context, ShareBean shareBean) {
        super(context);
        this.shareBean = shareBean;
        this.context = context;
    }

    public ShareDialog(Context context, View shareView, View shareView2) {
        super(context);
        this.shareView = shareView;
        this.shareView2 = shareView2;
        this.context = context;
    }

    public ShareDialog(Context context, Bitmap shareBitmap) {
        super(context);
        this.shareBitmap = shareBitmap;
        this.context = context;
    }

    @Override
    protected void initView() {
        // This handler passes true for all three paths. The tvShareFriend handler below is
        // identical except that it passes false.
        binding.tvShareWx.setOnClickListener(v -> {
            if (shareBean != null) {
                WechatHelper.getInstance(context).shareWebToFriend(shareBean, true);
            }
            if (shareView != null) {
                shareImage(true);
            }
            if (shareBitmap != null) {
                shareBitmapImage(true);
            }
            dismiss();
        });
        binding.tvShareFriend.setOnClickListener(v -> {
            if (shareBean != null) {
                WechatHelper.getInstance(context).shareWebToFriend(shareBean, false);
            }
            if (shareView != null) {
                shareImage(false);
            }
            if (shareBitmap != null) {
                shareBitmapImage(false);
            }
            dismiss();
        });
    }

    private void shareImage(boolean isChat) {
        Bitmap bitmap1 = ImageUtil.loadBitmapFromViewBySystem(shareView);
        Bitmap bitmap2 = ImageUtil.loadBitmapFromViewBySystem(shareView2);
        // The inflated layout is never attached to a window, so it is measured and laid out by
        // hand. Without that step it would have zero size and render nothing.
        View v = LayoutInflater.from(context).inflate(R.layout.share_iamge, null);
        ImageView ivImage1 = v.findViewById(R.id.ivImage1);
        ImageView ivImage2 = v.findViewById(R.id.ivImage2);
        ivImage1.setImageBitmap(bitmap1);
        ivImage2.setImageBitmap(bitmap2);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The width is fixed to the screen width and the height may grow up to the screen height.
        // For example, on a 1080×2340 screen the composite is 1080 wide and at most 2340 tall.
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap loadBitmapFromViewBySystem = ImageUtil.loadBitmapFromViewBySystem(v);

        compressImage(loadBitmapFromViewBySystem, isChat);
    }

    Bitmap bitmaps;


    public Bitmap compressImage(Bitmap image,boolean isChat) {
        Log.i("resps", "怪了" + image.getByteCount());

        // The image is written to a file and shared by its path, unlike shareBitmapImage, which
        // hands WechatHelper the bitmap itself.
        WechatHelper.getInstance(getContext().getApplicationContext()).sharePathToWechat(context, ImageUtil.saveImageToFile(context, image),isChat);

        return bitmaps;
    }

    /**
     * 分享位图
     *
     * @param isChat true 分享至群聊
     *               false 分享至朋友圈
     */
    private void shareBitmapImage(boolean isChat ) {
        WechatHelper.getInstance(getContext().getApplicationContext()).shareImageToFriend(shareBitmap, isChat);

    }

    @Override
    protected void getDialogWindows(Window window) {
        // 弹窗出现在屏幕下方
        super.getDialogWindows(window);
        // Gravity is set only when the base class supplies a window.
        if (window != null)
            window.setGravity(Gravity.BOTTOM);

    }
}
