// Stand-in for XUI's IconImageView (com.xuexiang.xui, not served by a registry):
// an ImageView that can draw a play mark over its picture (for video items).
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * When enabled, paints over the picture a translucent black circle of a sixth of the shorter side,
 * with a white triangle inside.
 */
public class IconImageView extends AppCompatImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPlayPath = new Path();
    private boolean mIsShowIcon;

    public IconImageView(Context context) {
        this(context, null);
    }

    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconImageView setIsShowIcon(boolean isShowIcon) {
        mIsShowIcon = isShowIcon;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mIsShowIcon) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 6f;
        mPaint.setColor(0x88000000);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPlayPath.reset();
        mPlayPath.moveTo(cx - r / 3, cy - r / 2);
        mPlayPath.lineTo(cx + r / 2, cy);
        mPlayPath.lineTo(cx - r / 3, cy + r / 2);
        mPlayPath.close();
        mPaint.setColor(Color.WHITE);
        canvas.drawPath(mPlayPath, mPaint);
    }
}
