package com.calmeto.subscriber;

import com.calmeto.base.BaseData;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.pagination.view.ListPageView;

import java.util.Collection;
import java.util.List;

/**
 * Observer of one page request of a ListPagePresenter. A page whose list (getCondition) is empty
 * shows the empty hint on a refresh; otherwise onDataNotNull renders it. A page with fewer than
 * ListPagePresenter.PAGE_SIZE items (getListResult) is the last one. When the call ends the view
 * hears onLoadingCompleted, then onAllPageLoaded once all pages are in.
 */
public abstract class PaginationSubscriber<T> extends ResponseSubscriber<T> {
    // private, so that anonymous subclasses still see their presenter's own "view"
    private final ListPageView pageView;
    private final ListPagePresenter<?> pagePresenter;
    private final boolean reload;

    public PaginationSubscriber(ListPageView view, ListPagePresenter<?> presenter, boolean refresh) {
        super(view);
        this.pageView = view;
        this.pagePresenter = presenter;
        this.reload = refresh;
    }

    protected abstract void onDataNotNull(T t);

    /** The value whose emptiness decides whether the page holds data. */
    protected abstract Object getCondition(T t, boolean dataNotNull);

    /** The page's items, or null when there is no data. */
    protected abstract List getListResult(T t, boolean dataNotNull);

    @Override
    public void success(T t) {
        boolean envelopeData = !(t instanceof BaseData) || ((BaseData<?>) t).data != null;
        Object condition = envelopeData ? getCondition(t, true) : null;
        boolean hasData = condition != null
                && !(condition instanceof Collection && ((Collection<?>) condition).isEmpty());
        List list = getListResult(t, hasData);
        pagePresenter.onPageLoaded(list == null ? 0 : list.size());
        if (hasData) {
            if (reload) {
                pageView.hideEmptyHint();
            }
            onDataNotNull(t);
        } else if (reload) {
            pageView.showEmptyHint();
        }
    }

    @Override
    public void onError(Throwable e) {
        pagePresenter.onLoadFinished();
        pageView.onLoadingCompleted();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        pagePresenter.onLoadFinished();
        pageView.onLoadingCompleted();
        if (pagePresenter.isAllPageLoaded()) {
            pageView.onAllPageLoaded();
        }
        super.onComplete();
    }
}
