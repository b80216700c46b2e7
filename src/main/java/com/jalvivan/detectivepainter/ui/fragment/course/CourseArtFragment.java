/*
 * Shows a list of art-course videos below a banner of local images. initViewAndData builds the
 * banner and the list, then asks the presenter for page 1 of the art video type, with ten items
 * per page. httpCallback receives the videos, appends them to mList and redraws the adapter.
 * Tapping a row opens VideoDetailsActivity with the video id and type, opens VipBuyingActivity, or
 * starts LoginActivity for a result. Which one happens depends on the row position, whether the
 * user is logged in, and Util.pageTo.
 */
package com.jalvivan.detectivepainter.ui.fragment.course;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.jalvivan.detectivepainter.ui.contract.CourseArtContract;
import com.jalvivan.detectivepainter.ui.presenter.CourseArtPresenter;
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

public class CourseArtFragment extends BaseMvpFragment<CourseArtPresenter> implements CourseArtContract.View, View.OnClickListener {

    private Context    mContext;
    /**
     * The banner items built by getBannerList. They stay referenced here after being handed to the
     * banner.
     */
    private List<BannerItem> mData;
    @BindView(R.id.rib_simple_usage)
    RadiusImageBanner rib_simple_usage;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private MySharedPreferences mMySharedPreferences;

    /**
     * The adapter is built over mList itself, so new rows appear by appending to mList and then
     * calling notifyDataSetChanged.
     */
    MyAdapter<VideoListResponse.VideoBean> myAdapter;
    /**
     * The last page number requested. It starts at 0, so the first requestList asks for page 1.
     */
    int pageNum = 0;

    /**
     * The arguments bundle is empty, since the fragment reads no arguments.
     */
    public static CourseArtFragment newInstance() {
        Bundle bundle = new Bundle();
        CourseArtFragment courseArtFragment = new CourseArtFragment();
        courseArtFragment.setArguments(bundle);
        return courseArtFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_course_art;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // mContext is used for the login check, the VIP-purchase intent and the login intent.
        // getActivity is used for the preferences and the details intents.
        mContext = this.getBindingActivity();
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        initBanner();
        // The adapter must exist before requestList runs, because httpCallback calls
        // myAdapter.notifyDataSetChanged.
        initRecycleView();
        requestList();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The list is shared with the adapter. Rows accumulate across pages and are never removed in
     * this class.
     */
    List<VideoListResponse.VideoBean> mList = new ArrayList<>();

    @Override
    public void httpCallback(VideoListResponse response) {
        // When ListUtils.isEmpty reports the page as empty, nothing is added or redrawn.
        if(!ListUtils.isEmpty(response.getList())){
            for (VideoListResponse.VideoBean bean:response.getList()){
                mList.add(bean);
            }
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(String error) {

    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        myAdapter = new MyAdapter<VideoListResponse.VideoBean>(mList, R.layout.item_view_art) {
            @Override
            protected void onBindViewHolder(MyHolder holder, VideoListResponse.VideoBean model, int position) {
                // Each row shows the title and the view, like and collect counts, and loads the
                // cover image from its URL.
                VideoListResponse.VideoBean bean = mList.get(position);
                holder.text(R.id.text_art_title, bean.getName());
                holder.text(R.id.text_art_num_view, String.valueOf(bean.getBaseViewTimes()));
                holder.text(R.id.text_art_num_like, String.valueOf(bean.getBaseThumbTimes()));
                holder.text(R.id.text_art_num_collect, String.valueOf(bean.getBaseStarTimes()));
                holder.imageFromNet(R.id.image_art_content,bean.getCoverImgUrl());
            }

        };

        mRecyclerView.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 第一项免费观看，其余需要登录且为会员
                if (position==0){
                    // Row 0 skips both checks. For example, a logged-out user tapping position 0
                    // opens the details screen, while the same user tapping position 3 is sent to
                    // LoginActivity.
                    Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                    intent.putExtra("VIDEO_ID", mList.get(position).getId());
                    intent.putExtra("VIDEO_TYPE", Consts.interfaceType_video_art);
                    startActivity(intent);
                }else{
                    if (CommUtils.isLogin(mContext)) {
                        // Util.pageTo decides whether a logged-in user may watch. When it returns
                        // false, VipBuyingActivity opens without any video id.
                        if (Util.pageTo(mContext)) {
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            intent.putExtra("VIDEO_ID", mList.get(position).getId());
                            intent.putExtra("VIDEO_TYPE", Consts.interfaceType_video_art);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, VipBuyingActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // Nothing in this handler resumes the tapped video after login, so the
                        // user has to tap the row again.
                        startActivityForResult(intent, 1);
                    }
                }

            }
        });

    }

    private void requestList(){
        // pageNum is incremented before the request is built, so the first call sends page 1 and a
        // second call would send page 2.
        pageNum ++;
        VideoListBean bean = new VideoListBean();
        bean.setPageNum(pageNum);
        bean.setPageSize(10);
        VideoListBean.VideoListInfo info = new VideoListBean.VideoListInfo();
        // The type limits results to art videos. The same constant is passed to every details
        // intent as VIDEO_TYPE.
        info.setType(Consts.interfaceType_video_art);
        bean.setParam(info);
        mPresenter.getVideoList(bean);
    }

    private void initBanner() {
        mData = getBannerList();
        // setSource returns the banner, which lets startScroll be chained. Scrolling starts as
        // soon as the items are set.
        rib_simple_usage.setSource(mData).startScroll();
    }

    /**
     * 使用本地图片资源生成轮播图数据
     */
    public static List<BannerItem> getBannerList() {
        //设置图片资源:本地资源
        List<BannerItem> list = new ArrayList<>();
        // Builds one banner item per local picture. With the single picture listed below, the
        // banner has one item.
        for (int i = 0; i < getBannerPicList().size(); i++) {
            BannerItem item=new BannerItem();
            item.imgUrl=Uri.parse("android.resource://" + MyApplication.getApp().getPackageName() + "/"+getBannerPicList().get(i)).toString();
            list.add(item);
        }
        return list;
    }

    /**
     * The entries are mipmap resource ids boxed as Integer. A new list is built on every call.
     */
    public static List<Object> getBannerPicList() {
        List<Object> list = new ArrayList<>();
        list.add(R.mipmap.banner_course_art1);
        return list;
    }
}
