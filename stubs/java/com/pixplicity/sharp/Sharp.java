// Stand-in for Sharp (com.pixplicity.sharp, not served by a registry): loads an SVG from the assets
// and shows it in a view, rendered by AndroidSVG (com.caverock.androidsvg).
package com.pixplicity.sharp;

import android.content.res.AssetManager;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;

public class Sharp {
    private final AssetManager mAssets;
    private final String mPath;

    private Sharp(AssetManager assets, String path) {
        mAssets = assets;
        mPath = path;
    }

    public static Sharp loadAsset(AssetManager assets, String path) {
        return new Sharp(assets, path);
    }

    /** Shows the picture as the image of an ImageView, else as the view's background. */
    public void into(View view) {
        PictureDrawable drawable;
        try {
            drawable = new PictureDrawable(SVG.getFromAsset(mAssets, mPath).renderToPicture());
        } catch (IOException | SVGParseException e) {
            Log.e("Sharp", "cannot read " + mPath, e);
            return;
        }
        // before API 23 a Picture does not draw on a hardware layer
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }
}
