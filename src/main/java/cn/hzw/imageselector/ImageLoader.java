/*
 * Loads local images into ImageViews on the calling thread, sampling each file to roughly the
 * view's size and keeping decoded bitmaps in a process-wide LruCache. getInstance returns the
 * single shared loader; display looks the bitmap up by path and size and decodes only on a miss.
 */
package cn.hzw.imageselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

/**
 * 本地图片加载：按控件大小采样解码，解码过的图片放在内存缓存里
 */
public class ImageLoader {
    private static final int DEFAULT_SIZE = 480;
    private static ImageLoader sInstance;

    private final LruCache<String, Bitmap> mCache;

    private ImageLoader() {
        // The cache budget is one eighth of the heap limit in bytes, matched by sizeOf returning
        // each bitmap's byte count; e.g. a 256 MB limit gives a 32 MB cache.
        mCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ImageLoader();
        }
        return sInstance;
    }

    public void display(ImageView imageView, String path) {
        // At least 480 px, which also covers views not yet laid out (width and height 0); the size
        // is part of the key, so one file can be cached at several sizes.
        int size = Math.max(DEFAULT_SIZE, Math.max(imageView.getWidth(), imageView.getHeight()));
        String key = path + "@" + size;
        Bitmap bitmap = mCache.get(key);
        if (bitmap == null) {
            bitmap = decode(path, size);
            // A failed decode isn't cached, so it is retried on the next display; meanwhile the
            // loading drawable is shown.
            if (bitmap != null) mCache.put(key, bitmap);
        }
        if (bitmap == null) {
            imageView.setImageResource(R.drawable.imageselector_loading);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    private static Bitmap decode(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while the shorter side would still be at least size after the
        // next halving, so it never drops below size: 4000x3000 at 480 gives 1500 then 750 (sample
        // 4), 375 stops, leaving 1000x750.
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
