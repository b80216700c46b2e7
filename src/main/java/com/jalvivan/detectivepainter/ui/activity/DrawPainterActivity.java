/*
 * Lets the user doodle over a picture and upload the result as one of their works. The local-album
 * button and the detective button both request REQ_CODE_SELECT_IMAGE, so either picker's result
 * flows through the same branch. That branch reads the first path under "key_path" and opens
 * DoodleActivity on it. The doodle result's saved image path goes into path and is shown in
 * ivContent. Save checks the storage permission and path and uploads the file through
 * DrawPresenter, and a successful upload triggers a second request that adds the returned URL to
 * the works list.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.forward.androids.utils.LogUtil;
import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.imageselector.ImageLoader;
import cn.hzw.imageselector.ImageSelectorActivity;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.bean.AddMyWorksBean;
import com.jalvivan.detectivepainter.response.FileResponse;
import com.jalvivan.detectivepainter.response.MyWorksResponse;
import com.jalvivan.detectivepainter.ui.contract.DrawContract;
import com.jalvivan.detectivepainter.ui.presenter.DrawPresenter;
import com.jalvivan.detectivepainter.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public class DrawPainterActivity extends BaseMvpActivity<DrawPresenter> implements DrawContract.View{
    @BindView(R.id.image_painter_content)
    ImageView ivContent;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.text_choicelocal)
    TextView tvChoicelocal;
    @BindView(R.id.text_detective)
    TextView tvChoiceDetective;
    @BindView(R.id.text_save)
    TextView tvSave;



    /**
     * Shared by both pickers, so onActivityResult cannot tell which one answered; both results are
     * read the same way.
     */
    public static final int REQ_CODE_SELECT_IMAGE = 100;
    /**
     * Marks the doodle editor's result, which carries the final image path.
     */
    public static final int REQ_CODE_DOODLE = 101;
    @Override
    protected int getLayout() {
        return R.layout.activity_draw_painter;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Set only from a doodle result; save refuses to upload while it is null or empty.
     */
    String path;

    @Override
    protected void initViewAndData() {
        tv_title.setText(getResources().getString(R.string.draw_painter));
        initDraw();
    }


    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawPainterActivity.this.setResult(RESULT_CANCELED);
                DrawPainterActivity.this.finish();
            }
        });
        tvChoicelocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the album picker, whose result comes back through onActivityResult under
                // REQ_CODE_SELECT_IMAGE.
                ImageSelectorActivity.startActivityForResult(REQ_CODE_SELECT_IMAGE, DrawPainterActivity.this, null, false);
            }
        });

        tvChoiceDetective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择侦探图片
                Intent intent = new Intent(DrawPainterActivity.this, DrawDetectiveActivity.class);
                // DrawDetectiveActivity answers with a one-element list under "key_path", which
                // matches what this request code's branch reads.
                startActivityForResult(intent,REQ_CODE_SELECT_IMAGE);
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(DrawPainterActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "没有读写存储的权限", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (path == null || path.length() <= 0) {
                    ToastUtils.shortShowStr(DrawPainterActivity.this, getResources().getString(R.string.no_draw));
                    return;
                }

                // Unlike the fill screen, the doodle path is used as a plain file path with no
                // prefix removed.
                File file = new File(path);
                mPresenter.uploadfile(file);
            }
        });
    }

    @Override
    public void httpCallback(FileResponse response) {
        // Only code "0" continues; any other code ends the upload chain with no message.
        if (!response.getCode().equals("0")) return;
        FileResponse.FileBean result = response.getResult();
        AddMyWorksBean addMyWorksBean = new AddMyWorksBean();
        AddMyWorksBean.AddMyWorksInfo addMyWorksInfo = new AddMyWorksBean.AddMyWorksInfo();
        addMyWorksInfo.setUrl(result.getUrl());
        addMyWorksInfo.setDeleted(0);
        addMyWorksBean.setParam(addMyWorksInfo);
        mPresenter.addMyWorks(addMyWorksBean);
    }

    @Override
    public void httpCallback(MyWorksResponse response) {
        if (!response.getCode().equals("0")) return;
        ToastUtils.longShowStr(this, getResources().getString(R.string.add_sucess));
    }

    @Override
    public void httpError(String msg) {
        // The msg from the presenter is ignored in favour of one generic error string.
        ToastUtils.shortShowStr(this, getResources().getString(R.string.erro));
    }

    /**
     * 选择图片后进入涂鸦界面，涂鸦完成后展示保存的图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_SELECT_IMAGE) {
            // Backing out of DrawDetectiveActivity returns no intent, so data is checked before
            // any extras are read.
            if (data == null) return;
            ArrayList<String> pathList = data.getStringArrayListExtra("key_path");
            // Only the first path is used, and an empty or missing list leaves the screen
            // unchanged.
            if (pathList != null && pathList.size() > 0) {
                LogUtil.d("Doodle", pathList.get(0));
                DoodleParams params = new DoodleParams();
                // Example: picking detective picture 3 sends its saved path here, and the doodle
                // editor opens full screen on it with a red brush of unit size 6.0.
                params.mIsFullScreen = true;
                // 图片路径
                params.mImagePath = pathList.get(0);
                // 初始化画笔大小
                params.mPaintUnitSize = 6.0F;
                // 画笔颜色
                params.mPaintColor = Color.RED;
                // 是否支持缩放item
                params.mSupportScaleItem = true;
                DoodleActivity.startActivityForResult(this, params, REQ_CODE_DOODLE);
            }
        } else if (requestCode == REQ_CODE_DOODLE) {
            if (data == null) return;
            // Result codes other than OK and RESULT_ERROR, such as a cancel, do nothing here.
            if (resultCode == RESULT_OK) {
                path = data.getStringExtra("key_image_path");
                // An empty path is still stored in the field, so a later save refuses to upload,
                // while the image view keeps whatever it showed before.
                if (TextUtils.isEmpty(path)) return;
                ImageLoader.getInstance(this).display(ivContent, path);
            } else if (resultCode == DoodleActivity.RESULT_ERROR) {
                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initDraw() {


    }
}
