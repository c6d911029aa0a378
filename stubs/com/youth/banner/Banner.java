// Stand-in for youth banner 1.x (the served 2.x has another API): a paging image banner. start()
// builds one page per image through the ImageLoader, shows the current page's title and an
// indicator by the banner style, moves on every BannerConfig.TIME ms and reports clicks with the
// image's position.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mBottomBar;
    private final TextView mTitleView;
    private final TextView mNumView;
    private final LinearLayout mDots;

    private final List<Object> mImages = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            int count = mPages.size();
            if (count > 1) {
                // On the last page this jumps straight back to page 0, so the pager scrolls back
                // across every page, and a swipe cannot go past either end. Youth banner 1.x
                // instead adds a copy of the last page before the first and of the first after the
                // last, then maps positions back, so it keeps looping forward without that jump.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                // The delay here is always BannerConfig.TIME, and playing goes on while the banner
                // is touched. Youth banner 1.x takes its delay from setDelayTime, stops autoplay
                // on a touch down, and restarts it when the touch is released or cancelled.
                postDelayed(this, BannerConfig.TIME);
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
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = dp(8);
        mBottomBar = new LinearLayout(context);
        mBottomBar.setOrientation(LinearLayout.HORIZONTAL);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        mBottomBar.setPadding(pad, pad / 2, pad, pad / 2);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine(true);
        mBottomBar.addView(mTitleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mNumView = new TextView(context);
        mNumView.setTextColor(Color.WHITE);
        mBottomBar.addView(mNumView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        mBottomBar.addView(mDots, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mBottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) {
            mImages.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(titles);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /** One of the BannerConfig styles. */
    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Builds the pages from the images given so far and starts playing; call after the setters. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        removeCallbacks(mAutoPlay);
        mPages.clear();
        for (int i = 0; i < mImages.size(); i++) {
            final int position = i;
            View page = null;
            if (mImageLoader != null) {
                page = mImageLoader.createImageView(getContext());
            }
            if (page == null) {
                page = new View(getContext());
            }
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(i), page);
            }
            page.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            });
            mPages.add(page);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = mPages.get(position);
                container.addView(page, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        buildDots();
        mViewPager.setCurrentItem(0, false);
        showPage(0);
        if (mPages.size() > 1) {
            postDelayed(mAutoPlay, BannerConfig.TIME);
        }
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    private void buildDots() {
        mDots.removeAllViews();
        for (int i = 0; i < mPages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mDots.addView(dot, lp);
        }
    }

    private void showPage(int position) {
        int count = mPages.size();
        boolean title = mBannerStyle == BannerConfig.NUM_INDICATOR_TITLE
                || mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE
                || mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE;
        boolean num = mBannerStyle == BannerConfig.NUM_INDICATOR
                || mBannerStyle == BannerConfig.NUM_INDICATOR_TITLE;
        boolean dots = mBannerStyle == BannerConfig.CIRCLE_INDICATOR
                || mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE
                || mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE;

        mTitleView.setText(title && position < mTitles.size() ? mTitles.get(position) : "");
        mTitleView.setVisibility(title ? VISIBLE : INVISIBLE);
        mNumView.setText(count == 0 ? "" : (position + 1) + "/" + count);
        mNumView.setVisibility(num && count > 0 ? VISIBLE : GONE);
        mDots.setVisibility(dots && count > 1 ? VISIBLE : GONE);
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mDots.getChildAt(i).setBackground(shape);
        }
        mBottomBar.setBackgroundColor(title ? 0x44000000 : Color.TRANSPARENT);
        mBottomBar.setVisibility(mBannerStyle == BannerConfig.NOT_INDICATOR || count == 0 ? GONE : VISIBLE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
