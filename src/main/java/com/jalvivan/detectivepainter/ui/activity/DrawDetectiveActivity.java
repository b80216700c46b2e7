/*
 * Lets the user pick one of six built-in detective pictures from a horizontal banner and hands it
 * back to the calling screen as a file path. getBannerList fills the static id list and turns each
 * id into an android.resource Uri string for the banner adapter. The indicator listener keeps
 * positionShow in step with the visible page. Pressing begin saves the picture at that index
 * through ImageUtils and returns its path under KEY_PATH_LIST with RESULT_OK, while back returns
 * RESULT_CANCELED.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.adapter.RecyclerViewBannerAdapter;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.ui.contract.HomeContract;
import com.jalvivan.detectivepainter.ui.presenter.HomePresenter;
import com.jalvivan.detectivepainter.utils.ImageUtils;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawDetectiveActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bl_horizontal)
    BannerLayout blHorizontal;
    @BindView(R.id.text_begin)
    TextView tvBeginDraw;

    private RecyclerViewBannerAdapter mAdapterHorizontal;
    List<String> mlist = new ArrayList<>();
    /**
     * Static and refilled by getBannerList on each call; positionShow indexes into it, so its
     * order must match the banner's page order.
     */
    static List<Integer> mlistById = new ArrayList<>();
    /**
     * Starts at 0, so pressing begin before any swipe picks the first picture.
     */
    int positionShow = 0;
    /**
     * DrawPainterActivity reads its picker result under this same "key_path" key, so the two must
     * stay equal.
     */
    public static final String KEY_PATH_LIST = "key_path";//需要传出去的path

    @Override
    protected int getLayout() {
        return R.layout.activity_draw_detective;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        tv_title.setText(getResources().getString(R.string.draw_painter));
        initBanner();
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawDetectiveActivity.this.setResult(RESULT_CANCELED);
                DrawDetectiveActivity.this.finish();
            }
        });
        tvBeginDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                beginDraw();
            }

            private void beginDraw() {

                // The saved path goes into a one-element list because the caller reads a string
                // list, not a single string.
                String sdPath = ImageUtils.saveImage(mlistById.get(positionShow), getApplicationContext());


                Intent it = new Intent();
                ArrayList<String> list = new ArrayList<>();
                list.add(sdPath);
                it.putExtra(KEY_PATH_LIST, list);
                setResult(RESULT_OK, it);
                DrawDetectiveActivity.this.finish();
            }
        });
        blHorizontal.setOnIndicatorIndexChangedListener(new BannerLayout.OnIndicatorIndexChangedListener() {
            @Override
            public void onIndexChanged(int newIndex) {
                positionShow = newIndex;
            }
        });
    }

    /**
     * The adapter gets the fresh list from getBannerList, which also resets mlistById to the same
     * six ids in the same order.
     */
    private void initBanner() {
        mlist.clear();
        mlist = getBannerList();
        mAdapterHorizontal = new RecyclerViewBannerAdapter(mlist);
        blHorizontal.setAdapter(mAdapterHorizontal);
    }

    /**
     *
     * @return  drable 转 uri
     */
    public static List<String> getBannerList() {
        mlistById.clear();
        mlistById.add(R.mipmap.ic_pic_detective1);
        mlistById.add(R.mipmap.ic_pic_detective2);
        mlistById.add(R.mipmap.ic_pic_detective3);
        mlistById.add(R.mipmap.ic_pic_detective4);
        mlistById.add(R.mipmap.ic_pic_detective5);
        mlistById.add(R.mipmap.ic_pic_detective6);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < mlistById.size(); i++) {
            Uri uri = Uri.parse(

                    "android.resource://" + MyApplication.getApp().getPackageName() + "/"


                            + mlistById.get(i));

            list.add(uri.toString());
        }

        return list;
    }



    /**
     * The home contract's callbacks are empty here because this screen calls no presenter methods.
     */
    @Override
    public void httpCallback(LoginResponse response) {

    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {

    }

    @Override
    public void httpCallback(VideoListResponse response) {

    }

    @Override
    public void httpError(String msg) {

    }
}
