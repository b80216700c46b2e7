/*
 * Shows a scrolling image banner above a two-column grid of video cards, loaded from the server
 * through the injected CourseWordPresenter. initViewAndData runs the setup in a fixed order:
 * banner, then grid and adapter, then the first page request. The adapter must exist before the
 * request, because httpCallback appends rows to mList, the same list the adapter reads, and then
 * calls notifyDataSetChanged. A tap on the first card always opens the details screen. A tap on
 * any other card first requires a login and then the Util.pageTo check.
 */
package com.jalvivan.detectivepainter.ui.fragment.course;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.adapter.MyAdapter;
import com.jalvivan.detectivepainter.adapter.MyHolder;
import com.jalvivan.detectivepainter.base.BaseMvpFragment;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity;
import com.jalvivan.detectivepainter.ui.activity.VipBuyingActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;
import com.jalvivan.detectivepainter.ui.contract.CourseWordContract;
import com.jalvivan.detectivepainter.ui.presenter.CourseWordPresenter;
import com.jalvivan.detectivepainter.utils.CommUtils;
import com.jalvivan.detectivepainter.utils.Consts;
import com.jalvivan.detectivepainter.utils.ListUtils;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.SmartViewHolder;
import com.jalvivan.detectivepainter.utils.Util;
import com.jalvivan.detectivepainter.view.widget.RadiusImageBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

public class CourseWordFragment extends BaseMvpFragment<CourseWordPresenter> implements CourseWordContract.View, View.OnClickListener{


    @BindView(R.id.rib_simple_usage)
    RadiusImageBanner rib_simple_usage;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The page counter starts at 0. requestList increments it before each request, so the first
     * request asks for page 1.
     */
    int pageNum = 0;
    private MySharedPreferences mMySharedPreferences;

    private List<BannerItem> mData;
    private Context mContext;

    /**
     * This list is shared by the adapter and httpCallback. Nothing in this class clears it, so
     * each page that arrives is added after the rows already shown.
     */
    List<VideoListResponse.VideoBean> mList = new ArrayList<>();
    MyAdapter<VideoListResponse.VideoBean> myAdapter;

    /**
     * Creates the fragment with an empty argument Bundle. No arguments are read back in this
     * class.
     */
    public static CourseWordFragment newInstance() {
        Bundle args = new Bundle();
        CourseWordFragment fragment = new CourseWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_course_word;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The binding activity is kept as the Context for the login check, the Util.pageTo check
        // and the intents that open LoginActivity and VipBuyingActivity.
        mContext = getBindingActivity();
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        initBanner();
        // The adapter has to exist before requestList runs, because a response arriving in
        // httpCallback dereferences myAdapter.
        initRecycleView();
        requestList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void httpCallback(VideoListResponse videoListResponse) {
        // An empty page leaves the list and the grid unchanged. Otherwise each bean is appended in
        // server order and the whole grid is redrawn. For example, a second page of 10 items after
        // a first page of 10 gives 20 cards.
        if (!ListUtils.isEmpty(videoListResponse.getList())){
            for (VideoListResponse.VideoBean videoBean : videoListResponse.getList()) {
                mList.add(videoBean);
            }
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(String error) {

    }

    private void initRecycleView(){
        // The span count of 2 lays the cards out two per row, so 10 items fill 5 rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 2));

        myAdapter = new MyAdapter<VideoListResponse.VideoBean>(mList, R.layout.item_view_word) {
            @Override
            protected void onBindViewHolder(MyHolder holder, VideoListResponse.VideoBean model , int position) {
                // This reads mList at the same position as the model argument. Because the adapter
                // was built on this same list, both give the same bean.
                VideoListResponse.VideoBean videoBean = mList.get(position);
                holder.text(R.id.text_word_title, videoBean.getName());
                // The three counters are numbers and are converted to strings before they are set
                // as text.
                holder.text(R.id.text_word_num_view, String.valueOf(videoBean.getBaseViewTimes()));
                holder.text(R.id.text_word_num_like, String.valueOf(videoBean.getBaseThumbTimes()));
                holder.text(R.id.text_word_num_collect, String.valueOf(videoBean.getBaseStarTimes()));

                holder.imageFromNet(R.id.image_word_content, videoBean.getCoverImgUrl());
            }
        };
        mRecyclerView.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only index 0 skips the login and Util.pageTo checks. Every other index goes
                // through both checks before the details screen can open.
                if (position == 0){
                    Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                    intent.putExtra("VIDEO_ID", mList.get(position).getId());
                    intent.putExtra("VIDEO_TYPE",Consts.interfaceType_video_word);
                    startActivity(intent);
                }else {
                    if (CommUtils.isLogin(mContext)) {// 已登录
                        if (Util.pageTo(mContext)) {// vip
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            intent.putExtra("VIDEO_ID", mList.get(position).getId());
                            intent.putExtra("VIDEO_TYPE", Consts.interfaceType_video_word);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, VipBuyingActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // Started with request code 1 so that a result can come back to this
                        // fragment after the login screen closes.
                        startActivityForResult(intent, 1);
                    }
                }

            }
        });
    }

    /**
     * Builds one page request: the page number, a page size of 10, and the word video type. The
     * response comes back through httpCallback or httpError. In this class it runs only once, from
     * initViewAndData.
     */
    private void requestList(){
        pageNum++;
        VideoListBean bean = new VideoListBean();
        bean.setPageNum(pageNum);
        bean.setPageSize(10);
        VideoListBean.VideoListInfo videoListInfo = new VideoListBean.VideoListInfo();
        videoListInfo.setType(Consts.interfaceType_video_word);
        bean.setParam(videoListInfo);
        mPresenter.getVideoList(bean);
    }

    private void initBanner() {
        mData = getBannerList();
        // setSource hands the banner its items, and the chained startScroll then begins the
        // automatic scrolling.
        rib_simple_usage.setSource(mData).startScroll();
    }

    /**
     * 获取轮播数据列表
     */
    public static List<BannerItem> getBannerList() {
        List<BannerItem> bannerItems = new ArrayList<>();
        // The loop runs once for each resource id in getBannerPicList. With the single mipmap
        // entry, it yields exactly one banner item.
        for (int i = 0; i < getBannerPicList().size(); i++) {
            BannerItem bannerItem = new BannerItem();
            bannerItem.imgUrl = String.valueOf(Uri.parse("android.resource://" + MyApplication.getApp().getPackageName() + "/" + getBannerPicList().get(i)));
            bannerItems.add(bannerItem);
        }
        return bannerItems;
    }

    /**
     * Returns the banner images as integer resource ids, in display order. A new list is built on
     * each call.
     */
    public static List<Object> getBannerPicList() {
        List<Object> list = new ArrayList<>();
        list.add(R.mipmap.banner_course_word1);
        return list;
    }

}
