/*
 * Screen where the user draws a signature on a grid canvas. A popup sets the pen color and width,
 * and a round indicator shows the current pen. Complete turns the drawing into a bitmap over a
 * background color, saves it to a file and asks the presenter to upload it. A successful upload
 * returns a URL, which is sent back to the presenter as a new work entry. When that succeeds, the
 * canvas is cleared. Leaving sets RESULT_CANCELED and asks for confirmation only if something was
 * drawn. Pen color and size level live in static PenConfig fields shared with the indicator.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.king.signature.config.PenConfig;
import android.king.signature.util.BitmapUtil;
import android.king.signature.util.DisplayUtil;
import android.king.signature.util.SystemUtil;
import android.king.signature.view.CircleView;
import android.king.signature.view.GridPaintView;
import android.king.signature.view.PaintSettingWindow;
import android.view.View;
import android.view.WindowManager;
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
import com.jalvivan.detectivepainter.ui.contract.DrawContract;
import com.jalvivan.detectivepainter.ui.presenter.DrawPresenter;
import com.jalvivan.detectivepainter.utils.ImageUtils;
import com.jalvivan.detectivepainter.utils.ToastUtils;

import java.io.File;

public class DrawSignedActivity extends BaseMvpActivity<DrawPresenter> implements
        DrawContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.paint_view)
    GridPaintView mPaintView;
    @BindView(R.id.clear)
    ImageView mClearView;
    @BindView(R.id.circle_container)
    View mCircleContainer;
    @BindView(R.id.pen_color_main)
    CircleView mPenCircleView;
    @BindView(R.id.text_complete)
    TextView tvComplete;
    @BindView(R.id.text_save)
    TextView tvSave;
    @BindView(R.id.image_show)
    ImageView iv_show;

    private PaintSettingWindow settingWindow;
    private ProgressDialog mSaveProgressDlg;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_draw_signed;
    }

    @Override
    protected void initViewAndData() {
        tv_title.setText(getResources().getString(R.string.draw_signed));
        initDraw();
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty canvas needs confirmation before the drawing is thrown away.
                if (!mPaintView.isEmpty()) {
                    showQuitTip();
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadPic();
            }

            private void uploadPic() {
                // Without write permission the user only sees a toast; no permission request is
                // made from here.
                if (ContextCompat.checkSelfPermission(DrawSignedActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(),"没有读写存储的权限",Toast.LENGTH_SHORT).show();
                }else {
                    if (!mPaintView.isEmpty()) {
                        // The drawing becomes a bitmap painted over the color from the
                        // "background" intent extra (white when absent) and is written to a file;
                        // the upload result arrives in httpCallback(FileResponse).
                        File file = ImageUtils.saveBitmapFile(BitmapUtil.drawBgToBitmap(mPaintView.buildBitmap(true,
                                DisplayUtil.dip2px(DrawSignedActivity.this, 200)), getIntent().getIntExtra("background", Color.WHITE)));
                        mPresenter.uploadfile(file);
                    } else {
                        ToastUtils.shortShowStr(DrawSignedActivity.this, getResources().getString(R.string.no_draw));
                    }
                }
            }
        });
        // The save action is hidden, so Complete is the only visible way to produce output.
        tvSave.setVisibility(View.GONE);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }

            private void save() {
            }


        });
        mClearView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Reset runs only when there is something drawn.
                if (!mPaintView.isEmpty()) {
                    mPaintView.reset();
                }
            }
        });
        mPenCircleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showSettingWindow();
            }
        });
        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the preview image just hides it.
                iv_show.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the pen color and size level into PenConfig's static fields, then shows them on the
     * indicator.
     */
    private void initDraw() {
        PenConfig.PAINT_COLOR = PenConfig.getPaintColor(this);
        PenConfig.PAINT_SIZE_LEVEL = PenConfig.getPaintTextLevel(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mPenCircleView.setOutBorderColor(PenConfig.THEME_COLOR);
        // A view keeps one click listener, so these listeners and the ones set in initListener
        // replace each other; whichever runs later decides what a click does.
        mPenCircleView.setOnClickListener(this);
        mClearView.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        mPenCircleView.setPaintColor(PenConfig.PAINT_COLOR);
        mPenCircleView.setRadiusLevel(PenConfig.PAINT_SIZE_LEVEL);
    }

    @Override
    protected void onDestroy() {
        // The paint view is released before the base class finishes destroying the activity.
        mPaintView.release();
        super.onDestroy();
    }

    private void initSaveProgressDlg() {
        mSaveProgressDlg = new ProgressDialog(this);
        mSaveProgressDlg.setMessage("正在保存,请稍候...");
        mSaveProgressDlg.setCancelable(false);
    }

    /**
     * A new popup is built on every tap. It is placed according to orientation and screen size.
     */
    private void showSettingWindow(){
        settingWindow = new PaintSettingWindow(this);
        settingWindow.setSettingListener(new PaintSettingWindow.OnSettingListener() {

            @Override
            public void onColorSetting(int color) {
                mPaintView.setPaintColor(color);
                // The indicator takes its color from PenConfig.PAINT_COLOR, not from the color
                // argument.
                mPenCircleView.setPaintColor(PenConfig.PAINT_COLOR);
            }

            @Override
            public void onSizeSetting(int progress) {
                // progress is an index into PEN_SIZES for the stroke width, and the indicator gets
                // it as a radius level.
                mPaintView.setPaintWidth(PaintSettingWindow.PEN_SIZES[progress]);
                mPenCircleView.setRadiusLevel(progress);
            }
        });


        int[] loc = new int[2];
        mCircleContainer.getLocationOnScreen(loc);

        // The popup content is measured before it is shown so that its measured width and height
        // can be used in the offsets below.
        settingWindow.getContentView().measure(
                SystemUtil.makeDropDownMeasureSpec(settingWindow.getWidth()),
                SystemUtil.makeDropDownMeasureSpec(settingWindow.getHeight()));

        int yOffset = 0;
        int xOffset = 0;

        int offset = DisplayUtil.dip2px(this, 10);
        // smallestScreenWidthDp is in dp, so the 720 threshold separates large screens from
        // smaller ones in either orientation.
        int minWidth = getResources().getConfiguration().smallestScreenWidthDp;
        // On a large landscape screen the popup drops below the container, with its right edge
        // 10dp inside the container's right edge. Example: container 300px, popup 500px, offset
        // 30px gives xOffset 300-500-30 = -230.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && minWidth >= 720) {
            settingWindow.popAtBottomRight();
            xOffset = mCircleContainer.getWidth() - settingWindow.getContentView().getMeasuredWidth() - offset;
            settingWindow.showAsDropDown(mCircleContainer,
                    xOffset,10);
        }else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            // On a smaller landscape screen the popup sits left of the container and is raised by
            // its own height and half the container, less the offset. Example: popup 400px,
            // container 100px, offset 30px gives yOffset -400-50+30 = -420.
            xOffset = - settingWindow.getContentView().getMeasuredWidth() - offset;
            yOffset = - settingWindow.getContentView().getMeasuredHeight() - mCircleContainer.getHeight()/2 + offset;
            settingWindow.popAtLeft();
            settingWindow.showAsDropDown(mCircleContainer,
                    xOffset,yOffset);
        }else{
            // In portrait the popup is lifted above the pen circle. Example: popup 400px, circle
            // 60px, offset 30px gives yOffset -(400+60+120) = -580.
            yOffset = - (settingWindow.getContentView().getMeasuredHeight() + mPenCircleView.getHeight() + offset*4);
            settingWindow.popAtTopLeft();
            settingWindow.showAsDropDown(mPenCircleView,0,yOffset);
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back icon: confirm only when something is drawn.
        if (!mPaintView.isEmpty()) {
            showQuitTip();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private void showQuitTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancel just closes the dialog; OK leaves with RESULT_CANCELED.
        builder.setTitle("提示")
                .setMessage("当前文字未保存，是否退出？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                });
        builder.show();
    }


    @Override
    public void httpCallback(FileResponse fileResponse) {
        String code = fileResponse.getCode();
        // Only code "0" goes on to record the uploaded file as a work (deleted flag 0); every
        // other code is dropped without telling the user.
        switch (code) {
            case "0":
                FileResponse.FileBean fileBean = fileResponse.getResult();
                AddMyWorksBean addMyWorksBean = new AddMyWorksBean();
                AddMyWorksBean.AddMyWorksInfo addMyWorksInfo = new AddMyWorksBean.AddMyWorksInfo();
                addMyWorksInfo.setUrl(fileBean.getUrl());
                addMyWorksInfo.setDeleted(0);
                addMyWorksBean.setParam(addMyWorksInfo);
                mPresenter.addMyWorks(addMyWorksBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void httpError(String error) {
        // Every request error shows the same generic message.
        ToastUtils.shortShowStr(this, getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallback(MyWorksResponse myWorksResponse) {
        String code = myWorksResponse.getCode();
        // On code "0" the user is told the work was added, and the canvas is reset for a fresh
        // drawing.
        switch (code) {
            case "0":
                ToastUtils.longShowStr(this, getResources().getString(R.string.add_sucess));
                mPaintView.reset();
                break;
            default:
                break;
        }
    }
}
