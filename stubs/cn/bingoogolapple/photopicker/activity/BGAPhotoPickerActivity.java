// Stand-in for the BGA photo picker (served only as the pre-AndroidX 1.1.9): a grid of the
// device's images (from the media store); the user ticks up to maxChooseCount of them and "Done"
// returns their paths (getSelectedPhotos reads them from the result). With a cameraFileDir the
// first cell takes a new photo into that directory, which is returned on its own.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class BGAPhotoPickerActivity extends Activity {

    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final int REQUEST_TAKE_PHOTO = 1;

    private final ArrayList<String> mPhotos = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private int mMaxChooseCount;
    private File mCameraFileDir;
    private File mPhotoFile;
    private Button mDone;
    private BaseAdapter mAdapter;

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        /** Where a photo taken from the picker is saved; without it the picker offers no camera. */
        public IntentBuilder cameraFileDir(File cameraFileDir) {
            mIntent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            mIntent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        /** Whether thumbnails stop loading while the grid scrolls. */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            mIntent.putExtra(EXTRA_PAUSE_ON_SCROLL, pauseOnScroll);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    /** The paths the picker returned in its result. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        ArrayList<String> photos = intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        return photos == null ? new ArrayList<>() : photos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxChooseCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        mCameraFileDir = (File) getIntent().getSerializableExtra(EXTRA_CAMERA_FILE_DIR);
        boolean pauseOnScroll = getIntent().getBooleanExtra(EXTRA_PAUSE_ON_SCROLL, false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new Button(this);
        mDone.setOnClickListener(v -> finishWith(mSelected));
        root.addView(mDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        mPhotos.addAll(MediaStoreImages.query(this));
        final int cameraCells = mCameraFileDir != null ? 1 : 0;
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mPhotos.size() + cameraCells;
            }

            @Override
            public Object getItem(int position) {
                return position < cameraCells ? null : mPhotos.get(position - cameraCells);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return cell(parent, (String) getItem(position));
            }
        };
        grid.setAdapter(mAdapter);
        // A tap on a photo only ticks or unticks it in place here; this stub has no preview screen
        // and no folder list, both of which the library's picker has.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position < cameraCells) {
                takePhoto();
            } else {
                toggle(mPhotos.get(position - cameraCells));
            }
        });
        if (pauseOnScroll) {
            grid.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        Glide.with(BGAPhotoPickerActivity.this).resumeRequests();
                    } else {
                        Glide.with(BGAPhotoPickerActivity.this).pauseRequests();
                    }
                }

                @Override
                public void onScroll(android.widget.AbsListView view, int first, int visible, int total) {
                }
            });
        }
        updateDone();
    }

    private View cell(ViewGroup parent, String path) {
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 300;
        FrameLayout cell = new FrameLayout(this);
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        if (path == null) {
            TextView camera = new TextView(this);
            camera.setText("\uD83D\uDCF7");
            camera.setGravity(Gravity.CENTER);
            cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            return cell;
        }
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        Glide.with(this).load(new File(path)).into(image);
        int index = mSelected.indexOf(path);
        if (index >= 0) {
            TextView mark = new TextView(this);
            mark.setText(String.valueOf(index + 1));
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(0xCC1AAD19);
            mark.setPadding(12, 4, 12, 4);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return cell;
    }

    private void toggle(String path) {
        if (mSelected.remove(path)) {
            // unticked
        } else if (mMaxChooseCount == 1) {
            mSelected.clear();
            mSelected.add(path);
        } else if (mSelected.size() < mMaxChooseCount) {
            mSelected.add(path);
        } else {
            Toast.makeText(this, "最多只能选择" + mMaxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        mAdapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + mMaxChooseCount + ")");
        mDone.setEnabled(!mSelected.isEmpty());
    }

    private void takePhoto() {
        if (!mCameraFileDir.exists() && !mCameraFileDir.mkdirs()) {
            return;
        }
        mPhotoFile = new File(mCameraFileDir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", mPhotoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && mPhotoFile != null) {
            ArrayList<String> taken = new ArrayList<>();
            taken.add(mPhotoFile.getAbsolutePath());
            finishWith(taken);
        }
    }

    private void finishWith(ArrayList<String> photos) {
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, new ArrayList<>(photos));
        setResult(RESULT_OK, result);
        finish();
    }
}
