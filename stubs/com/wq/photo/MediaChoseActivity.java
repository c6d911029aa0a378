// Stand-in for the wq photo picker (not served): a grid of the device's images (from the media
// store), set up by the PickConfig bundle (extra "extra_pick_bundle"). In single mode a tap picks
// the image (cropped with uCrop first when crop is asked for); in multi mode the user ticks up to
// the max size and "Done" returns them. With the camera on, the first cell takes a new photo. The
// result carries the chosen paths as the string list extra "data".
package com.wq.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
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

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.wq.photo.widget.PickConfig;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

public class MediaChoseActivity extends Activity {

    private static final int REQUEST_TAKE_PHOTO = 1;

    private final ArrayList<String> mPhotos = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private Bundle mConfig;
    private boolean mSingle;
    private int mMaxSize;
    private int mSpanCount;
    private File mPhotoFile;
    private Button mDone;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle config = getIntent().getBundleExtra(PickConfig.EXTRA_PICK_BUNDLE);
        mConfig = config == null ? new Bundle() : config;
        mSingle = mConfig.getInt(PickConfig.EXTRA_PICK_MODE, PickConfig.MODE_SINGLE_PICK) == PickConfig.MODE_SINGLE_PICK;
        mMaxSize = mSingle ? 1 : Math.max(1, mConfig.getInt(PickConfig.EXTRA_MAX_SIZE, 9));
        mSpanCount = Math.max(1, mConfig.getInt(PickConfig.EXTRA_SPAN_COUNT, 3));
        final int cameraCells = mConfig.getBoolean(PickConfig.EXTRA_IS_NEED_CAMERA, false) ? 1 : 0;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new Button(this);
        mDone.setOnClickListener(v -> finishWith(mSelected));
        mDone.setVisibility(mSingle ? View.GONE : View.VISIBLE);
        int barColor = mConfig.getInt(PickConfig.EXTRA_ACTION_BAR_COLOR, 0);
        if (barColor != 0) {
            mDone.setBackgroundColor(barColor);
        }
        int statusColor = mConfig.getInt(PickConfig.EXTRA_STATUS_BAR_COLOR, 0);
        if (statusColor != 0) {
            getWindow().setStatusBarColor(statusColor);
        }
        root.addView(mDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(mSpanCount);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        queryImages();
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
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position < cameraCells) {
                takePhoto();
            } else {
                pick(mPhotos.get(position - cameraCells));
            }
        });
        updateDone();
    }

    /** The file paths of the media store's images, newest first. */
    private void queryImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            int data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(data);
                if (path != null) {
                    mPhotos.add(path);
                }
            }
        }
    }

    private View cell(ViewGroup parent, String path) {
        int size = parent.getWidth() > 0 ? parent.getWidth() / mSpanCount : 300;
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
        if (mSelected.contains(path)) {
            TextView mark = new TextView(this);
            mark.setText("\u2713");
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(0xCC1AAD19);
            mark.setPadding(12, 4, 12, 4);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return cell;
    }

    private void pick(String path) {
        if (mSingle) {
            finishPicked(path);
            return;
        }
        if (!mSelected.remove(path) && mSelected.size() < mMaxSize) {
            mSelected.add(path);
        }
        mAdapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + mMaxSize + ")");
        mDone.setEnabled(!mSelected.isEmpty());
    }

    /** One image chosen in single mode (picked or taken): crop it first when asked, then return it. */
    private void finishPicked(String path) {
        if (!mConfig.getBoolean(PickConfig.EXTRA_IS_NEED_CROP, false)) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        UCrop.Options options = new UCrop.Options();
        Bundle optionBundle = mConfig.getBundle(PickConfig.EXTRA_UCROP_OPTIONS);
        if (optionBundle != null) {
            options.getOptionBundle().putAll(optionBundle);
        }
        UCrop crop = UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(out)).withOptions(options);
        if (mConfig.getBoolean(PickConfig.EXTRA_IS_SQUARE_CROP, false)) {
            crop.withAspectRatio(1, 1);
        }
        crop.start(this, UCrop.REQUEST_CROP);
    }

    private void takePhoto() {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        mPhotoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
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
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_TAKE_PHOTO && mPhotoFile != null) {
            if (mSingle) {
                finishPicked(mPhotoFile.getAbsolutePath());
            } else {
                mPhotos.add(0, mPhotoFile.getAbsolutePath());
                pick(mPhotoFile.getAbsolutePath());
            }
        } else if (requestCode == UCrop.REQUEST_CROP && data != null) {
            Uri output = UCrop.getOutput(data);
            if (output != null) {
                ArrayList<String> one = new ArrayList<>();
                one.add(output.getPath());
                finishWith(one);
            }
        }
    }

    private void finishWith(ArrayList<String> paths) {
        Intent result = new Intent();
        result.putStringArrayListExtra(PickConfig.EXTRA_RESULT, new ArrayList<>(paths));
        setResult(RESULT_OK, result);
        finish();
    }
}
