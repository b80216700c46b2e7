/*
 * Lists the files in the assets "svg" folder as a horizontal banner and, when the begin button is
 * tapped, opens ColorPaintActivity for the banner item last reported by the index listener. That
 * index is kept in positionShow: the banner listener writes it, and the begin click reads it to
 * pick the matching entry in mlist. When the painting screen comes back with RESULT_OK and a "Uri"
 * extra, that string is passed on as this activity's own result and the activity closes. The
 * HomeContract.View network callbacks do nothing here.
 */
package com.jalvivan.detectivepainter.sdk.fillpainter;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.adapter.fillpainter.RecyclerViewFillBannerAdapter;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.sdk.fillpainter.bean.ImageInfo;
import com.jalvivan.detectivepainter.ui.contract.HomeContract;
import com.jalvivan.detectivepainter.ui.presenter.HomePresenter;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FillMainActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View{

    private RecyclerViewFillBannerAdapter mAdapterHorizontal;
    /**
     * Image entries in the same order the banner adapter receives them, so a banner index is also
     * an index into this list.
     */
    List<ImageInfo> mlist=new ArrayList<>();
    /**
     * Index of the banner item on screen; it starts at 0, so tapping begin before any scroll opens
     * the first listed asset.
     */
    int positionShow=0;
    /**
     * Application context, set in initViewAndData and handed to the banner adapter.
     */
    Context mContext;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bl_horizontal)
    BannerLayout blHorizontal;
    @BindView(R.id.text_beginfill)
    TextView tvBeginFill;

    @Override
    protected int getLayout() {
        return R.layout.activity_fill_main;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        mContext=getApplicationContext();
        tv_title.setText(getResources().getString(R.string.draw_fill));
        // Must run after view binding, since it sets the adapter on blHorizontal.
        initBanner();
    }

    private void initBanner() {


        // Replaces the initial empty list; the adapter is given this same list object.
        mlist = loadImages();
        mAdapterHorizontal = new RecyclerViewFillBannerAdapter(mlist,mContext);
        blHorizontal.setAdapter(mAdapterHorizontal);

    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvBeginFill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginFill();
            }

            private void beginFill() {
                Intent intent = new Intent(FillMainActivity.this, ColorPaintActivity.class);
                // The extra is the asset-relative path built in loadImages; for example, an asset
                // named "a.svg" is sent as "svg/a.svg".
                intent.putExtra("path", mlist.get(positionShow).path);
                // Request code 0 is the only request started here; onActivityResult checks only
                // the result code.
                startActivityForResult(intent, 0);
            }
        });
        blHorizontal.setOnIndicatorIndexChangedListener(new BannerLayout.OnIndicatorIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
                // Stored so beginFill opens the image that is currently shown.
                positionShow=index;
            }
        });
    }



    private List<ImageInfo> loadImages() {
        AssetManager assets = getAssets();
        List<ImageInfo> imageList = new ArrayList<>();
        try {
            // AssetManager.list returns bare entry names inside "svg", not full paths, so the
            // folder prefix is added below.
            String[] paths = assets.list("svg");
            if (paths == null) {
                // A null listing makes the method return null instead of an empty list.
                return null;
            }
            for (String path : paths) {
                // Empty names are skipped; every other name is kept as name and, with the "svg/"
                // prefix, as path.
                if (!TextUtils.isEmpty(path)) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.name = path;
                    imageInfo.path = "svg/" + path;
                    imageList.add(imageInfo);
                }
            }
        } catch (IOException e) {
            // On an IOException, the entries added before the failure are still returned.
            e.printStackTrace();
        }
        return imageList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mlist.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed painting result leaves this screen open.
        if(resultCode==RESULT_OK){
            String path=data.getStringExtra("Uri");
            // The painted image's "Uri" string is passed back to this activity's caller unchanged;
            // without that extra, the screen stays open.
            if(path!=null){
                Intent intent=new Intent();
                intent.putExtra("Uri",path);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    /**
     * The HomeContract.View callbacks have no work to do on this screen.
     */
    @Override
    public void httpCallback(LoginResponse loginResponse) {

    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {

    }

    @Override
    public void httpCallback(VersionUpdataResponse versionUpdataResponse) {

    }

    @Override
    public void httpCallback(VideoListResponse videoListResponse) {

    }

    @Override
    public void httpError(String error) {

    }
}
