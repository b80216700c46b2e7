/*
 * Lets the user pick local images from the public Pictures and DCIM folders, shown newest first in
 * a grid. The caller's current selection comes in under KEY_PATH_LIST, is toggled by taps, and
 * goes back under the same key when the confirm button is pressed. onCreate scans both folders
 * into mPathList before the adapter is set, and the adapter reads mPathList and mSelectedList
 * directly, so each tap is followed by notifyDataSetChanged to refresh the check marks.
 */
package cn.hzw.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * 图片选择：列出 Pictures 和 DCIM 下的图片，选中后以 "key_path" 返回
 */
public class ImageSelectorActivity extends AppCompatActivity {
    /**
     * Used both for the preselected paths sent in and for the chosen paths sent back.
     */
    public static final String KEY_PATH_LIST = "key_path";
    public static final String KEY_IS_MULTIPLE_CHOICE = "key_is_multiple_choice";

    private final ArrayList<String> mPathList = new ArrayList<>();
    private ArrayList<String> mSelectedList;
    private boolean mIsMultipleChoice;
    private BaseAdapter mAdapter;

    /**
     * Passing null for selectedList is allowed; onCreate then starts with an empty selection.
     */
    public static void startActivityForResult(int requestCode, Activity activity, ArrayList<String> selectedList, boolean isMultipleChoice) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putStringArrayListExtra(KEY_PATH_LIST, selectedList);
        intent.putExtra(KEY_IS_MULTIPLE_CHOICE, isMultipleChoice);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selector);
        mSelectedList = getIntent().getStringArrayListExtra(KEY_PATH_LIST);
        if (mSelectedList == null) mSelectedList = new ArrayList<>();
        mIsMultipleChoice = getIntent().getBooleanExtra(KEY_IS_MULTIPLE_CHOICE, false);

        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        // Sorts by file modification time, newest first, since comparing b to a reverses the
        // natural order.
        Collections.sort(mPathList, (a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));

        GridView gridView = findViewById(R.id.list_image);
        mAdapter = new ImageAdapter();
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            String path = mPathList.get(position);
            // A tap on a selected path deselects it; otherwise single-choice mode drops the
            // earlier picks first, so a new pick replaces them. E.g. with [a] selected in single
            // choice, tapping b leaves [b], then tapping b again leaves [].
            if (!mSelectedList.remove(path)) {
                if (!mIsMultipleChoice) mSelectedList.clear();
                mSelectedList.add(path);
            }
            mAdapter.notifyDataSetChanged();
        });
        // Finishing without setResult gives the caller RESULT_CANCELED and no list.
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_enter).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_PATH_LIST, mSelectedList));
            finish();
        });
    }

    private void findImages(File dir) {
        // listFiles returns null for a missing or unreadable folder, which ends this branch
        // quietly.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            // Names starting with a dot are skipped for files and folders alike, so hidden folders
            // aren't searched.
            if (name.startsWith(".")) continue;
            // Subfolders are searched recursively; extensions are matched on the lowercased name,
            // so .JPG counts too.
            if (file.isDirectory()) {
                findImages(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".bmp")) {
                mPathList.add(file.getAbsolutePath());
            }
        }
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPathList.size();
        }

        @Override
        public String getItem(int position) {
            return mPathList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are the positions in mPathList.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused when convertView is given; both the image and the selection mark are
            // set again for the new path, so nothing carries over from the previous row.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.imageselector_item, parent, false);
            }
            String path = getItem(position);
            // When the bitmap isn't cached, decoding happens right here inside getView.
            ImageLoader.getInstance(ImageSelectorActivity.this).display((ImageView) convertView.findViewById(R.id.image), path);
            convertView.findViewById(R.id.image_selected).setVisibility(mSelectedList.contains(path) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
