/*
 * Collects a video's details on a form (cover, category, area, title, content, voice flag),
 * uploads the cover and video file, and then submits the details. The video's path and size arrive
 * as intent extras. onCreate shows a frame as the preview cover and sets the default category and
 * area. A picked cover photo is compressed off the main thread into the cache, and category and
 * area come back through onActivityResult under request codes 3000 and 2000. Pressing upload
 * validates the form, fetches a token, and calls getUpimg, which starts the uploads on a worker
 * thread; each successful upload bumps index, and submitWhenAllUploaded posts updataModel once
 * every queued upload has succeeded, then closes the screen.
 */
package com.brabenia.associationassistant.ui.myvideo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.FileUtils;
import com.brabenia.associationassistant.base.utils.QETag;
import com.brabenia.associationassistant.base.utils.QNFileUploadUtils;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.ui.main.all_association.area.ScenicCitySelectActivity;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.wq.photo.widget.PickConfig;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoActivity extends BaseActivity {
    /**
     * The single model the form fills in: pathKey and coverPictureKey hold local file paths, while
     * path and coverPicture receive the remote keys in getUpimg before the model is posted by
     * upVideo.
     */
    private VideoModel updataModel = new VideoModel();

    private int pageNumber = 1;
    ProgressDialog progressDialog = null;

    /**
     * 七牛上传token
     */
    String token;
    /**
     * Counts uploads that reported success. submitWhenAllUploaded() submits the metadata once this
     * equals the list size.
     */
    private int index = 0;
    /**
     * Rebuilt before each upload with the cover (if any) and then the video. Only its size matters
     * to submitWhenAllUploaded(), so it is 1 or 2.
     */
    static List<String> linkedHashMap = new ArrayList<>(2);
    /**
     * Comes from the "path" extra; when it is null, no preview frame is shown and "使用视频图片" does
     * nothing.
     */
    private String videoPath;
    /**
     * Comes from the "size" extra and defaults to 1000 when absent; it sets both the label and the
     * maximum of the progress dialog.
     */
    private long videoSize;
    private PopupWindow popupWindow;
    /**
     * The maximum of the progress dialog, from FileUtils.convertFileSizeMB; the upload progress
     * handler multiplies the fraction done by it, so with 25 and a fraction of 0.4 the bar shows
     * 10.
     */
    private int showSize;
    int fizeSize;

    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.select_video_image_btn)
    Button selectVideoImageBtn;
    @BindView(R.id.tv_video_area)
    TextView tvVideoArea;
    @BindView(R.id.tv_video_category)
    TextView tvVideoCategory;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_video_upload)
    Button btnVideoUpload;
    @BindView(R.id.switch_voice)
    Switch aSwitch;
    /**
     * 七牛云文件上传管理器
     */
    UploadManager uploadManager = new UploadManager(QNFileUploadUtils.CONFIGURATION);
    /**
     * Volatile because it is written on the main thread (dialog cancel, onStop) and read by the
     * upload's cancellation signal on other threads; a new token resets it to false.
     */
    private volatile boolean isCancelled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvideo);
        ButterKnife.bind(this);
        setTitle("视频上传");

        Intent intent = getIntent();
        videoPath = intent.getStringExtra("path");
        if (videoPath != null) {
            // Only the local path is stored here; the remote key is set in getUpimg.
            updataModel.setPathKey(videoPath);

            //获取视频的某一帧作为封面
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            // The frame is only a preview; coverPictureKey stays null, so without a picked photo
            // only the video is uploaded.
            Bitmap bitmap = retriever.getFrameAtTime();
            if (bitmap != null) {
                ivVideoCover.setImageBitmap(bitmap);
            }
        }
        // 其他ID
        updataModel.setCategoryId("4028808658fd18f101590554fbc6011c");
        updataModel.setCategoryName("其他");
        tvVideoCategory.setText("其他");
        // 默认为自己区域
        updataModel.setAreaId(SPUtils.getString("areaId", ""));
        tvVideoArea.setText(SPUtils.getString("areaName", "全国"));

        videoSize = intent.getLongExtra("size", 1000);

        // The switch writes straight into the model, so the flag reaches upVideo without being
        // read again at submit.
        aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> updataModel.setVoicePlaying(isChecked));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 处理拍照图片
         */
        if (resultCode == Activity.RESULT_OK && requestCode == PickConfig.PICK_REQUEST_CODE) {
            showWaitingDialog(null, "图片压缩中");
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    // Runs on an io thread. compressImage writes to the cover key, a copy in the
                    // cache that leaves the picked photo as it was, so the key is set first.
                    List<String> list = (List<String>) data.getStringArrayListExtra("data");
                    // The cover key is the cache directory plus the picked file's name, for
                    // example cache/IMG_1.jpg, and saveBitmapFile writes the compressed bytes
                    // there.
                    updataModel.setCoverPictureKey(new File(getCacheDir(), new File(list.get(0)).getName()).getPath());
                    compressImage(list.get(0));
                    subscriber.onNext(list.get(0));
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            ivVideoCover.post(() -> {
                                // Glide loads the compressed cache file rather than the original
                                // photo, then the waiting dialog closes.
                                Glide.with(App.getAppContext()).load(updataModel.getCoverPictureKey()).into(ivVideoCover);
                                dismissDialog();
                            });

                        }
                    }, throwable -> {
                        Ts.showShortTime(throwable.getLocalizedMessage());
                    });

        }
        /**
         * 选择地址的区域
         */
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            String areaId = data.getStringExtra("areaId");
            String name = data.getStringExtra("areaName");
            updataModel.setAreaId(areaId);
            tvVideoArea.setText(name);
        }
        // Unlike the other branches, this one does not check resultCode and only needs a non-null
        // result intent.
        if (requestCode == 3000 && data != null) {
            String categoryId = data.getStringExtra("id");
            String categoryName = data.getStringExtra("name");
            // 设置分类
            updataModel.setCategoryId(categoryId);
            updataModel.setCategoryName(categoryName);
            tvVideoCategory.setText(categoryName);
        }
    }

    /**
     * 保存压缩后的封面图片
     *
     * @param bytes
     */
    private void saveBitmapFile(byte[] bytes) {
        // Opening a FileOutputStream replaces any cached file that has the same name.
        File file = new File(updataModel.getCoverPictureKey());
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(bytes);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 压缩图片
    private void compressImage(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);     //质量压缩到原来的%quality
        // Each pass recompresses the original bitmap at the current quality and then lowers
        // quality by 10; the loop ends once the output is at most 100 KB (integer division, so up
        // to 102399 bytes) or after the pass at quality 10.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
            if (quality <= 0) {
                break;
            }
        }
        // The chosen bytes are saved as they are.
        saveBitmapFile(baos.toByteArray());
    }

    /**
     * One handler serves all four views, and VideoActivity_ViewBinding wires it to them.
     */
    @OnClick({R.id.tv_video_category, R.id.tv_video_area, R.id.btn_video_upload, R.id.select_video_image_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_video_image_btn:
                // 选择封面图片来源
                new AlertDialog.Builder(this)
                        .setMessage("选择封面图片来源")
                        .setNeutralButton("取消", (dialog, which) -> {
                        })
                        .setPositiveButton("使用视频图片", (dialog, which) -> {
                            // Shows a frame from the video as the preview only and does not change
                            // coverPictureKey.
                            if (videoPath != null) {
                                //获取视频的某一帧作为封面
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                retriever.setDataSource(getIntent().getStringExtra("path"));
                                Bitmap bitmap = retriever.getFrameAtTime();
                                if (bitmap != null) {
                                    ivVideoCover.setImageBitmap(bitmap);
                                }
                            }
                        })
                        .setNegativeButton("去拍摄", (dialog, which) -> {
                            UCrop.Options options = new UCrop.Options();
                            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                            options.setCompressionQuality(80);
                            // The options set JPEG at quality 80 for the crop step, but
                            // isneedcrop(false) turns cropping off.
                            new PickConfig.Builder(this)
                                    .isneedcrop(false)// 是否裁剪
                                    .actionBarcolor(ContextCompat.getColor(this, R.color.colorPrimary))
                                    .statusBarcolor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                                    .setUropOptions(options)// 裁剪框架参数
                                    .maxPickSize(1)
                                    .spanCount(3)
                                    .pickMode(PickConfig.MODE_SINGLE_PICK)
                                    .build();
                        })
                        .show();
                break;
            case R.id.tv_video_category:
                // 选择分类
                startActivityForResult(new Intent(this, VideoCategorySelectActivity.class), 3000);
                break;
            case R.id.tv_video_area:
                startActivityForResult(new Intent(this, ScenicCitySelectActivity.class), 2000);
                break;
            case R.id.btn_video_upload:
                // The title is not checked, but the content must have at least 3 characters.
                updataModel.setTitle(etTitle.getText().toString());
                if (etContent.getText().length() < 3) {
                    Ts.showShortTime("内容太短了，不能少于3个字符");
                    return;
                }
                updataModel.setContent(etContent.getText().toString());
                if (updataModel.getCategoryId() == null) {
                    Ts.showShortTime("请选择一个分类");
                    return;
                }
                showProgressDialog("上传视频中", "视频上传中请稍等.....");
                // The upload starts only after a token arrives; if no token arrives, the progress
                // dialog stays open.
                Api.getInstance().qiniuToken(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // State is reset for each attempt, so index counts from zero and the list
                        // holds one entry per upload of this attempt: 2 with a picked cover, 1
                        // without.
                        isCancelled = false;
                        index = 0;
                        linkedHashMap.clear();
                        token = s;
                        if (updataModel.getCoverPictureKey() != null) {
                            // The list stores the model's remote keys, which may still be from an
                            // earlier attempt; only the number of entries is used.
                            linkedHashMap.add(updataModel.getCoverPicture());
                        }
                        linkedHashMap.add(updataModel.getPath());
                        // getUpimg reads token, so token must be set before this call.
                        getUpimg();
                    }
                });
                break;
        }
    }

    void showProgressDialog(String title, String message) {
        progressDialog = new ProgressDialog(VideoActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        // Cancelling the dialog sets the flag that the video upload's cancellation signal reads.
        progressDialog.setOnCancelListener(dialog -> {
            isCancelled = true;
        });
        progressDialog.setCanceledOnTouchOutside(false);
        String fileSize = FileUtils.returnFileByte(videoSize);
        // Both numbers in the progress label are followed by the unit string returned by
        // returnFileByte.
        progressDialog.setProgressNumberFormat("%1d " + fileSize + "/%2d " + fileSize);
        showSize = FileUtils.convertFileSizeMB(videoSize);
        progressDialog.setMax(showSize);
        progressDialog.show();
    }

    public void getUpimg() {
        // Runs on its own thread because QETag.file reads whole files.
        new Thread() {
            @Override
            public void run() {
                try {
                    // The remote video key is QETag.file of the local file plus ".mp4", and the
                    // cover key has no extension; on IOException the error is logged and the keys
                    // keep their earlier values.
                    updataModel.setPath(QETag.file(updataModel.getPathKey()) + ".mp4");
                    updataModel.setCoverPicture(QETag.file(updataModel.getCoverPictureKey()));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // 视频上传七牛
                final UploadOptions opt = new UploadOptions(null, null, false,
                        (key, percent) -> {
                            int num = (int) (percent * showSize);
                            progressDialog.setProgress(num);
                            if (num == 1000) {

                                progressDialog.dismiss();
                            }
                        }, () -> isCancelled
                );

                // 开始视频封面上传
                if (updataModel.getCoverPictureKey() != null) {
                    uploadManager.put(updataModel.getCoverPictureKey(), updataModel.getCoverPicture(), token, (key, info, response) -> {
                        // A failed upload does not increment index, so the details are not
                        // submitted for this attempt.
                        if (info.isOK()) {
                            index++;
                            submitWhenAllUploaded();
                        }

                    }, null);
                }

                // 开始视频上传
                uploadManager.put(updataModel.getPathKey(), updataModel.getPath(), token, (key, info, response) -> {
                    if (info.isOK()) {
                        index++;
                        submitWhenAllUploaded();
                    }
                }, opt);
            }
        }.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops the video upload through the same flag the dialog uses.
        isCancelled = true;
    }

    public void submitWhenAllUploaded() {
        // With a cover the list holds 2 entries: the first success leaves index at 1 and nothing
        // happens, and the second brings it to 2 and submits.
        if (index == linkedHashMap.size()) {

            Api.getInstance().upVideo(new BaseSubscriber<VideoModel>() {
                @Override
                public void onNext(VideoModel s) {
                    Ts.showLongTime("上传成功,即将关闭此页面");
                    dismissDialog();

                    // Waits two seconds so the success toast can be read, then returns result code
                    // 3000 and closes the screen.
                    Observable.timer(2, TimeUnit.SECONDS).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                // 返回结果并关闭页面
                                Intent intent = new Intent();
                                setResult(3000, intent);
                                finish();
                            });
                }

                @Override
                public void onCompleted() {
                    // The dialog is also closed when the call completes without an onNext.
                    dismissDialog();
                }
            }, updataModel);
        }
    }
}
