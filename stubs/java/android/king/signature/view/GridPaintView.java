// Stand-in for the signature pad's GridPaintView (android.king.signature, not served by a registry):
// a writing pad over a practice grid; finger strokes are kept in a bitmap that buildBitmap hands out.
package android.king.signature.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.king.signature.config.PenConfig;
import android.king.signature.util.DisplayUtil;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GridPaintView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mBounds = new RectF();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private boolean mEmpty = true;
    private float mLastX;
    private float mLastY;

    public GridPaintView(Context context) {
        this(context, null);
    }

    public GridPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(PenConfig.getPaintColor(context));
        setPaintWidth(PaintSettingWindow.PEN_SIZES[PenConfig.getPaintTextLevel(context)]);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(0xFFE57373);
        mGridPaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
    }

    public void setPaintColor(int color) {
        mPaint.setColor(color);
    }

    /** Pen width in dp (one of PaintSettingWindow.PEN_SIZES). */
    public void setPaintWidth(int width) {
        mPaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), width));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = mBitmap;
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        if (old != null) {
            mCanvas.drawBitmap(old, 0, 0, null);
            old.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // a square practice grid: frame, then dashed middle and diagonal lines
        float side = Math.min(getWidth(), getHeight()) - mGridPaint.getStrokeWidth();
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        mGridPaint.setPathEffect(null);
        canvas.drawRect(left, top, left + side, top + side, mGridPaint);
        mGridPaint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
        canvas.drawLine(left, top + side / 2, left + side, top + side / 2, mGridPaint);
        canvas.drawLine(left + side / 2, top, left + side / 2, top + side, mGridPaint);
        canvas.drawLine(left, top, left + side, top + side, mGridPaint);
        canvas.drawLine(left + side, top, left, top + side, mGridPaint);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                if (mCanvas != null) {
                    mCanvas.drawPath(mPath, mPaint);
                    mEmpty = false;
                }
                mPath.reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                mPath.reset();
                break;
            default:
                return true;
        }
        float half = mPaint.getStrokeWidth() / 2 + 1;
        mBounds.union(x - half, y - half, x + half, y + half);
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    public boolean isEmpty() {
        return mEmpty;
    }

    public void reset() {
        if (mBitmap != null) {
            mBitmap.eraseColor(Color.TRANSPARENT);
        }
        mPath.reset();
        mBounds.setEmpty();
        mEmpty = true;
        invalidate();
    }

    public void release() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
            mCanvas = null;
        }
    }

    /**
     * The strokes on a transparent bitmap: cut to the written part when clearBlank,
     * then scaled to zoomHeight pixels high when that is above 0.
     */
    public Bitmap buildBitmap(boolean clearBlank, int zoomHeight) {
        if (mBitmap == null) {
            return null;
        }
        Bitmap result = mBitmap.copy(Bitmap.Config.ARGB_8888, false);
        if (clearBlank && !mEmpty) {
            Rect cut = new Rect();
            mBounds.roundOut(cut);
            if (cut.intersect(0, 0, result.getWidth(), result.getHeight())) {
                result = Bitmap.createBitmap(result, cut.left, cut.top, cut.width(), cut.height());
            }
        }
        if (zoomHeight > 0 && result.getHeight() != zoomHeight) {
            int width = Math.max(1, Math.round(result.getWidth() * zoomHeight / (float) result.getHeight()));
            result = Bitmap.createScaledBitmap(result, width, zoomHeight, true);
        }
        return result;
    }
}
