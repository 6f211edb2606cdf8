/*
 * Shows a horizontally paged image carousel with one dot indicator per item. setData clears the
 * pager and the dot container. It then builds one Glide-loaded ImageView and one dot for each
 * item, and installs BannerAdapter and the page listener. With three or more items the adapter
 * reports Integer.MAX_VALUE pages and maps each page to an image by position modulo the item
 * count, so swiping seems endless. A shared Handler runnable advances one page after SCROLL_SPEED
 * ms; each page selection cancels and re-posts it and moves the selected dot, and attaching to or
 * detaching from the window starts or stops that timer.
 */
package com.calmeto.views.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calmeto.R;
import com.calmeto.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class BannerView<T extends BannerBaseBean> extends FrameLayout {

    /**
     * Delay in milliseconds before each automatic page advance.
     */
    public static final int SCROLL_SPEED = 4000;
    /**
     * Item count from the last non-empty setData; it is the divisor in every position-to-index
     * mapping, so it must be above zero before the adapter or page listener run.
     */
    private int bannerCount = 0;
    private ViewPager vpBanner;
    private ViewGroup vpIndicator;
    private List<T> bannerData;
    private List<ImageView> imageViewList;
    private List<View> indicatorList;
    private OnClickedBannerListener<T> listener;
    /**
     * Built with no arguments, so it posts to the looper of the thread that creates the view.
     */
    private Handler handler = new Handler();
    /**
     * Read anew by initViewPager, onPageSelected and the attach and detach hooks, so a change
     * affects later posts but not one already queued.
     */
    private boolean autoScroll = true;
    private final RecommendAdPageChangedListener pageChangedListener = new RecommendAdPageChangedListener();

    public List<T> getBannerData(){
        return bannerData;
    }

    /**
     * Moves one page forward without re-posting itself; the next post comes from onPageSelected
     * once the new page is selected.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int item = vpBanner.getCurrentItem();
            vpBanner.setCurrentItem(item + 1);
        }
    };


    public BannerView(Context context) {
        super(context);
        init();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so the pager and indicator container are found before any
     * setter runs; the layout is inflated directly into this FrameLayout.
     */
    protected void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_banner_view, this);
        vpBanner = rootView.findViewById(R.id.vp_banner);
        vpIndicator = rootView.findViewById(R.id.vp_indicator);
    }

    /**
     * default is auto scroll, you can set it false.
     * and you must call this method before setData.
     */
    public void setAutoScroll(boolean auto) {
        autoScroll = auto;
    }

    /**
     * Old pages and dots are cleared first; an empty list stops there, leaving no dots and the
     * previous adapter still set.
     */
    public void setData(List<T> data) {
        vpBanner.removeAllViews();
        bannerData = data;
        vpIndicator.removeAllViews();
        if (data.size() <= 0) return;

        initViews();
        initViewPager();
    }

    public void setOnClickedBannerListener(OnClickedBannerListener<T> listener) {
        this.listener = listener;
    }

    private void initViews() {
        bannerCount = bannerData.size();
        // init image view
        imageViewList = new ArrayList<>();
        for (int i = 0; i < bannerCount; i++) {
            ImageView imageView = new ImageView(getContext());
            final T info = bannerData.get(i);
            String imageUrl = info.getImageUrl();
            // Captures the data index rather than the pager position, so clicks report 0 to
            // bannerCount-1 however far the pager has wrapped.
            final int position = i;
            imageView.setOnClickListener(imageView1 -> {
                if (listener != null) listener.onClicked((ImageView) imageView1, info, position);

            });
            // skipMemoryCache keeps these images out of Glide's in-memory cache, so each load
            // comes from its disk cache or the network.
            Glide.with(getContext())
                    .load(imageUrl)
                    .skipMemoryCache(true)
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViewList.add(imageView);
        }
        // init indicator
        indicatorList = new ArrayList<>();
        for (int i = 0; i < bannerCount; i++) {
            // Dots are added in data order, so dot i belongs to image i.
            View indicator = buildChildView();
            vpIndicator.addView(indicator);
            indicatorList.add(indicator);
        }
    }

    private void initViewPager() {
        vpBanner.setAdapter(new BannerAdapter());
        // Removing before adding keeps exactly one registration of this listener when setData is
        // called again.
        vpBanner.removeOnPageChangeListener(pageChangedListener);
        vpBanner.addOnPageChangeListener(pageChangedListener);
        vpBanner.setCurrentItem(0);
        // Marks dot 0 by hand for the starting page; onPageSelected later resets every dot to the
        // selector drawable and switches them with setSelected instead.
        indicatorList.get(0).setBackgroundResource(R.drawable.banner_dot_select);

        if (autoScroll) {
            handler.postDelayed(runnable, SCROLL_SPEED);
        }
    }

    private View buildChildView() {
        View indicator = new View(getContext());
        // A 7dp square dot with 5dp margins left and right, converted to pixels through
        // DisplayUtil.dip2px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(getContext(), 7), DisplayUtil.dip2px(getContext(), 7));
        indicator.setBackgroundResource(R.drawable.selector_banner_indicator);
        params.setMargins(DisplayUtil.dip2px(getContext(), 5), 0, DisplayUtil.dip2px(getContext(), 5), 0);
        indicator.setLayoutParams(params);
        return indicator;
    }

    class RecommendAdPageChangedListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Cancelling and then re-posting restarts the countdown, so a manual swipe also puts
            // off the next automatic advance by a full SCROLL_SPEED.
            if (autoScroll) handler.removeCallbacks(runnable);
            // Example: with 4 items, page 9 gives 9 % 4 = 1, so dot 1 is selected.
            int newPosition = position % bannerCount;
            for (int i = 0; i < bannerCount; i++) {
                indicatorList.get(i).setBackgroundResource(R.drawable.selector_banner_indicator);
                indicatorList.get(i).setSelected(newPosition == i);
            }
            if (autoScroll) handler.postDelayed(runnable, SCROLL_SPEED);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Image index from the most recent instantiateItem call; destroyItem compares against it when
     * there are exactly three items.
     */
    private int add = 0;

    class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Fewer than three items gives a finite pager with one page per item; three or more
            // gives Integer.MAX_VALUE pages that reuse the images cyclically.
            return bannerCount < 3 ? bannerCount : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int newPosition = position % bannerCount;
            add = newPosition;
            // Each ImageView exists once but can be requested for several positions, and a View
            // may have only one parent, so it is detached from its current parent before being
            // added.
            if (imageViewList.get(newPosition).getParent() != null) {
                ((ViewPager) imageViewList.get(newPosition).getParent()).removeView(imageViewList.get(newPosition));
            }
            container.addView(imageViewList.get(newPosition));
            return imageViewList.get(newPosition);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            int newPosition = position % bannerCount;
            // With three images, different pages share an ImageView, for example pages 3 and 6
            // both map to index 0; removal is skipped when the index equals the one last
            // instantiated, so a view just placed for another page stays attached.
            if (bannerCount == 3) {
                if (Math.abs(add - newPosition) == 0) {
                    return;
                }
                container.removeView(imageViewList.get(newPosition));
            } else {
                container.removeView(imageViewList.get(newPosition));
            }
        }
    }

    /**
     * Restarts the auto-advance timer whenever the view returns to a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            handler.postDelayed(runnable, SCROLL_SPEED);
        }
    }

    /**
     * Cancels the pending advance so the runnable does not fire after the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoScroll) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Receives the tapped ImageView, its data item and its zero-based data index.
     */
    public interface OnClickedBannerListener<T> {

        void onClicked(ImageView imageView, T info, int position);
    }
}
