/*
 * Saves a bitmap as a quality-100 JPEG named by the current millisecond time in the public
 * Pictures directory, then has the gallery index it by scan broadcast or MediaScannerConnection,
 * toasting success or failure.
 */
package com.brabenia.associationassistant.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures into the phone's gallery.
 */
public class ScannerUtils {

    /**
     * How the gallery learns of a saved picture: a scan broadcast, or the media scanner.
     */
    public enum ScannerType {
        RECEIVER, MEDIA
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap, ScannerType type) {
        // A null bitmap stops before any file is created.
        if (bitmap == null) {
            Ts.showShortTime("保存失败");
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the Pictures directory when absent; if the file still can't be opened, the catch
        // below reports the failure.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            ML.e("ScannerUtils", e.toString());
            Ts.showShortTime("保存失败");
            return;
        }
        if (type == ScannerType.RECEIVER) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } else {
            // No completion callback is passed, so the success toast below does not wait for the
            // scan to finish.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        Ts.showShortTime("已保存到相册");
    }
}
