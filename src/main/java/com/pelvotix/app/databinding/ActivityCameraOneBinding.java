/*
 * Gives typed access to the activity_camera_one layout: a CameraView, a RelativeLayout llHead, the
 * image views album, back, ivFlash, ivLight and take, and the text views tvSwitchCamera, tvType
 * and tvZoom. A subclass resolves the views and passes them to the protected constructor, and
 * every inflate and bind overload resolves to R.layout.activity_camera_one.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.pelvotix.app.R;

public abstract class ActivityCameraOneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView album;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final RelativeLayout llHead;

    @NonNull
    public final ImageView take;

    @NonNull
    public final TextView tvSwitchCamera;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvZoom;

    /**
     * Parameters follow the fields in alphabetical order, and the subclass must pass views in
     * exactly that order; swapping two views of the same type, such as back and take, still
     * compiles but wires each field to the other view.
     */
    protected ActivityCameraOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView album, ImageView back, CameraView cameraView, ImageView ivFlash,
            ImageView ivLight, RelativeLayout llHead, ImageView take, TextView tvSwitchCamera,
            TextView tvType, TextView tvZoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.album = album;
        this.back = back;
        this.cameraView = cameraView;
        this.ivFlash = ivFlash;
        this.ivLight = ivLight;
        this.llHead = llHead;
        this.take = take;
        this.tvSwitchCamera = tvSwitchCamera;
        this.tvType = tvType;
        this.tvZoom = tvZoom;
    }

    /**
     * With attachToRoot true the inflated view joins root; when false, root, if given, lends only
     * its layout parameters.
     */
    @NonNull
    public static ActivityCameraOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes component through to inflateInternal as is; the overloads lacking it use
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityCameraOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraOneBinding>inflateInternal(inflater, R.layout.activity_camera_one, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCameraOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCameraOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraOneBinding>inflateInternal(inflater, R.layout.activity_camera_one, null, false, component);
    }

    /**
     * For a view already inflated from activity_camera_one; the result of ViewDataBinding.bind is
     * cast to this type.
     */
    public static ActivityCameraOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCameraOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCameraOneBinding)bind(component, view, R.layout.activity_camera_one);
    }
}
