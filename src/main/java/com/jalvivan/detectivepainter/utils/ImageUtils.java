/*
 * Writes images as PNG files to the app's external files directory. saveImage decodes a drawable
 * resource and hands the bitmap to saveBitmapFile, which names the file after the current
 * millisecond time and returns it, or returns null when the write fails.
 */
package com.jalvivan.detectivepainter.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalvivan.detectivepainter.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * 把图片资源保存为文件，返回文件路径
     */
    public static String saveImage(int drawableId, Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        File file = saveBitmapFile(bitmap);
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * 把Bitmap保存为文件
     */
    public static File saveBitmapFile(Bitmap bitmap) {
        File file = new File(MyApplication.getApp().getExternalFilesDir(null), System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect; try-with-resources closes the
            // stream before the file is returned.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
