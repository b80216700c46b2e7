/*
 * Shows the user's collected videos in a paged, pull-to-refresh list and offers a manage mode for
 * deleting several at once. Pages of ten are requested through the presenter, which answers
 * through httpCallback(VideoListResponse) to append rows or through httpError to roll back the
 * page counter. The isGl flag marks manage mode: checkboxes are shown, refresh and load-more are
 * off, and taps no longer open details. Row checkboxes and the select-all control keep each bean's
 * select flag and resIdList in step. Delete sends resIdList to the presenter, and
 * httpCallback(BaseResponse) drops the matching rows and leaves manage mode.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.adapter.MyAdapter;
import com.jalvivan.detectivepainter.adapter.MyHolder;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.DeleteScBean;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.ui.contract.MyCollectContract;
import com.jalvivan.detectivepainter.ui.presenter.MyCollectPresenter;
import com.jalvivan.detectivepainter.utils.Consts;
import com.jalvivan.detectivepainter.utils.ListUtils;
import com.jalvivan.detectivepainter.utils.SmartViewHolder;
import com.jalvivan.detectivepainter.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyCollectActivity extends BaseMvpActivity<MyCollectPresenter> implements MyCollectContract.View {

    @BindView(R.id.tv_right)
    TextView tv_edit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.image_nodata)
    ImageView imageViewNodata;
    @BindView(R.id.constraintlayout_edit)
    ConstraintLayout constraintLayoutEdit;
    @BindView(R.id.ll_allchoice)
    LinearLayout linearLayoutQx;
    @BindView(R.id.text_allchoice)
    TextView textViewQx;
    @BindView(R.id.image_allchoice)
    ImageView imageViewQx;
    @BindView(R.id.text_delete)
    TextView textViewDelete;

    /**
     * Created in initView, which has to run before the adapter is attached to the RecyclerView.
     */
    MyAdapter<VideoListResponse.VideoBean> myAdapter;
    /**
     * The last page number requested. requestList increments it before sending, so the first
     * request asks for page 1.
     */
    int pageNum = 0;
    List<VideoListResponse.VideoBean> mList = new ArrayList<>();
    /**
     * True while manage (multi-select) mode is on. The adapter, item clicks, back handling and
     * error handling all read it.
     */
    private boolean isGl = false;
    /**
     * Ids of the selected rows. Every add path checks contains first, so each id appears at most
     * once.
     */
    private List<String> resIdList = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initViewAndData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        // initView has to run before setAdapter because it creates myAdapter; otherwise a null
        // adapter would be set.
        initView();
        mRecyclerView.setAdapter(myAdapter);
        requestList();
    }

    private void requestList() {
        // Incrementing first means a failed request can be undone by httpError. For example,
        // pageNum 2 becomes 3 for the request, and a failure brings it back to 2, so the next load
        // asks for page 3 again.
        pageNum++;
        VideoListBean videoListBean = new VideoListBean();
        videoListBean.setPageNum(pageNum);
        videoListBean.setPageSize(10);
        VideoListBean.VideoListInfo videoListInfo = new VideoListBean.VideoListInfo();
        videoListBean.setParam(videoListInfo);
        mPresenter.getMyCollectList(videoListBean);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEdit();
            }

            private void showEdit() {
                // Flips the edit bar between shown and hidden on each tap of the right-hand title
                // text.
                if (constraintLayoutEdit.getVisibility() == View.INVISIBLE || constraintLayoutEdit.getVisibility() == View.GONE) {
                    constraintLayoutEdit.setVisibility(View.VISIBLE);
                } else {
                    constraintLayoutEdit.setVisibility(View.GONE);
                }
                // Leaving manage mode clears every selection and turns paging back on. Entering it
                // turns off refresh and load-more, so the loaded rows stay fixed while the user
                // selects.
                if (isGl) {
                    isGl = false;
                    imageViewQx.setSelected(false);
                    resIdList.clear();
                    setXzSelect(false);
                    mRefreshLayout.setEnableRefresh(true);
                    mRefreshLayout.setEnableLoadMore(true);
                } else {
                    isGl = true;
                    mRefreshLayout.setEnableRefresh(false);
                    mRefreshLayout.setEnableLoadMore(false);
                }
                // A full redraw so that every row shows or hides its checkbox to match the new
                // isGl.
                myAdapter.notifyDataSetChanged();
            }
        });
       mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                requestList();
                // The load-more indicator is closed right after the request is sent, without
                // waiting for the response.
                mRefreshLayout.finishLoadMore();
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");
                // Refresh empties the list and resets pageNum to 0, so requestList asks for page 1
                // again.
                mList.clear();
                myAdapter.notifyDataSetChanged();
                pageNum = 0;
                requestList();
                mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sets the select flag on every loaded bean. It does not touch resIdList, so each caller
     * updates the ids itself.
     */
    private void setXzSelect(boolean b) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(b);
        }
    }

    private void initView() {
        tv_edit.setText(getResources().getString(R.string.manage));
        tv_title.setText(getResources().getString(R.string.my_collect));
        myAdapter = new MyAdapter<VideoListResponse.VideoBean>(mList, R.layout.item_view_recommend) {
            @Override
            protected void onBindViewHolder(final MyHolder holder, VideoListResponse.VideoBean item, final int position) {
                VideoListResponse.VideoBean videoBean = mList.get(position);
                holder.text(R.id.text_recommend_title, videoBean.getName());
                holder.text(R.id.text_recommend_num_view, String.valueOf(videoBean.getBaseViewTimes()));
                holder.text(R.id.text_recommend_num_like, String.valueOf(videoBean.getBaseThumbTimes()));
                holder.text(R.id.text_recommend_num_collect, String.valueOf(videoBean.getBaseStarTimes()));
                holder.imageFromNet(R.id.image_recommend_content, videoBean.getCoverImgUrl());
                // Outside manage mode the checkbox is hidden and reset to gray, so a recycled row
                // view does not keep a yellow check from before.
                if (isGl) {
                    holder.visible(R.id.iamge_recommend_edit, View.VISIBLE);
                    if (videoBean.isSelect()) {
                        holder.image(R.id.iamge_recommend_edit, R.mipmap.ic_checkbox_yellow);
                    } else {
                        holder.image(R.id.iamge_recommend_edit, R.mipmap.ic_checkbox_gray);
                    }
                } else {
                    holder.visible(R.id.iamge_recommend_edit, View.GONE);
                    holder.image(R.id.iamge_recommend_edit, R.mipmap.ic_checkbox_gray);
                }
                // Toggles this row's select flag and adds or removes its id in resIdList.
                // Unchecking any row also turns off the select-all state.
                holder.click(R.id.iamge_recommend_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mList.get(position).isSelect()) {
                            holder.image(R.id.iamge_recommend_edit, R.mipmap.ic_checkbox_gray);
                            if (imageViewQx.isSelected()) {
                                imageViewQx.setSelected(false);
                            }
                            mList.get(position).setSelect(false);
                            // resIdList holds strings, so this is remove(Object). It removes the
                            // first matching id and does nothing if the id is absent.
                            resIdList.remove(mList.get(position).getId());
                        } else {
                            holder.image(R.id.iamge_recommend_edit, R.mipmap.ic_checkbox_yellow);
                            mList.get(position).setSelect(true);
                            if (!resIdList.contains(mList.get(position).getId())) {
                                resIdList.add(mList.get(position).getId());
                            }
                        }
                        myAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // In manage mode a row tap only selects through its checkbox and never opens the
                // details screen.
                if (isGl) {
                    return;
                }
                //这里跳视频详情
                Intent intent = new Intent(MyCollectActivity.this, VideoDetailsActivity.class);
                // The details screen receives the video's id and type as extras.
                intent.putExtra("VIDEO_ID", mList.get(position).getId());
                intent.putExtra("VIDEO_TYPE", mList.get(position).getType());
                startActivity(intent);
            }
        });
    }

    @Override
    public void httpError(String msg) {
        // a failed page is asked for again by the next load; paging is off in manage mode
        if (!isGl) {
            // For example, pageNum 3 after a failed request for page 3 drops back to 2.
            pageNum--;
        }
        ToastUtils.shortShowStr(MyCollectActivity.this, getResources().getString(R.string.erro));
    }

    @OnClick({R.id.ll_allchoice, R.id.text_delete})
    public void btn_Login_Click(View view) {
        // Handles the select-all control and the delete button. Both are wired to this method by
        // the view binding.
        switch (view.getId()) {
            case R.id.ll_allchoice:
                // Turning select-all off clears every flag and id. Turning it on marks every
                // loaded bean and adds only the ids not yet present, so earlier single picks are
                // not duplicated.
                if (imageViewQx.isSelected()) {
                    imageViewQx.setSelected(false);
                    setXzSelect(false);
                    resIdList.clear();
                    myAdapter.notifyDataSetChanged();
                } else {
                    imageViewQx.setSelected(true);
                    setXzSelect(true);
                    for (int i = 0; i < mList.size(); i++) {
                        VideoListResponse.VideoBean videoBean = mList.get(i);
                        if (!resIdList.contains(videoBean.getId())) {
                            resIdList.add(videoBean.getId());
                        }
                    }
                    myAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.text_delete:
                // Delete needs at least one selected id. The dialog cannot be cancelled by tapping
                // outside it, so only its two buttons close it.
                if (resIdList.size() > 0) {
                    new AlertDialog.Builder(this)
                            .setMessage(getResources().getString(R.string.dialog_delete_info))
                            .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    DeleteScBean deleteScBean = new DeleteScBean();
                                    DeleteScBean.DeleteScInfo deleteScInfo = new DeleteScBean.DeleteScInfo();
                                    deleteScInfo.setResIdList(resIdList);
                                    // Sends the current selection with the cancel-collect star
                                    // type.
                                    deleteScInfo.setStarType(Consts.IS_COLLECT_CANCEL);
                                    deleteScBean.setParam(deleteScInfo);
                                    mPresenter.removeCollectList(deleteScBean);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .setCancelable(false)
                            .create()
                            .show();
                } else {
                    ToastUtils.shortShowStr(MyCollectActivity.this, "请选择需要删除的内容");
                }
                break;
        }
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            // The iterator lets rows be removed during the loop. Because resIdList holds each id
            // once, iterator.remove runs at most once per row.
            Iterator<VideoListResponse.VideoBean> iterator = mList.iterator();
            while (iterator.hasNext()) {
                VideoListResponse.VideoBean videoBean = iterator.next();
                for (int i = 0; i < resIdList.size(); i++) {
                    if (resIdList.get(i).equals(videoBean.getId())) {
                        iterator.remove();
                    }
                }
            }
            // The selection has been applied, so the ids are cleared before the list state is
            // updated.
            resIdList.clear();
            // When nothing is left, the empty-state image replaces the list and the select-all bar
            // is hidden.
            if (mList.size() <= 0) {
                imageViewNodata.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                linearLayoutQx.setVisibility(View.GONE);
            }
            // A successful delete leaves manage mode and turns paging back on, as the edit toggle
            // does.
            isGl = false;
            constraintLayoutEdit.setVisibility(View.GONE);
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
            myAdapter.notifyDataSetChanged();
            ToastUtils.shortShowStr(MyCollectActivity.this, "删除收藏成功");
        } else {
            ToastUtils.shortShowStr(MyCollectActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void httpCallback(VideoListResponse videoListResponse) {
        // An empty page only shows the empty image when nothing is loaded yet. Loaded rows stay,
        // and pageNum keeps its advanced value, so page 4 coming back empty means the next load
        // asks for page 5.
        if (ListUtils.isEmpty(videoListResponse.getList())) {
            if (ListUtils.isEmpty(mList)) {
                imageViewNodata.setVisibility(View.VISIBLE);
            }
            return;
        }
        for (VideoListResponse.VideoBean videoBean : videoListResponse.getList()) {
            mList.add(videoBean);
        }
        // Rows are appended after the existing ones, then the whole list is redrawn and the empty
        // image is updated to match.
        myAdapter.notifyDataSetChanged();
        if (ListUtils.isEmpty(mList)) {
            imageViewNodata.setVisibility(View.VISIBLE);
        } else {
            imageViewNodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // In manage mode, back exits manage mode and clears the selection instead of closing the
        // screen.
        if (isGl) {
            isGl = false;
            constraintLayoutEdit.setVisibility(View.GONE);
            imageViewQx.setSelected(false);
            resIdList.clear();
            setXzSelect(false);
            myAdapter.notifyDataSetChanged();
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            super.onBackPressed();
        }
    }
}
