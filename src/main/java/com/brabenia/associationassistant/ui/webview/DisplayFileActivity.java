/*
 * Opens the file named by the "path" and "fileName" extras. onCreate takes the extension from the
 * file name and tries to create the reader view when the X5 core is up and the path is a regular
 * file. If the reader accepts that extension, the file opens in it. Every other case falls through
 * to a message whose tap passes the file to another app through FileProvider. The reader view is
 * the only state kept, and onDestroy releases it.
 */
package com.brabenia.associationassistant.ui.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.brabenia.associationassistant.R;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.Locale;

/**
 * Shows a downloaded file (a report: pdf, doc, xls ...) with the X5 file reader. Where the reader
 * can't open it (no X5 core, or a kind of file it doesn't read), the screen says so and offers the
 * file to another app.
 */
public class DisplayFileActivity extends AppCompatActivity {

    private TbsReaderView readerView;

    /**
     * Callers pass the path of a file already on the device, and the name shown as the title.
     */
    public static void openDispalyFileActivity(Context context, String path, String fileName) {
        Intent intent = new Intent(context, DisplayFileActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_file);
        String path = getIntent().getStringExtra("path");
        String fileName = getIntent().getStringExtra("fileName");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(fileName);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Lower-case text after the last dot: "Report.PDF" gives "pdf", and no dot or a null name
        // gives "".
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        if (QbSdk.isTbsCoreInited() && path != null && new File(path).isFile()) {
            try {
                readerView = new TbsReaderView(this, (code, args, result) -> {
                });
            } catch (IllegalAccessError e) {
                // the SDK refuses the reader (a core without it): say so as without a core
            }
        }
        if (readerView != null) {
            FrameLayout container = findViewById(R.id.file_container);
            container.addView(readerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // preOpen answers whether the reader handles this extension; when it doesn't, the
            // message below is shown as well.
            if (readerView.preOpen(ext, false)) {
                Bundle bundle = new Bundle();
                bundle.putString(TbsReaderView.KEY_FILE_PATH, path);
                bundle.putString(TbsReaderView.KEY_TEMP_PATH, getCacheDir().getPath());
                readerView.openFile(bundle);
                // Returning here keeps the fallback message hidden.
                return;
            }
        }
        TextView message = findViewById(R.id.tv_message);
        message.setVisibility(View.VISIBLE);
        message.setOnClickListener(v -> openWithOtherApp(path, ext));
    }

    private void openWithOtherApp(String path, String ext) {
        // A path that no longer names a file makes the tap do nothing.
        if (path == null || !new File(path).isFile()) {
            return;
        }
        // The authority has to match a FileProvider declared for the app, and the file has to lie
        // under its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.brabenia.associationassistant.country.fileProvider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // For an unknown extension the type is null.
        intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ((TextView) findViewById(R.id.tv_message)).setText(R.string.file_no_app);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (readerView != null) {
            // Lets the reader release the opened file.
            readerView.onStop();
        }
    }
}
