// Stand-in for youth5201314 Banner v1 (com.youth.banner:banner 1.4.x, not served here): an
// image carousel written from the app's calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its images in a ViewPager, one page per image, each made and filled by the given image
 * loader. With more than one image the pages loop (a copy of the last image before the first and
 * of the first after the last), dots at the bottom mark the current image, and with auto-play on
 * (the default) the page turns every delayTime ms; a touch pauses it. A tap on a page calls the
 * OnBannerListener with the image's 0-based position. start() builds the pages from setImages;
 * update(list) replaces the images and starts again.
 */
public class Banner extends FrameLayout {

    private static final int INDICATOR_LEFT = 5;
    private static final int INDICATOR_RIGHT = 7;
    private static final int NOT_INDICATOR = 0;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private int count;
    private int currentItem;
    private boolean started;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                currentItem = currentItem % (count + 1) + 1;
                viewPager.setCurrentItem(currentItem, currentItem != 1);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        // XML attributes reach only FrameLayout in this stub; Banner v1 also reads its own
        // attributes from attrs, such as the delay time, auto-play and indicator sizes.
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | indicatorGravity);
        indicatorParams.bottomMargin = dp(10);
        indicatorParams.leftMargin = dp(10);
        indicatorParams.rightMargin = dp(10);
        addView(indicator, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                selectDot(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (count > 1 && state == ViewPager.SCROLL_STATE_IDLE) {
                    if (currentItem == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (currentItem == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /** 5 = left, 6 = centre, 7 = right (v1's values). */
    public Banner setIndicatorGravity(int type) {
        if (type == INDICATOR_LEFT) {
            indicatorGravity = Gravity.LEFT;
        } else if (type == INDICATOR_RIGHT) {
            indicatorGravity = Gravity.RIGHT;
        } else {
            indicatorGravity = Gravity.CENTER_HORIZONTAL;
        }
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | indicatorGravity;
        indicator.setLayoutParams(params);
        return this;
    }

    /** Auto-play interval in ms. */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /** Items handed to the image loader, one page each; shown after start(). */
    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        count = this.imageUrls.size();
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Replaces the images and shows them from the first one. */
    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    /** Builds the pages and dots from the current images and starts auto-play. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        stopAutoPlay();
        pages.clear();
        int pageCount = count > 1 ? count + 2 : count;
        for (int i = 0; i < pageCount; i++) {
            final int position = toRealPosition(i);
            View page = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (page == null) {
                page = new ImageView(getContext());
            }
            if (page instanceof ImageView) {
                ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageUrls.get(position), page);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(page);
        }
        buildDots();
        currentItem = count > 1 ? 1 : 0;
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(currentItem, false);
        selectDot(0);
        started = true;
        startAutoPlay();
        return this;
    }

    private void buildDots() {
        indicator.removeAllViews();
        dots.clear();
        // Any style other than 0 gets the same round dots in this stub, while Banner v1 draws its
        // other styles differently, such as a number indicator in place of dots.
        indicator.setVisibility(bannerStyle != NOT_INDICATOR && count > 1 ? VISIBLE : GONE);
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicator.addView(dot, params);
            dots.add(dot);
        }
    }

    private void selectDot(int realPosition) {
        for (int i = 0; i < dots.size(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == realPosition ? 0xFFFFFFFF : 0x80FFFFFF);
            dots.get(i).setBackground(circle);
        }
    }

    private int toRealPosition(int pagePosition) {
        if (count <= 1) {
            return pagePosition;
        }
        return (pagePosition - 1 + count) % count;
    }

    private void startAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (isAutoPlay && count > 1) {
            postDelayed(autoPlayTask, delayTime);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay && started) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
