/*
 * A FrameLayout that wraps a ViewPager it creates itself and feeds through an inner PagerAdapter.
 * The fluent setters take effect only at start(). start() copies images into a new adapter, shows
 * page 0 and schedules nextPage on a main-thread Handler. nextPage advances one page and
 * reschedules itself. startAutoPlay, stopAutoPlay, onPause, onResume, attach and detach add or
 * remove that single callback, checking started, autoPlay and paused. releaseBanner clears started
 * and every pending message, so paging stays off until start() runs again.
 */
package com.ralvanix.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a list of images. Each page's image is shown by the {@link ImageLoader}, a tap on
 * a page is reported to the {@link OnBannerListener} with its position, and once started the
 * banner moves to the next page every {@link #setDelayTime delay} milliseconds (wrapping round)
 * while it is attached and not paused.
 */
public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    /**
     * The main looper makes nextPage run on the UI thread, where the ViewPager may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is the list as last given to setImages; the adapter works on its own copy taken at
     * start().
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int delayTime = 3000;
    private boolean autoPlay = true;
    private boolean started;
    private boolean paused;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                // The modulo wraps round: with 3 images, page 2 goes to (2 + 1) % 3 = 0, the first
                // page.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size(), true);
                // The runnable reschedules itself, and stops once fewer than two images remain.
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // A unique id lets the pager save and restore its state with the view hierarchy.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    /** Replaces the listener given earlier, if any. */
    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
        return this;
    }

    /** The items to show; they take effect at the next {@link #start()}. A null list is empty. */
    public Banner setImages(@Nullable List<?> imageList) {
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Builds one page per image, shows the first and starts the automatic paging. */
    public Banner start() {
        started = true;
        // The adapter gets a copy, so later setImages calls do not change pages already built.
        viewPager.setAdapter(new ImagePagerAdapter(new ArrayList<>(images)));
        viewPager.setCurrentItem(0, false);
        startAutoPlay();
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void startAutoPlay() {
        // Removing the callback first keeps repeated calls from queuing two of them, which would
        // page twice as often.
        handler.removeCallbacks(nextPage);
        // All four conditions must hold; a banner with a single image never pages on its own.
        if (started && autoPlay && !paused && images.size() > 1) {
            handler.postDelayed(nextPage, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(nextPage);
    }

    public void onPause() {
        // Because startAutoPlay checks paused, attaching the view again does not restart a paused
        // banner.
        paused = true;
        stopAutoPlay();
    }

    public void onResume() {
        paused = false;
        startAutoPlay();
    }

    /** Stops the paging for good; a later {@link #start()} begins again. */
    public void releaseBanner() {
        started = false;
        // This clears every callback and message on this handler, not only nextPage.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paging resumes when the view is attached again, as long as the conditions in
        // startAutoPlay still hold.
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private final List<Object> items;

        ImagePagerAdapter(List<Object> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // The loader may supply its own ImageView. Without a loader, a plain ImageView is
            // added and nothing is drawn into it.
            ImageView imageView = imageLoader != null
                    ? imageLoader.createImageView(getContext())
                    : new ImageView(getContext());
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), items.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (bannerListener != null) {
                    // The listener receives the position captured when this page was built.
                    bannerListener.onBannerClick(position);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object removed here is the ImageView returned by instantiateItem.
            container.removeView((View) object);
        }
    }
}
