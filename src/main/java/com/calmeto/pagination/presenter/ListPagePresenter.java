package com.calmeto.pagination.presenter;

import com.calmeto.base.BasePresenter;
import com.calmeto.pagination.view.ListPageView;

/**
 * Presenter of a paged list (pages are 1-based, PAGE_SIZE items each). doPagination decides
 * whether a request may start and which page it asks for; PaginationSubscriber reports back.
 */
public abstract class ListPagePresenter<V extends ListPageView> extends BasePresenter<V> {
    public static final int PAGE_SIZE = 10;
    private int loadedPage;
    private int pageNo = 1;
    private boolean loading;
    private boolean allPageLoaded;

    /**
     * Returns false (no request) while a page is loading, or for "more" once the last page is in.
     * A refresh starts again from page 1.
     */
    protected boolean doPagination(boolean refresh) {
        if (loading) {
            return false;
        }
        if (refresh) {
            loadedPage = 0;
            allPageLoaded = false;
        } else if (allPageLoaded) {
            return false;
        }
        pageNo = loadedPage + 1;
        loading = true;
        return true;
    }

    protected int getPageNo() {
        return pageNo;
    }

    /** A page arrived with size items; fewer than PAGE_SIZE means it was the last one. */
    public void onPageLoaded(int size) {
        loadedPage = pageNo;
        allPageLoaded = size < PAGE_SIZE;
    }

    /** The request ended, with or without a page. */
    public void onLoadFinished() {
        loading = false;
    }

    public boolean isAllPageLoaded() {
        return allPageLoaded;
    }
}
