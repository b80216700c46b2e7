// Stand-in for the signature pad's PaintSettingWindow (android.king.signature, not served by a
// registry): a popup with a row of pen colours and a row of pen sizes (views built in code); a choice
// is marked, kept in PenConfig and told to the listener. The pop-at calls put its arrow towards the anchor.
package android.king.signature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.king.signature.config.PenConfig;
import android.king.signature.util.DisplayUtil;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class PaintSettingWindow extends PopupWindow {
    public static final int[] PEN_COLORS = {Color.BLACK, 0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA};
    /** Pen widths in dp, by size level. */
    public static final int[] PEN_SIZES = {2, 4, 6, 9, 12};

    private final Context mContext;
    private final CircleView[] mColorViews = new CircleView[PEN_COLORS.length];
    private final CircleView[] mSizeViews = new CircleView[PEN_SIZES.length];
    private OnSettingListener mListener;

    public PaintSettingWindow(Context context) {
        super(context);
        mContext = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout colorRow = new LinearLayout(context);
        LinearLayout sizeRow = new LinearLayout(context);
        content.addView(colorRow);
        content.addView(sizeRow);
        int item = DisplayUtil.dip2px(context, 40);
        for (int i = 0; i < PEN_COLORS.length; i++) {
            final int color = PEN_COLORS[i];
            mColorViews[i] = new CircleView(context);
            mColorViews[i].setPaintColor(color);
            mColorViews[i].setRadiusLevel(PEN_SIZES.length - 2);
            mColorViews[i].setOnClickListener(v -> chooseColor(color));
            colorRow.addView(mColorViews[i], new LinearLayout.LayoutParams(item, item));
        }
        for (int i = 0; i < PEN_SIZES.length; i++) {
            final int level = i;
            mSizeViews[i] = new CircleView(context);
            mSizeViews[i].setRadiusLevel(i);
            mSizeViews[i].setOnClickListener(v -> chooseSize(level));
            sizeRow.addView(mSizeViews[i], new LinearLayout.LayoutParams(item, item));
        }
        mark();
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ArrowBackground(context, Gravity.NO_GRAVITY, false));
    }

    public void setSettingListener(OnSettingListener listener) {
        mListener = listener;
    }

    private void chooseColor(int color) {
        PenConfig.PAINT_COLOR = color;
        PenConfig.savePaintColor(mContext, color);
        mark();
        if (mListener != null) {
            mListener.onColorSetting(color);
        }
    }

    private void chooseSize(int level) {
        PenConfig.PAINT_SIZE_LEVEL = level;
        PenConfig.savePaintTextLevel(mContext, level);
        mark();
        if (mListener != null) {
            mListener.onSizeSetting(level);
        }
    }

    private void mark() {
        for (int i = 0; i < PEN_COLORS.length; i++) {
            mColorViews[i].setOutBorderColor(PEN_COLORS[i] == PenConfig.PAINT_COLOR ? PenConfig.THEME_COLOR : Color.LTGRAY);
        }
        for (int i = 0; i < PEN_SIZES.length; i++) {
            mSizeViews[i].setPaintColor(PenConfig.PAINT_COLOR);
            mSizeViews[i].setOutBorderColor(i == PenConfig.PAINT_SIZE_LEVEL ? PenConfig.THEME_COLOR : Color.LTGRAY);
        }
    }

    /** Shown above its anchor, arrow at the bottom left. */
    public void popAtTopLeft() {
        setBackgroundDrawable(new ArrowBackground(mContext, Gravity.BOTTOM, false));
    }

    /** Shown left of its anchor, arrow on the right. */
    public void popAtLeft() {
        setBackgroundDrawable(new ArrowBackground(mContext, Gravity.RIGHT, true));
    }

    /** Shown below its anchor, arrow at the top right. */
    public void popAtBottomRight() {
        setBackgroundDrawable(new ArrowBackground(mContext, Gravity.TOP, true));
    }

    public interface OnSettingListener {
        void onColorSetting(int color);

        void onSizeSetting(int progress);
    }

    /** White rounded panel with an arrow on one side (or none), near that side's end when atEnd. */
    private static final class ArrowBackground extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mArrow = new Path();
        private final int mSide;
        private final boolean mAtEnd;
        private final float mArrowSize;
        private final int mPadding;

        ArrowBackground(Context context, int side, boolean atEnd) {
            mSide = side;
            mAtEnd = atEnd;
            mArrowSize = DisplayUtil.dip2px(context, 8);
            mPadding = DisplayUtil.dip2px(context, 8);
        }

        @Override
        public void draw(Canvas canvas) {
            RectF box = new RectF(getBounds());
            float along;
            mArrow.reset();
            switch (mSide) {
                case Gravity.BOTTOM:
                case Gravity.TOP:
                    along = mAtEnd ? box.right - 3 * mArrowSize : box.left + 3 * mArrowSize;
                    float edge = mSide == Gravity.TOP ? box.top + mArrowSize : box.bottom - mArrowSize;
                    float tip = mSide == Gravity.TOP ? box.top : box.bottom;
                    mArrow.moveTo(along - mArrowSize, edge);
                    mArrow.lineTo(along, tip);
                    mArrow.lineTo(along + mArrowSize, edge);
                    if (mSide == Gravity.TOP) {
                        box.top += mArrowSize;
                    } else {
                        box.bottom -= mArrowSize;
                    }
                    break;
                case Gravity.RIGHT:
                    along = mAtEnd ? box.bottom - 3 * mArrowSize : box.centerY();
                    mArrow.moveTo(box.right - mArrowSize, along - mArrowSize);
                    mArrow.lineTo(box.right, along);
                    mArrow.lineTo(box.right - mArrowSize, along + mArrowSize);
                    box.right -= mArrowSize;
                    break;
                default:
                    break;
            }
            mArrow.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            canvas.drawRoundRect(box, mPadding, mPadding, mPaint);
            canvas.drawPath(mArrow, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.LTGRAY);
            canvas.drawRoundRect(box, mPadding, mPadding, mPaint);
        }

        @Override
        public boolean getPadding(Rect padding) {
            padding.set(mPadding, mPadding, mPadding, mPadding);
            int arrow = (int) mArrowSize;
            if (mSide == Gravity.TOP) {
                padding.top += arrow;
            } else if (mSide == Gravity.BOTTOM) {
                padding.bottom += arrow;
            } else if (mSide == Gravity.RIGHT) {
                padding.right += arrow;
            }
            return true;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
