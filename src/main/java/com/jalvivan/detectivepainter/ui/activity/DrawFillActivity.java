/*
 * Lets the user open the fill-painting screen, shows the image Uri it returns, and uploads that
 * image as one of the user's works. A save press checks the storage permission and that a Uri was
 * received, turns the Uri into a file and asks DrawPresenter to upload it. A successful upload
 * response triggers a second request that adds the returned URL to the works list, and a
 * successful add shows a toast. The path field is the only state linking the returned result to
 * the save button.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.bean.AddMyWorksBean;
import com.jalvivan.detectivepainter.response.FileResponse;
import com.jalvivan.detectivepainter.response.MyWorksResponse;
import com.jalvivan.detectivepainter.sdk.fillpainter.FillMainActivity;
import com.jalvivan.detectivepainter.ui.contract.DrawContract;
import com.jalvivan.detectivepainter.ui.presenter.DrawPresenter;
import com.jalvivan.detectivepainter.utils.ToastUtils;

import java.io.File;

public class DrawFillActivity extends BaseMvpActivity<DrawPresenter> implements DrawContract.View{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.text_choicelocal)
    TextView tvChoicelocal;
    @BindView(R.id.text_save)
    TextView tvSave;
    @BindView(R.id.image_fill_content)
    ImageView ivContent;



    public static final int REQ_CODE_SELECT_IMAGE = 100;
    public static final int REQ_CODE_DOODLE = 101;
    /**
     * Holds the Uri string returned by FillMainActivity and stays null until an OK result arrives,
     * which the save check relies on.
     */
    String path;
    @Override
    protected int getLayout() {
        return R.layout.activity_draw_fill;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; the save handler and both upload
        // callbacks use it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        tv_title.setText(getResources().getString(R.string.draw_fill));
        initDraw();
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawFillActivity.this.setResult(RESULT_CANCELED);
                DrawFillActivity.this.finish();
            }
        });
        tvChoicelocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawFillActivity.this, FillMainActivity.class);
                // The request code is 0 and onActivityResult does not check it, so any OK result
                // is read as the filled image.
                startActivityForResult(intent,0);
                // 自己写的sdk选择相册
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(DrawFillActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "没有读写存储的权限", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A null or empty path means nothing has been filled yet, so no upload is made.
                if (path == null || path.length() <= 0) {
                    ToastUtils.shortShowStr(DrawFillActivity.this, getResources().getString(R.string.no_draw));
                    return;
                }

                // 去掉 Uri 前面的 "file://"
                File file = new File(path.substring(7));
                mPresenter.uploadfile(file);
            }
        });
    }

    @Override
    public void httpCallback(FileResponse response) {
        // Only code "0" counts as success; any other code ends the chain silently, with no toast.
        if (!response.getCode().equals("0")) return;
        FileResponse.FileBean result = response.getResult();
        AddMyWorksBean addMyWorksBean = new AddMyWorksBean();
        AddMyWorksBean.AddMyWorksInfo addMyWorksInfo = new AddMyWorksBean.AddMyWorksInfo();
        addMyWorksInfo.setUrl(result.getUrl());
        // The new work carries the uploaded file's URL and a deleted flag of 0.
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
        // The msg text is not shown; every failure gives the same generic error toast.
        ToastUtils.shortShowStr(this, getResources().getString(R.string.erro));
    }
    /**
     * 接收填充界面返回的图片 Uri 并展示
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // The Uri arrives under the "Uri" extra and is shown at once. A cancelled result leaves
        // the earlier path and image as they were.
        if(resultCode == RESULT_OK){
            path = data.getStringExtra("Uri");
            ivContent.setImageURI(Uri.parse(path));
        }
    }

    private void initDraw() {



    }
}
