/*
 * Helpers for files and images: building a timestamped JPEG path for a camera photo, downloading a
 * bitmap on a background thread and reporting the result through a callback, and deleting a file
 * or a whole directory tree. The delete entry point sends regular files to single-file deletion
 * and everything else to directory deletion, which calls itself for each subdirectory and stops at
 * the first failure.
 */
package cn.hzw.doodle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
    /**
     * 创建一个临时的文件来存放拍摄出来的照片
     */
    public static File createTmpFile(Context context) {
        // 判断存储卡是否可用，存储照片文件
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Shared external storage is used when mounted, and the photo goes straight into its
            // root folder rather than a subfolder.
            File pictureDir = Environment.getExternalStorageDirectory();

            // The name only changes once per second, so two calls within the same second return
            // the same path.
            String fileName = "camera_image_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            return new File(pictureDir, fileName + ".jpg");
        } else {
            // When external storage is not mounted, the app's private cache directory is used
            // instead.
            File cacheDir = context.getCacheDir();

            String fileName = "camera_image_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            return new File(cacheDir, fileName + ".jpg");
        }
    }
    /**
     * http获取bitmap
     */
    public static void doGetBitmap(final String url, final Callback<Bitmap> callBack) {
        // The download runs on a new thread, so both callback methods are invoked on that thread
        // and not on the caller's thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    URL mUrl = new URL(url);
                    URLConnection conn = mUrl.openConnection();
                    conn.connect();
                    Bitmap bit;
                    // try-with-resources closes the stream even if decoding throws.
                    try (InputStream in = conn.getInputStream()) {
                        bit = BitmapFactory.decodeStream(in);
                    }
                    // decodeStream returns null when the bytes are not a decodable image, which is
                    // reported with the same message as a network failure.
                    if (null == bit)
                        callBack.onError("获取图片失败");
                    else
                        callBack.onSuccess(bit);
                } catch (Exception e) {
                    // Any exception, such as a malformed URL or an I/O error, ends in the same
                    // error message.
                    e.printStackTrace();
                    callBack.onError("获取图片失败");
                }
            }
        }.start();
    }
    /*删除文件，可以是文件或文件夹*/
    public boolean delete(String fileName,Context context) {
        File file = new File(fileName);
        if(!file.exists()) {
            Toast.makeText(context, "删除文件失败:" + fileName + "不存在！", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // Anything that exists but is not a regular file goes to deleteDirectory, which
            // rejects it again if it is not a directory.
            if (file.isFile())
                return deleteSingleFile(fileName);
            return deleteDirectory(fileName);
        }
    }
    /*删除单个文件*/
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            // File.delete reports failure by returning false rather than by throwing.
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
                return true;
            } else {
                Log.e("tag", "删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            Log.e("tag", "删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }
    public static boolean deleteDirectory(String filePath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            Log.e("tag", "删除目录失败：" + filePath + "不存在！");
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles returns null when the directory cannot be read.
        if (files == null) {
            Log.e("tag", "删除目录失败！");
            return false;
        }
        for (File file : files) {
            // 删除子文件
            if (file.isFile()) {
                flag = deleteSingleFile(file.getAbsolutePath());
                if (!flag) {
                    // On the first failed child the loop stops, leaving the remaining entries and
                    // the directory itself in place.
                    break;
                }
            }
            // 删除子目录
            else if (file.isDirectory()) {
                flag = deleteDirectory(file.getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }

        if (!flag) {
            Log.e("tag", "删除目录失败！");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            Log.e("--Method--", "Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
            return true;
        } else {
            Log.e("tag", "删除目录：" + filePath + "失败！");
            return false;
        }
    }


    /**
     * onSuccess receives the decoded bitmap, and onError receives a fixed message.
     */
    public interface Callback<T> {
        void onSuccess(T t);

        void onError(String errMsg);
    }

    private static String getImageData(String pathName) throws IOException {
        return null;
    }
}
