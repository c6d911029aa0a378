/*
 * Shows a swipeable gallery of image URLs passed in the launching Intent, opening on the tapped
 * image, with a position counter, a save button and a back button. onCreate must call initView
 * before getLastIntent and loadPhoto, because loadPhoto reads both the view fields and the URL
 * list. curPosition is shared state: the page-change listener keeps it in step with the pager, and
 * the save handler reads it to pick which image Glide downloads as a Bitmap for ScannerUtils to
 * put in the gallery.
 */
package com.brabenia.associationassistant.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ScannerUtils;

import java.util.List;

public class ViewPhotoActivity extends Activity {

    private ViewPager viewPager;
    private TextView textView;
    private TextView saveTv,backTv;
    /**
     * URLs from the "imageUrls" extra; the pager has one page per entry.
     */
    private List<String> imgUrls;
    /**
     * URL of the tapped image from the "curImg" extra, used only to find the starting page.
     */
    private String curImgUrl;
    /**
     * Index of the page on screen, starting at the tapped image or 0.
     */
    private int curPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_photo);
        initView();
        getLastIntent();
        loadPhoto();
    }

    /**
     * 加载图片
     */
    private void loadPhoto() {
        viewPager.setAdapter(new ViewPhotoActivity.MyPageAdapter());
        // Falls back to the first page when the tapped URL is not in the list or either extra is
        // missing; a curImg equal to the third URL gives 2.
        curPosition = returnClickedPosition() == -1 ? 0 : returnClickedPosition();
        viewPager.setCurrentItem(curPosition);
        // The counter is one-based, so position 0 in a list of 3 shows "1/3".
        textView.setText(curPosition + 1 + "/" + imgUrls.size());
        saveTv.setOnClickListener(v -> {
                // curPosition is read when the button is tapped, not when the listener is set, so
                // the page saved is the one current after any swipes. Glide loads it as a Bitmap
                // because saving needs decoded pixels.
                Glide.with(this)
                        .asBitmap()
                        .load(imgUrls.get(curPosition))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ScannerUtils.saveImageToGallery(ViewPhotoActivity.this, resource, ScannerUtils.ScannerType.MEDIA);
                            }
                        });
                
        });
        backTv.setOnClickListener(v -> {
            finish();
        });
        // Only onPageSelected does work here; it moves curPosition and the counter together.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                curPosition = i;
                textView.setText(curPosition + 1 + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * 初始化组件
     */
    private void initView() {
        viewPager = findViewById(R.id.vp_photo);
        textView = findViewById(R.id.tv_photo_order);
        saveTv = findViewById(R.id.tv_save);
        backTv = findViewById(R.id.tv_back);
    }

    /**
     * 获取意图数据
     */
    public void getLastIntent() {
        Intent intent = getIntent();
        // Reads the same Intent as the local variable above.
        curImgUrl = getIntent().getStringExtra("curImg");
        imgUrls = intent.getStringArrayListExtra("imageUrls");

    }

    /**
     * 查找当前地址列表的位置
     *
     * @return 位置，未找到时为 -1
     */
    private int returnClickedPosition() {
        if (imgUrls != null && curImgUrl != null) {
            for (int i = 0; i < imgUrls.size(); i++) {
                if (curImgUrl.equals(imgUrls.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Builds one ImageView per page on demand. The view itself is the key object returned from
     * instantiateItem, which is why isViewFromObject compares by identity.
     */
    private class MyPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (imgUrls.get(position) != null){
                // The placeholder drawable shows until Glide finishes the load; the view is added
                // to the container before it is returned as the page key.
                ImageView imageView = new ImageView(ViewPhotoActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_article_holder);
                Glide.with(ViewPhotoActivity.this)
                        .load(imgUrls.get(position))
                        .apply(options)
                        .into(imageView);
                container.addView(imageView);
                return imageView;
            }
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, so pages that leave the pager's range
            // do not build up in the container.
            container.removeView((View) object);
        }
    }

}
