/*
 * Shows one image from a path passed in the launching intent, lets the finger draw strokes
 * straight into a downsampled, mutable copy of it, and on save returns the written file's path to
 * the caller. startActivityForResult packs a DoodleParams into the intent; onCreate decodes the
 * image, quits with RESULT_ERROR when there is nothing to draw on, then builds the screen and adds
 * a DoodleView. DoodleView and save share the same mBitmap: the view's Canvas writes strokes into
 * it and save hands it to ImageUtils, so what gets saved is the bitmap's own pixels, not the
 * scaled on-screen picture.
 */
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.utils.ImageUtils;

import java.io.File;

/**
 * 涂鸦界面：显示图片，手指画线，保存为 PNG 并返回路径
 */
public class DoodleActivity extends AppCompatActivity {
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    /**
     * Custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), sent when the
     * image can't be decoded or the save step yields no file.
     */
    public static final int RESULT_ERROR = -111;
    /**
     * Upper bound, in pixels, on the longest side of the decoded bitmap after power-of-two
     * sampling.
     */
    private static final int MAX_SIZE = 2048;

    private DoodleParams mParams;
    private Bitmap mBitmap;

    /**
     * The caller gets the outcome in onActivityResult under requestCode: RESULT_OK with
     * KEY_IMAGE_PATH, RESULT_CANCELED from the back button, or RESULT_ERROR.
     */
    public static void startActivityForResult(Activity activity, DoodleParams params, int requestCode) {
        Intent intent = new Intent(activity, DoodleActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParams = (DoodleParams) getIntent().getSerializableExtra(KEY_PARAMS);
        // A missing params object and an undecodable path both leave mBitmap null, and the early
        // return below keeps the view setup from running, since DoodleView needs both mBitmap and
        // mParams.
        mBitmap = mParams == null ? null : decode(mParams.mImagePath);
        if (mBitmap == null) {
            setResult(RESULT_ERROR, new Intent());
            finish();
            return;
        }
        if (mParams.mIsFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_doodle);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.doodle_title);
        TextView tvSave = findViewById(R.id.tv_right);
        tvSave.setText(R.string.doodle_save);
        tvSave.setOnClickListener(v -> save());
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        ((FrameLayout) findViewById(R.id.doodle_container)).addView(new DoodleView(this));
    }

    /** 按最长边不超过 MAX_SIZE 采样，得到可以画的 Bitmap */
    private static Bitmap decode(String path) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Two passes: the first reads only the size into outWidth and outHeight, the second
        // decodes the pixels with the chosen sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size until the longest side fits; e.g. 5000x3000 gives 5000 > 2048,
        // 2500 > 2048, 1250 ≤ 2048, so inSampleSize is 4 and the bitmap is about 1250x750. If the
        // bounds pass fails, both sizes are -1, the loop doesn't run and the second decode also
        // returns null.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // DoodleView wraps this bitmap in a Canvas, which requires a mutable bitmap; ARGB_8888
        // keeps an alpha channel and full colour for the strokes.
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the drawn bitmap through ImageUtils; a null file is reported as RESULT_ERROR,
     * otherwise the absolute path goes back under KEY_IMAGE_PATH, and either way the activity
     * finishes.
     */
    private void save() {
        File file = ImageUtils.saveBitmapFile(mBitmap);
        if (file == null) {
            setResult(RESULT_ERROR, new Intent());
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, file.getAbsolutePath()));
        finish();
    }

    /** 居中显示图片，手指的轨迹直接画进图片 */
    private class DoodleView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Draws into mBitmap itself, so every stroke becomes part of the pixels that save writes
         * out.
         */
        private final Canvas mCanvas = new Canvas(mBitmap);
        /**
         * mMatrix maps bitmap pixels to view coordinates for drawing; mInverse maps touch points
         * back to bitmap pixels.
         */
        private final Matrix mMatrix = new Matrix();
        private final Matrix mInverse = new Matrix();
        /**
         * Reused buffer for mapping one touch point, so no array is allocated per event.
         */
        private final float[] mPoint = new float[2];
        private float mLastX, mLastY;

        DoodleView(Context context) {
            super(context);
            mPaint.setColor(mParams.mPaintColor);
            // Round caps and joins make the short per-event segments blend into a smooth line and
            // let a single tap leave a dot.
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Fits the whole bitmap inside the view, keeping its aspect ratio and centering it;
            // e.g. a 1000x500 bitmap in a 1080x1920 view scales by 1.08 to 1080x540 and is shifted
            // down by 690.
            mMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            mMatrix.invert(mInverse);
            // With a uniform scale, mapRadius(1) returns that scale; dividing by it keeps the
            // on-screen stroke at mPaintUnitSize dp: 6 dp at density 3 is 18 screen pixels, so 18
            // / 1.08 ≈ 16.7 bitmap pixels.
            float scale = mMatrix.mapRadius(1f);
            mPaint.setStrokeWidth(mParams.mPaintUnitSize * getResources().getDisplayMetrics().density / scale);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Only the bitmap is drawn; strokes show because they are already in its pixels.
            canvas.drawBitmap(mBitmap, mMatrix, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            mPoint[0] = event.getX();
            mPoint[1] = event.getY();
            // Converts the touch position from view to bitmap coordinates so strokes land on the
            // right pixels at any scale.
            mInverse.mapPoints(mPoint);
            // On a new touch the last point is reset to the current one, so the first drawLine has
            // zero length (a round dot) and no line joins the previous stroke.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mLastX = mPoint[0];
                mLastY = mPoint[1];
            }
            // Every event, ACTION_UP included, draws a segment from the last point; only pointer
            // index 0 is followed.
            mCanvas.drawLine(mLastX, mLastY, mPoint[0], mPoint[1], mPaint);
            mLastX = mPoint[0];
            mLastY = mPoint[1];
            invalidate();
            // Returning true claims the gesture so the following MOVE and UP events reach this
            // view.
            return true;
        }
    }
}
