/*
 * Gives typed access to the activity_get_integral layout: a ScrollView, a RecyclerView, the
 * AppCompatButton btnSign, the ImageView ivBack, text views including the RoundTextView
 * tvIntegralShop, and the LinearLayouts vgInvitationRecord and vgTitle. A subclass resolves the
 * views into the protected constructor, while the inflate overloads call inflateInternal and the
 * bind overloads call ViewDataBinding.bind, all with R.layout.activity_get_integral.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

public abstract class ActivityGetIntegralBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSign;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvFaceInvite;

    @NonNull
    public final TextView tvIntegralRecord;

    @NonNull
    public final RoundTextView tvIntegralShop;

    @NonNull
    public final LinearLayout vgInvitationRecord;

    @NonNull
    public final LinearLayout vgTitle;

    /**
     * Views arrive in the fields' alphabetical order; the two LinearLayouts and the two plain
     * TextViews share types, so mixing up their order compiles yet swaps the fields.
     */
    protected ActivityGetIntegralBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnSign, ImageView ivBack,
            RecyclerView recycleView, ScrollView scrollView, TextView tvFaceInvite,
            TextView tvIntegralRecord, RoundTextView tvIntegralShop,
            LinearLayout vgInvitationRecord, LinearLayout vgTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSign = btnSign;
        this.ivBack = ivBack;
        this.recycleView = recycleView;
        this.scrollView = scrollView;
        this.tvFaceInvite = tvFaceInvite;
        this.tvIntegralRecord = tvIntegralRecord;
        this.tvIntegralShop = tvIntegralShop;
        this.vgInvitationRecord = vgInvitationRecord;
        this.vgTitle = vgTitle;
    }

    /**
     * attachToRoot true adds the inflated view to root; false keeps it detached, and a non-null
     * root is used only for layout parameters.
     */
    @NonNull
    public static ActivityGetIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; component is forwarded to inflateInternal unchanged, and the
     * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() in its place.
     */
    @NonNull
    @Deprecated
    public static ActivityGetIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGetIntegralBinding>inflateInternal(inflater, R.layout.activity_get_integral, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    public static ActivityGetIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGetIntegralBinding>inflateInternal(inflater, R.layout.activity_get_integral, null, false, component);
    }

    /**
     * Expects a view inflated from activity_get_integral and casts the binding that
     * ViewDataBinding.bind returns.
     */
    public static ActivityGetIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGetIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGetIntegralBinding)bind(component, view, R.layout.activity_get_integral);
    }
}
