// Stand-in for the BGA photo picker (served only as the pre-AndroidX 1.1.9): the preview screen. It
// shows the preview photos one at a time from currentPosition (a tap on the photo shows the next);
// its box ticks or unticks the shown photo (up to maxChooseCount ticked). "Done" and back both
// return the photos still selected (getSelectedPhotos reads them from the result).
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity extends Activity {

    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    private final ArrayList<String> mPreview = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private int mMaxChooseCount;
    private int mPosition;
    private ImageView mImage;
    private CheckBox mChoose;
    private Button mDone;

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            mIntent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            mIntent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    /** The paths the preview returned in its result. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        ArrayList<String> photos = intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        return photos == null ? new ArrayList<>() : photos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreview.addAll(listExtra(EXTRA_PREVIEW_PHOTOS));
        mSelected.addAll(listExtra(EXTRA_SELECTED_PHOTOS));
        mMaxChooseCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        mPosition = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0), mPreview.size() - 1));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new Button(this);
        mDone.setOnClickListener(v -> finishWith(RESULT_OK));
        root.addView(mDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mChoose = new CheckBox(this);
        mChoose.setOnClickListener(v -> toggle());
        root.addView(mChoose);
        mImage = new ImageView(this);
        mImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImage.setOnClickListener(v -> {
            mPosition = mPreview.isEmpty() ? 0 : (mPosition + 1) % mPreview.size();
            show();
        });
        root.addView(mImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        show();
    }

    private ArrayList<String> listExtra(String key) {
        ArrayList<String> list = getIntent().getStringArrayListExtra(key);
        return list == null ? new ArrayList<>() : list;
    }

    private void show() {
        mDone.setText("完成(" + mSelected.size() + "/" + mMaxChooseCount + ")");
        if (mPreview.isEmpty()) {
            return;
        }
        String path = mPreview.get(mPosition);
        Glide.with(this).load(path).into(mImage);
        mChoose.setText((mPosition + 1) + "/" + mPreview.size());
        mChoose.setChecked(mSelected.contains(path));
    }

    private void toggle() {
        if (mPreview.isEmpty()) {
            return;
        }
        String path = mPreview.get(mPosition);
        if (!mSelected.remove(path)) {
            if (mSelected.size() < mMaxChooseCount) {
                mSelected.add(path);
            } else {
                Toast.makeText(this, "最多只能选择" + mMaxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
            }
        }
        show();
    }

    @Override
    public void onBackPressed() {
        finishWith(RESULT_CANCELED);
    }

    private void finishWith(int resultCode) {
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, new ArrayList<>(mSelected));
        setResult(resultCode, result);
        finish();
    }
}
