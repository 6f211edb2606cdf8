/*
 * Inflates the subclass layout, binds its views, then runs initView followed by initData before
 * returning the view to the fragment manager.
 */
package com.android.baselibrary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the butterknife fragments: inflates getLayoutId(), binds it, then runs initView and initData.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // false, because the fragment manager attaches the returned view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before initView and initData, so both can use the bound fields.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }
}
