package com.brabenia.associationassistant.view.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that scales its picture to fill the view and crops it from the top, keeping the
 * bottom edge (splash pictures whose content sits at the bottom).
 */
public class BottomCropImage extends AppCompatImageView {

    public BottomCropImage(Context context) {
        this(context, null);
    }

    public BottomCropImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float viewWidth = r - l;
            float viewHeight = b - t;
            float scale = Math.max(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2f,
                    viewHeight - drawable.getIntrinsicHeight() * scale);
            setImageMatrix(matrix);
        }
        return changed;
    }
}
