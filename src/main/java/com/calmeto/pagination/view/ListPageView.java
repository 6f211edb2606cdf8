package com.calmeto.pagination.view;

import com.calmeto.base.BaseView;

/**
 * A screen showing a paged list: told when a page request ends and when the last page is in.
 */
public interface ListPageView extends BaseView {
    void onLoadingCompleted();

    void onAllPageLoaded();
}
