/*
 * Renders an SVG line drawing from assets into a white bitmap 1080 pixels wide, shows it, and lets
 * the user flood-fill regions by tapping. onCreate builds the bitmap first and finishes if that
 * fails; it then wires the title bar, a touch listener that calls fill when the finger lifts, and
 * a row of color swatches whose choice is stored in mColor. fill maps the touch back to a bitmap
 * pixel through the inverse image matrix and edits mBitmap in place. done saves that same bitmap
 * via ImageUtils and returns its file Uri as the result.
 */
package com.jalvivan.detectivepainter.sdk.fillpainter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;

/**
 * 填色界面：把 assets 里的线稿 SVG 画成图片，点哪里就用选中的颜色填充那块区域，完成后保存为 PNG 并返回其 Uri
 */
public class ColorPaintActivity extends AppCompatActivity {
    /**
     * Output width in pixels; the height follows the SVG's aspect ratio. For example, a 200×300
     * view box gives a 1080×1620 bitmap.
     */
    private static final int SIZE = 1080;
    /**
     * Largest allowed difference per color channel (on a 0–255 scale) for a pixel to join the
     * tapped region, so anti-aliased edge pixels near the tapped color are filled too; alpha is
     * not compared.
     */
    private static final int TOLERANCE = 48;
    /**
     * Swatch i in the palette row is created from entry i here, and showPalette relies on that
     * order; the first entry is the initial selection.
     */
    private static final int[] COLORS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047,
            0xFF1E88E5, 0xFF8E24AA, 0xFF6D4C41, Color.WHITE};

    /**
     * Mutable ARGB bitmap that is shown, edited in place by fill and saved by done.
     */
    private Bitmap mBitmap;
    private ImageView mImageView;
    private LinearLayout mPalette;
    /**
     * Currently selected fill color; fill paints with it and showPalette highlights it.
     */
    private int mColor = COLORS[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The asset path comes from the launching intent's "path" extra; a parse or read failure
        // gives null.
        mBitmap = render(getIntent().getStringExtra("path"));
        // Checked before any view is set up, so a failed render never reaches the layout.
        if (mBitmap == null) {
            Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            finish();
            // finish() does not stop onCreate, so without this return the code below would run
            // with a null bitmap.
            return;
        }
        setContentView(R.layout.activity_color_paint);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.draw_fill);
        TextView tvDone = findViewById(R.id.tv_right);
        tvDone.setText(R.string.color_paint_done);
        tvDone.setOnClickListener(v -> done());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        mImageView = findViewById(R.id.iv_color_paint);
        mImageView.setImageBitmap(mBitmap);
        // Fills only on ACTION_UP, so a drag fills once at the lift point; returning true keeps
        // the rest of the gesture coming to this listener.
        mImageView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) fill(event.getX(), event.getY());
            return true;
        });

        mPalette = findViewById(R.id.ll_palette);
        // Converts 28dp to pixels; for example, 84 px at density 3, with side margins of 84 / 8 =
        // 10 px each.
        int size = Math.round(28 * getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, 0, size / 8, 0);
            // Each lambda captures its own loop color; picking one restyles every swatch so only
            // it shows as selected.
            swatch.setOnClickListener(v -> {
                mColor = color;
                showPalette();
            });
            mPalette.addView(swatch, params);
        }
        showPalette();
    }

    /**
     * Returns a bitmap SIZE pixels wide with a white background and the SVG scaled onto it, or
     * null if parsing or asset reading fails.
     */
    private Bitmap render(String path) {
        try {
            SVG svg = SVG.getFromAsset(getAssets(), path);
            RectF box = svg.getDocumentViewBox();
            // When the SVG has no view box, one is built from its declared width and height so
            // that setting the document size below scales the drawing.
            if (box == null) {
                box = new RectF(0, 0, svg.getDocumentWidth(), svg.getDocumentHeight());
                svg.setDocumentViewBox(0, 0, box.width(), box.height());
            }
            // Keeps the aspect ratio, rounded to the nearest pixel; for example, a 400×250 box
            // gives 1080 × 250 / 400 = 675.
            int height = Math.round(SIZE * box.height() / box.width());
            svg.setDocumentWidth(SIZE);
            svg.setDocumentHeight(height);
            Bitmap bitmap = Bitmap.createBitmap(SIZE, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Painting white first leaves the areas between lines opaque white rather than
            // transparent, giving fill a solid color to match.
            canvas.drawColor(Color.WHITE);
            svg.renderToCanvas(canvas);
            return bitmap;
        } catch (SVGParseException | IOException e) {
            return null;
        }
    }

    /** 选中的颜色用深色粗边框标出 */
    private void showPalette() {
        float density = getResources().getDisplayMetrics().density;
        // Rebuilds every swatch's background, so the previous selection loses its thick border;
        // the border is 4dp and dark when selected, and 1dp and light otherwise.
        for (int i = 0; i < COLORS.length; i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(COLORS[i]);
            // Compared as exact ARGB values.
            boolean selected = COLORS[i] == mColor;
            drawable.setStroke(Math.round((selected ? 4 : 1) * density), selected ? 0xFF222222 : 0xFFBBBBBB);
            mPalette.getChildAt(i).setBackground(drawable);
        }
    }

    /** 从点到的像素开始，把颜色相近的连通区域填成选中的颜色（扫描线填充） */
    private void fill(float x, float y) {
        float[] point = {x, y};
        Matrix inverse = new Matrix();
        // The image matrix maps bitmap pixels to view coordinates using the ImageView's scale and
        // offset; its inverse turns the touch point back into a bitmap pixel.
        mImageView.getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        int w = mBitmap.getWidth(), h = mBitmap.getHeight();
        int px = (int) point[0], py = (int) point[1];
        // Taps on the empty area around the picture map outside the bitmap and do nothing.
        if (px < 0 || py < 0 || px >= w || py >= h) return;
        // Works on a row-major copy of every pixel, where pixel (x, y) sits at y*w+x; for example,
        // x=5 and y=2 with w=1080 is index 2165.
        int[] pixels = new int[w * h];
        mBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int target = pixels[py * w + px];
        // Stops only when the tapped pixel already has exactly the selected color; a region of a
        // merely similar color is still filled.
        if (target == mColor) return;
        // Marks filled pixels; inside() checks it so that a fill color within TOLERANCE of the
        // target cannot make filled pixels match again and be revisited forever.
        boolean[] done = new boolean[w * h];
        // Holds seed indices; each popped seed grows into one whole horizontal run.
        ArrayDeque<Integer> stack = new ArrayDeque<>();
        stack.push(py * w + px);
        while (!stack.isEmpty()) {
            int start = stack.pop();
            // A seed can be pushed more than once before its run is painted, so seeds that are
            // already filled are skipped.
            if (done[start]) continue;
            // The run widens left and then right while neighbours match; the checks left % w > 0
            // and right % w < w - 1 stop it at the row edges, so it never wraps into an adjacent
            // row.
            int row = start / w, left = start, right = start;
            while (left % w > 0 && inside(pixels, done, left - 1, target)) left--;
            while (right % w < w - 1 && inside(pixels, done, right + 1, target)) right++;
            // Paints the run and marks every pixel in it done before any seeds are pushed for the
            // rows above and below.
            for (int i = left; i <= right; i++) {
                pixels[i] = mColor;
                done[i] = true;
            }
            // Seeds the rows above and below, pushing a pixel only where a matching stretch
            // begins: at the run's left end, or where the pixel to its left does not match. Each
            // stretch then gets one seed instead of one per pixel, and because i == left is tested
            // first, the left-neighbour check never reads a pixel outside the run.
            for (int i = left; i <= right; i++) {
                if (row > 0 && inside(pixels, done, i - w, target) && (i == left || !inside(pixels, done, i - w - 1, target))) {
                    stack.push(i - w);
                }
                if (row < h - 1 && inside(pixels, done, i + w, target) && (i == left || !inside(pixels, done, i + w - 1, target))) {
                    stack.push(i + w);
                }
            }
        }
        // Writes the whole array back, then invalidates so the ImageView redraws the changed
        // bitmap.
        mBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        mImageView.invalidate();
    }

    /**
     * True when the pixel is unfilled and its red, green and blue each lie within TOLERANCE of the
     * target. For example, with a white target (255,255,255), (210,230,255) passes, but
     * (200,255,255) fails because 255 − 200 = 55 is more than 48.
     */
    private static boolean inside(int[] pixels, boolean[] done, int i, int target) {
        int c = pixels[i];
        return !done[i]
                && Math.abs(Color.red(c) - Color.red(target)) <= TOLERANCE
                && Math.abs(Color.green(c) - Color.green(target)) <= TOLERANCE
                && Math.abs(Color.blue(c) - Color.blue(target)) <= TOLERANCE;
    }

    /**
     * Saves the current bitmap through ImageUtils; if no file comes back, it shows an error and
     * leaves the screen open.
     */
    private void done() {
        File file = ImageUtils.saveBitmapFile(mBitmap);
        if (file == null) {
            Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            return;
        }
        // The caller receives the saved file's Uri as a string under the "Uri" extra.
        setResult(RESULT_OK, new Intent().putExtra("Uri", Uri.fromFile(file).toString()));
        finish();
    }
}

