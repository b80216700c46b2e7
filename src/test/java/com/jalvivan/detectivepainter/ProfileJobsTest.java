/*
 * Tests the profile editor and the help-feedback screen against the local server. The nickname is
 * checked for a blank refusal, then saved to both the server and preferences. The head image runs
 * from a picture written to the public Pictures folder, through the image selector, back to the
 * editor and up to the server. A fresh editor must then load it again. Feedback is refused when
 * empty, refused by the server while logged out, and stored once the user is registered.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.jalvivan.detectivepainter.ui.activity.EditUserInfoActivity;
import com.jalvivan.detectivepainter.ui.activity.HelpFeedbackActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import cn.hzw.imageselector.ImageSelectorActivity;

public class ProfileJobsTest extends JobTestBase {
    private static final String ACCOUNT = "profile001";

    /** A picture in the device's Pictures folder, where the image selector looks. */
    private static File picture() throws Exception {
        // A 64 x 64 opaque picture is written as head.png, and its colour is checked again later
        // at pixel (10, 10).
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File file = new File(dir, "head.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F51B5);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void nicknameIsChangedAndPickedHeadImageUploadedAndShown() throws Exception {
        registerAs(ACCOUNT);
        EditUserInfoActivity edit = launch(EditUserInfoActivity.class);
        EditText nickname = edit.findViewById(R.id.et_nickname);
        // A single space counts as empty, so the nickname is refused before any request.
        nickname.setText(" ");
        click(edit, R.id.tv_right);
        assertEquals("昵称不能为空", lastToast());
        nickname.setText("小画家");
        click(edit, R.id.tv_right);
        waitFor(() -> "昵称修改成功".equals(lastToast()));
        assertEquals("小画家", server.user(ACCOUNT).getString("nickName"));
        assertEquals("小画家", prefs().getValue("nickname", ""));

        File head = picture();
        Intent pick = tap(edit, R.id.img_head);
        ImageSelectorActivity selector = launch(ImageSelectorActivity.class, pick);
        GridView grid = selector.findViewById(R.id.list_image);
        // Only the one picture just written is expected in the selector's grid; position 0 is that
        // picture.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        click(selector, R.id.btn_enter);
        // The selector's result is handed back to the editor for the intent it started, which sets
        // the head view and uploads the image.
        handBack(edit, pick, selector);
        assertNotNull(((ImageView) edit.findViewById(R.id.img_head)).getDrawable());
        waitFor(() -> "头像修改成功".equals(lastToast()));
        // Downloads the stored head URL and compares it byte for byte with the file, so the upload
        // must reach the server unchanged.
        try (InputStream in = new URL(server.user(ACCOUNT).getString("headImgUrl")).openStream()) {
            assertArrayEquals(Files.readAllBytes(head.toPath()), in.readAllBytes());
        }
        // A newly launched editor must fetch the head from the server; the pixel check proves it
        // decoded this picture, not a placeholder.
        ImageView reopened = launch(EditUserInfoActivity.class).findViewById(R.id.img_head);
        waitFor(() -> reopened.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) reopened.getDrawable()).getBitmap().getPixel(10, 10) == 0xFF3F51B5);
    }

    @Test
    public void feedbackIsRefusedWhenEmptyShowsTheServersRefusalAndIsStored() {
        HelpFeedbackActivity help = launch(HelpFeedbackActivity.class);
        click(help, R.id.tv_submit);
        assertEquals("请输入反馈内容", lastToast());
        ((EditText) help.findViewById(R.id.et_feedback)).setText("希望画板能加橡皮擦");
        click(help, R.id.tv_submit);
        // The same text is submitted while logged out; the server refuses it, the screen stays
        // open and nothing is stored.
        waitFor(() -> "请先登录".equals(lastToast()));
        assertFalse(help.isFinishing());
        assertTrue(server.feedback().isEmpty());

        registerAs(ACCOUNT);
        // After registering, the same screen and text are resubmitted, and success finishes the
        // screen.
        click(help, R.id.tv_submit);
        waitFor(help::isFinishing);
        assertEquals("提交成功，感谢您的反馈", lastToast());
        assertEquals("希望画板能加橡皮擦", server.feedback().get(0).getString("content"));
    }
}
