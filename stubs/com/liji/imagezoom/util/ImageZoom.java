// Stand-in for the liji ImageZoom library (not served): shows an image full screen over the
// current screen. Two fingers zoom it (1x to 5x), one finger drags it, a tap closes it.
package com.liji.imagezoom.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageZoom {

    /**
     * Shows the image at this path or URL. position is where to start in a list of images; with
     * the one image given here it is 0.
     */
    public static void show(Context context, String url, int position) {
        if (url == null) {
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        attachZoom(imageView, dialog);
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(url).into(imageView);
        dialog.show();
    }

    private static void attachZoom(ImageView imageView, Dialog dialog) {
        Matrix matrix = new Matrix();
        float[] scale = {1f};
        boolean[] fitted = {false};
        ScaleGestureDetector scaler = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float next = Math.max(1f, Math.min(5f, scale[0] * detector.getScaleFactor()));
                        float factor = next / scale[0];
                        scale[0] = next;
                        matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        imageView.setImageMatrix(matrix);
                        return true;
                    }
                });
        GestureDetector gestures = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        dialog.dismiss();
                        return true;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                        matrix.postTranslate(-dx, -dy);
                        imageView.setImageMatrix(matrix);
                        return true;
                    }
                });
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            Drawable d = imageView.getDrawable();
            if (d == null || d.getIntrinsicWidth() <= 0 || fitted[0]) {
                return;
            }
            // Fit the image into the view, centred, at zoom 1.
            fitted[0] = true;
            matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, r - l, b - t), Matrix.ScaleToFit.CENTER);
            imageView.setImageMatrix(matrix);
        });
        imageView.setOnTouchListener((v, event) -> {
            scaler.onTouchEvent(event);
            if (!scaler.isInProgress()) {
                gestures.onTouchEvent(event);
            }
            return true;
        });
    }
}
