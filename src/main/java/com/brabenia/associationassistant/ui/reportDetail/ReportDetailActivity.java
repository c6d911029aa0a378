/*
 * Shows one report and downloads its file. The detail request fills the views and stores the
 * result in report. The download button stays disabled until then and is enabled only if the
 * report has a file path, so download always finds a loaded report with a URL. A finished download
 * is opened as a PDF through the FileProvider, and onDestroy cancels a running one.
 */
package com.brabenia.associationassistant.ui.reportDetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.api.DownloadApi;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;

import java.io.File;

import rx.Subscription;

/**
 * One report (extras "id", "title"): cover, title, author and reads; "下载报告" downloads its file
 * to Download/ and opens it.
 */
public class ReportDetailActivity extends BaseActivity {

    private VideoModel report;
    private Button btnDownload;
    private Subscription download;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        mToolbar = findViewById(R.id.toolbar);
        String title = getIntent().getStringExtra("title");
        // The extra's title shows at once; the loaded report's title replaces it later.
        setTitle(title == null ? "" : title);
        ImageView ivCover = findViewById(R.id.iv_cover);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);
        btnDownload = findViewById(R.id.btn_download);
        btnDownload.setEnabled(false);
        btnDownload.setOnClickListener(v -> download());

        Api.getInstance().reportDetail(getIntent().getStringExtra("id")).subscribe(new BaseSubscriber<VideoModel>() {
            @Override
            public void onNext(VideoModel model) {
                report = model;
                setTitle(model.getTitle());
                tvTitle.setText(model.getTitle());
                // For example, author "A" with 12 reads gives "A  阅读 12"; with no author it gives
                // only "阅读 12".
                tvInfo.setText((TextUtils.isEmpty(model.getAuthor()) ? "" : model.getAuthor() + "  ") + "阅读 " + model.getHits());
                BitmapTools.display(ivCover, model.getCompleteImg());
                btnDownload.setEnabled(!TextUtils.isEmpty(model.getCompletePath()));
            }
        });
    }

    private void download() {
        String url = report.getCompletePath();
        String name = Uri.parse(url).getLastPathSegment();
        // For example, report id 42 with a URL ending in /files/a.pdf gives "42_a.pdf", and a URL
        // with no path gives "42_report". The id prefix keeps apart reports whose files share a
        // name.
        String fileName = report.getId() + "_" + (name == null ? "report" : name);
        // The button stays disabled for the whole download, so a second tap cannot start another
        // one; onCompleted and onError both enable it again.
        btnDownload.setEnabled(false);
        download = DownloadApi.getInstance().downloadResourcesAllUrl(url, fileName, new BaseSubscriber<String>() {
            @Override
            public void onNext(String percent) {
                // Each value is a percentage as text, shown for example as "下载中 37%".
                btnDownload.setText("下载中 " + percent + "%");
            }

            @Override
            public void onCompleted() {
                btnDownload.setEnabled(true);
                btnDownload.setText(R.string.report_download);
                // The file is looked up under the public Download directory by the same name that
                // was handed to the download call.
                open(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                btnDownload.setEnabled(true);
                btnDownload.setText(R.string.report_download);
            }
        });
    }

    private void open(File file) {
        Ts.showShortTime("已下载到 " + file.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.brabenia.associationassistant.country.fileProvider", file), "application/pdf");
        // This flag lets the chosen viewer read the content Uri, which it could not open without
        // the grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Ts.showShortTime("没有可以打开报告的应用");
        }
    }

    @Override
    protected void onDestroy() {
        if (download != null) {
            // Unsubscribing stops progress and completion callbacks from reaching the views of a
            // destroyed activity.
            download.unsubscribe();
        }
        super.onDestroy();
    }
}
