/*
 * Shows one video with its counts and collect state, plays it in an embedded Jzvd player and lists
 * more videos of the same type below it. Startup reads the id and type extras, sets up the list
 * and listeners, then asks the presenter for the video info. That reply fills the header, sets up
 * the player and requests the first list page. Collect clicks go through the presenter, and only a
 * successful reply flips the icon and isCollect. pageNum, mList and videoBean are shared between
 * the presenter callbacks and the UI listeners.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.adapter.MyAdapter;
import com.jalvivan.detectivepainter.adapter.MyHolder;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.response.VideoResponse;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;
import com.jalvivan.detectivepainter.ui.contract.VideoDetailsContract;
import com.jalvivan.detectivepainter.ui.presenter.VideoDetailsPresenter;
import com.jalvivan.detectivepainter.utils.CommUtils;
import com.jalvivan.detectivepainter.utils.Consts;
import com.jalvivan.detectivepainter.utils.ListUtils;
import com.jalvivan.detectivepainter.utils.MathUtils;
import com.jalvivan.detectivepainter.utils.SmartViewHolder;
import com.jalvivan.detectivepainter.utils.ToastUtils;
import com.jalvivan.detectivepainter.utils.Util;
import com.jalvivan.detectivepainter.view.CustomMedia.JZMediaExo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View, View.OnClickListener {

    /**
     * Read from the launching intent; videoId keys the info and collect requests, while type
     * filters the list and is passed on to videos opened from it.
     */
    String videoId;
    String type;
    /**
     * Starts as an empty bean and is replaced by the info reply; both playVideo overloads read its
     * content and cover URL.
     */
    VideoResponse.VideoBean videoBean =new VideoResponse.VideoBean();
    @BindView(R.id.tv_title)
    TextView tvVideoTitle;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected void initInject() {
        // Has the activity component fill the presenter field through
        // VideoDetailsActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.video_details_activity;
    }

    @Override
    protected void initViewAndData() {
        mContext = this;
        videoId = getIntent().getStringExtra("VIDEO_ID");
        type = getIntent().getStringExtra("VIDEO_TYPE");
        iv_back.setVisibility(View.GONE);
        tvVideoTitle.setText("学堂");
        // The list and listeners must exist before requestInfo, because the info reply calls
        // requestList, whose reply appends to mList and notifies mAdapter.
        initRecycleView();
        initListener();
        requestInfo();
    }

    private void requestList() {
        // pageNum is incremented before the request is built, so the first call asks for page 1.
        // With page size 10, the third call asks for items 21 to 30.
        pageNum++;
        VideoListBean videoListBean =new VideoListBean();
        videoListBean.setPageNum(pageNum);
        videoListBean.setPageSize(10);
        VideoListBean.VideoListInfo videoListInfo =new VideoListBean.VideoListInfo();
        videoListInfo.setType(type);
        videoListBean.setParam(videoListInfo);
        // The list reply arrives in httpCallback(VideoListResponse).
        mPresenter.getCommendVideoList(videoListBean,true);
    }
    private void requestInfo() {
        // The reply arrives in httpCallback(VideoResponse).
        mPresenter.getVideoInfo(videoId);
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    MyAdapter<VideoListResponse.VideoBean> mAdapter;
    /**
     * Number of the last page requested; 0 means none yet, and pull-to-refresh sets it back to 0.
     */
    int pageNum =0;

    /**
     * Set to this activity in initViewAndData and used for toasts, login checks and intents.
     */
    private Context mContext;
    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mAdapter=new MyAdapter<VideoListResponse.VideoBean>(mList, R.layout.item_view_recommend) {
            @Override
            protected void onBindViewHolder(MyHolder holder, VideoListResponse.VideoBean data, int position) {
                // Reads the bean from mList by position; the counts are shown as raw numbers,
                // while the header formats them with MathUtils.
                VideoListResponse.VideoBean bean =mList.get(position);
                holder.text(R.id.text_recommend_title,bean.getName());
                holder.text(R.id.text_recommend_num_view,String.valueOf(bean.getBaseViewTimes()));
                holder.text(R.id.text_recommend_num_like,String.valueOf(bean.getBaseThumbTimes()));
                holder.text(R.id.text_recommend_num_collect,String.valueOf(bean.getBaseStarTimes()));
                holder.imageFromNet(R.id.image_recommend_content,bean.getCoverImgUrl());
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Login is checked first. Util.pageTo then chooses between opening another
                // VideoDetailsActivity for the tapped video, keeping the same type, and opening
                // VipBuyingActivity. A logged-out user goes to LoginActivity with request code 1.
                if (CommUtils.isLogin(mContext)) {
                    if (Util.pageTo(mContext)) {
                        Intent intent = new Intent(VideoDetailsActivity.this, VideoDetailsActivity.class);
                        intent.putExtra("VIDEO_ID", mList.get(position).getId());
                        intent.putExtra("VIDEO_TYPE", type);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, VipBuyingActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent,1);
                }
            }
        });
    }
    /**
     * Backing list for mAdapter; list replies append to it and pull-to-refresh clears it.
     */
    List<VideoListResponse.VideoBean> mList=new ArrayList<>();

    @Override
    public void initListener() {


        // iv_back is hidden in initViewAndData, so this listener acts only if the view is shown
        // again.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Retry sets the player up again with the JZMediaExo engine and starts playback at once.
        jzvdStd.mRetryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置播放内核
                playVideo(JZMediaExo.class);
                //jzvd开始播放
                jzvdStd.startVideo();
            }
        });

        ///点击切换。全屏或者小屏
        jzvdStd.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fullscreen clicks are ignored once playback has completed.
                if (jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE) {
                    return;
                } else {
                    toggleFullScreen();
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                // finishLoadMore runs right after the request is sent, so the footer closes before
                // the reply; new rows appear when httpCallback(VideoListResponse) appends them.
                requestList();
                mRefreshLayout.finishLoadMore();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");

                // The list is emptied and pageNum reset before requestList, so the request asks
                // for page 1 again and its reply refills an empty list.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                pageNum=0;
                requestList();
                mRefreshLayout.finishRefresh();
            }
        });
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state. The icon and isCollect change only when
                // httpCallback(BaseResponse) arrives with success.
                if (isCollect == Consts.IS_COLLECT_YES) {
                    removeCollect();
                } else {
                    addCollect();
                }

            }

            private void removeCollect() {

                // Both helpers only send the request; the Consts value chooses between cancelling
                // and collecting.
                mPresenter.enshrine(videoId,Consts.IS_COLLECT_CANCEL);
            }

            private void addCollect() {
                mPresenter.enshrine(videoId,Consts.IS_COLLECT_YES);
            }
        });
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like only flips the icon's selected state here; no request is sent and tvLike
                // keeps its text.
                if(ivLike.isSelected()){
                    ivLike.setSelected(false);
                }else {
                    ivLike.setSelected(true);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded to the Jzvd static helpers so that playback follows the
        // activity lifecycle.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Jzvd players when the activity is destroyed.
        Jzvd.releaseAllVideos();
    }

    @BindView(R.id.jzvdStd)
    JzvdStd jzvdStd;
    /**
     * 给jzvd赋值
     * **/
    private void playVideo(Class<?> clazz) {
        // Sets up the player with the content URL, an empty title, screen mode 0 and the given
        // engine, then loads the cover into the thumbnail with Glide.
        jzvdStd.setUp(videoBean.getContent(),"", 0, clazz);
        Glide.with(this).load(videoBean.getCoverImgUrl()).into(jzvdStd.thumbImageView);
        //显示播放按钮
        jzvdStd.startButton.setVisibility(View.VISIBLE);
    }

    private void playVideo() {
        // Same as the engine overload, but JzvdStd chooses its default engine and screen mode; the
        // info reply calls this one.
        jzvdStd.setUp(videoBean.getContent(),"");
        Glide.with(this).load(videoBean.getCoverImgUrl()).into(jzvdStd.thumbImageView);
        //显示播放按钮
        jzvdStd.startButton.setVisibility(View.VISIBLE);
    }
    /**
     * 切换窗口和全屏
     */
    private void toggleFullScreen() {
        // In fullscreen backPress leaves it, otherwise the player enters fullscreen.
        if (jzvdStd.screen == Jzvd.SCREEN_FULLSCREEN) {
            JzvdStd.backPress();
        } else {
            jzvdStd.gotoScreenFullscreen();
        }
    }

    @BindView(R.id.tv_video_title)
    TextView tvTitle;
    @BindView(R.id.text_detail_num_collect)
    TextView tvCollect;
    @BindView(R.id.image_detail_num_collect)
    ImageView ivCollect;
    @BindView(R.id.text_detail_num_like)
    TextView tvLike;
    @BindView(R.id.image_num_like)
    ImageView ivLike;
    @BindView(R.id.text_detail_num_view)
    TextView tvView;
    @BindView(R.id.img_h_sc)
    ImageView img_h_sc;
    /**
     * Collect state of the current video; the info reply sets it from getStar, and each successful
     * collect reply flips it.
     */
    Integer isCollect;
    @OnClick({R.id.img_back,R.id.img_fx,R.id.img_h_sc})
    public void btn_Login_Click(View view) {
        // The method is bound to img_back, img_fx and img_h_sc, but only img_back does anything,
        // through onBackPressed.
        if (view.getId() == R.id.img_back) {
            onBackPressed();
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View itemView,int position);
    }
    @Override
    public void httpCallback(BaseResponse baseResponse) {
        // Any BaseResponse is treated as the collect reply; on failure the server message is shown
        // and the state is left as it was.
        if (!baseResponse.isSuccess()) {
            ToastUtils.shortShowStr(mContext, baseResponse.getMsg());
            return;
        }
        // On success the new state comes from inverting the icon's current selection, not from the
        // value that was sent, and isCollect is set to match.
        if (ivCollect.isSelected()) {
            isCollect = Consts.IS_COLLECT_CANCEL;
            ivCollect.setSelected(false);
        } else {
            isCollect = Consts.IS_COLLECT_YES;
            ivCollect.setSelected(true);
        }
    }

    @Override
    public void httpError(String msg) {
        // Shows a fixed string resource for every failure; msg is not displayed.
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallback(VideoResponse serviceResponse) {
        // videoBean is replaced first because playVideo reads from it a few steps later.
        videoBean=serviceResponse.getResult();
        tvTitle.setText(videoBean.getName());
        tvCollect.setText(MathUtils.formatBigNum(String.valueOf(videoBean.getBaseStarTimes())));
        tvLike.setText(MathUtils.formatBigNum(String.valueOf(videoBean.getBaseThumbTimes())));
        tvView.setText(MathUtils.formatBigNum(String.valueOf(videoBean.getBaseViewTimes())));
        isCollect=videoBean.getStar();
        // The icon's selection mirrors isCollect, which gives the next collect click and reply a
        // consistent starting state.
        if (isCollect == Consts.IS_COLLECT_YES) {
            ivCollect.setSelected(true);
        } else {
            ivCollect.setSelected(false);
        }
        playVideo();
        // Page 1 of the related list is requested only after the header and player are set.
        requestList();
    }

    @Override
    public void httpCallback(VideoListResponse serviceResponse) {
        // An empty page leaves the list unchanged. Otherwise every bean is appended in order and
        // one full notify redraws the list.
        if( !ListUtils.isEmpty(serviceResponse.getList())){
            for (VideoListResponse.VideoBean bean : serviceResponse.getList()){
                mList.add(bean);
            }
            mAdapter.notifyDataSetChanged();
            System.out.println("列表刷新");
        }
    }
}
