/*
 * Drives the app from its launcher activity through splash, home and the course and mine tabs,
 * saving a picture and the visible text of each screen. `start` uses the shared test base to wait
 * for asynchronous loads and to read the intent each screen starts. The splash must have finished
 * before its started intent is read. `show` measures and lays out the whole window at a fixed
 * pixel size, draws it into a bitmap and writes the PNG. `collectTexts` then walks the same view
 * tree depth-first, so texts print in layout order.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.detectivepainter.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/**
 * The start (`mvn -q test -Pstart`): opens the app at its launcher activity against the API replacement,
 * writes target/screens/<screen>.png for each screen it reaches (splash, home, and the course and mine tabs as a
 * user clicks them) and prints each screen's visible texts.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Launcher extends JobTestBase {
    /**
     * 1080 x 1920 pixels is the configured 360 x 640 dp screen at xxhdpi's 3x density (360 * 3 =
     * 1080, 640 * 3 = 1920).
     */
    private static final int WIDTH = 1080, HEIGHT = 1920;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // The launch intent comes from the package manager, so the first screen is whatever the
        // manifest marks as launcher rather than a class named here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass fails fast if the launcher class is not an Activity, and setup() runs it
        // through create, start and resume.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        show("splash", splash);
        waitFor(splash::isFinishing);

        // MainActivity is built from the intent the splash actually started, so any extras it put
        // there reach the home screen.
        Intent next = nextStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView home = main.findViewById(R.id.recyclerView);
        // Waits for the home list to be filled by the server before drawing it; otherwise the
        // picture would show an empty list.
        waitFor(() -> home.getAdapter().getItemCount() > 0);
        show("home", main);

        click(main, R.id.ll_bt_course);
        // The lookup is scoped to the pager because the home page's list uses the same
        // recyclerView id, and an activity-wide lookup would return the home list.
        RecyclerView art = main.findViewById(R.id.viewpager).findViewById(R.id.recyclerView);
        // Waits until every attached row's picture has a drawable, so the course screenshot shows
        // loaded images and not blank cells.
        waitFor(() -> art.getChildCount() > 0 && IntStream.range(0, art.getChildCount()).allMatch(i ->
                ((ImageView) art.getChildAt(i).findViewById(R.id.image_art_content)).getDrawable() != null));
        show("course", main);
        click(main, R.id.ll_bt_mine);
        show("mine", main);
    }

    /** Lays the screen out at phone size, writes its PNG and prints its visible texts. */
    private static void show(String screen, Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs force the window to the phone size regardless of the default Robolectric
        // window, so every screenshot has the same dimensions.
        decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", screen + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ", " + file + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view, or one entirely clipped out of the window, is skipped together with all
        // of its children, so only texts a user could see are listed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and whitespace-only texts are dropped so empty labels add no
            // blank lines.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
