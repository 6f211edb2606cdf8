/*
 * A full-screen dialog that hosts a subclass layout inside ll_content over the dimmed background
 * view_bg. onCreateView builds the frame, positions the sheet, binds and initialises the subclass
 * views, then starts the enter animations. onStart makes the window itself transparent,
 * full-screen and undimmed, so view_bg alone does the dimming. dismissWithAnim plays the exit
 * animations and dismisses the dialog only when the background fade ends.
 */
package com.android.baselibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.android.baselibrary.R;
import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.AnimUtil;

import java.util.Map;

import butterknife.ButterKnife;

/**
 * Base of the full-screen sheet dialogs: the subclass layout sits in ll_content (at the bottom, top
 * or centre, see getShowDirection) over the dimmed view_bg; a tap on view_bg closes the dialog.
 * setData runs before show(); initView then initData run once the views exist.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public static final int DIRECTION_CENTER = 0;
    public static final int DIRECTION_TOP = 1;
    public static final int DIRECTION_BOTTOM = 2;

    protected View mRootView;
    protected Activity mContext;
    /** Receives the dialog's result, where a subclass delivers one. */
    public CommCallBack callBack;

    private View view_bg;
    private LinearLayout ll_content;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public abstract void setData(Map<String, Object> data);

    /**
     * Where the sheet sits: DIRECTION_CENTER, DIRECTION_TOP or DIRECTION_BOTTOM.
     */
    protected int getShowDirection() {
        return DIRECTION_CENTER;
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void setCallBack(CommCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title bar, so the inflated frame fills the whole window.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, so mContext is never null inside
        // initView or initData.
        mContext = requireActivity();
        View frame = inflater.inflate(R.layout.base_dialog_fragment, container, false);
        view_bg = frame.findViewById(R.id.view_bg);
        ll_content = frame.findViewById(R.id.ll_content);
        // Values other than DIRECTION_BOTTOM and DIRECTION_TOP fall through to Gravity.CENTER.
        int direction = getShowDirection();
        ((FrameLayout.LayoutParams) ll_content.getLayoutParams()).gravity =
                direction == DIRECTION_BOTTOM ? Gravity.BOTTOM : direction == DIRECTION_TOP ? Gravity.TOP : Gravity.CENTER;
        // Inflating against ll_content gives the subclass root LinearLayout params. Passing false
        // and then calling addView adds it exactly once.
        mRootView = inflater.inflate(getLayoutId(), ll_content, false);
        ll_content.addView(mRootView);
        view_bg.setOnClickListener(v -> dismissWithAnim());
        // Binding must come before initView, or the subclass's bound fields would still be null
        // there.
        ButterKnife.bind(this, mRootView);
        initView();
        initData();
        // Only a bottom sheet slides up from below the screen. Top and centre sheets fade in like
        // the background.
        AnimUtil.fadeIn(view_bg);
        if (direction == DIRECTION_BOTTOM) {
            AnimUtil.enterFromBottom(ll_content);
        } else {
            AnimUtil.fadeIn(ll_content);
        }
        return frame;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The window adds no dim of its own, so the dimming on screen comes only from view_bg
            // and fades with it.
            window.setDimAmount(0f);
        }
    }

    /**
     * Fades the background, moves the sheet out, then dismisses.
     */
    public void dismissWithAnim() {
        // view_bg is null until onCreateView has run, so there is nothing to animate and the
        // dialog closes at once.
        if (view_bg == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Dismissal waits for the background fade. isAdded guards against a fragment that was
        // removed during the animation.
        AnimUtil.fadeOut(view_bg, obj -> {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        });
        if (getShowDirection() == DIRECTION_BOTTOM) {
            // The sheet's exit has no end callback, because the background fade runs for the same
            // duration and does the dismissing.
            AnimUtil.outToBottom(ll_content, null);
        } else {
            AnimUtil.fadeOut(ll_content, null);
        }
    }
}
