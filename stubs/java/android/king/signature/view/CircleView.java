// Stand-in for the signature pad's CircleView (android.king.signature, not served by a registry):
// a dot in the pen's colour, as large as the pen's size level, inside a ring of the border colour.
package android.king.signature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPaintColor = Color.BLACK;
    private int mOutBorderColor = Color.LTGRAY;
    private int mRadiusLevel;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaintColor(int paintColor) {
        mPaintColor = paintColor;
        invalidate();
    }

    public void setOutBorderColor(int outBorderColor) {
        mOutBorderColor = outBorderColor;
        invalidate();
    }

    public void setRadiusLevel(int radiusLevel) {
        mRadiusLevel = radiusLevel;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float border = 2 * getResources().getDisplayMetrics().density;
        float outer = Math.min(getWidth(), getHeight()) / 2f - border;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(border);
        mPaint.setColor(mOutBorderColor);
        canvas.drawCircle(cx, cy, outer, mPaint);
        int levels = PaintSettingWindow.PEN_SIZES.length;
        float inner = (outer - border) * (mRadiusLevel + 2) / (levels + 1);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mPaintColor);
        canvas.drawCircle(cx, cy, inner, mPaint);
    }
}
