/*
 * Shows the user's works as a two-column grid loaded ten per page through the presenter, and
 * offers a manage mode where works are selected and deleted. The isGl flag, the select flag on
 * each item in mList and the ids in resIdList together hold the selection. The tv_right toggle,
 * the back key, the select-all row and a successful delete each update these three, then redraw
 * the adapter. Page results arrive in httpCallback(WorksListResponse) and are appended to mList,
 * which the adapter reads directly. Delete results arrive in httpCallback(BaseResponse), which
 * removes the deleted works from the local list.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.adapter.MyAdapter;
import com.jalvivan.detectivepainter.adapter.MyHolder;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.DeleteScBean;
import com.jalvivan.detectivepainter.bean.WorksListBean;
import com.jalvivan.detectivepainter.response.WorksListResponse;
import com.jalvivan.detectivepainter.ui.contract.MyWorksContract;
import com.jalvivan.detectivepainter.ui.presenter.MyWorksPresenter;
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

public class MyWorksActivity extends BaseMvpActivity<MyWorksPresenter> implements MyWorksContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_right)
    TextView tv_edit;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    @BindView(R.id.image_nodata)
    ImageView imageViewNodata;

    GridLayoutManager gridLayoutManager;

    /**
     * Created in initView over mList itself, so appends and removals on mList show after
     * notifyDataSetChanged.
     */
    MyAdapter<WorksListResponse.WorksBean> myAdapter;
    //我的作品弹窗内容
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
     * Last page number requested. requestList raises it before each request, so the first request
     * asks for page 1 and a refresh resets it to 0.
     */
    int pageNum = 0;

    /**
     * The same instance is handed to the adapter, so it is changed in place and never reassigned.
     */
    List<WorksListResponse.WorksBean> mList = new ArrayList<>();

    //当前状态下，是否是编辑状态
    private boolean isGl = false;
    //删除需要的ID集合
    private List<String> resIdList = new ArrayList<>();
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_works;
    }

    @Override
    protected void initViewAndData() {
        gridLayoutManager = new GridLayoutManager(mRecyclerView.getContext(),2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // initView creates myAdapter, so it must run before setAdapter. Swapping the two would
        // hand setAdapter a null adapter.
        initView();
        mRecyclerView.setAdapter(myAdapter);
        // First load: pageNum goes from 0 to 1.
        requestList();
    }

    private void requestList() {
        // The counter is raised before the request, so the page asked for is one past the last
        // requested. httpError undoes this outside manage mode, so the next load retries the same
        // page.
        pageNum++;

        WorksListBean worksListBean = new WorksListBean();
        worksListBean.setPageNum(pageNum);
        worksListBean.setPageSize(10);
        // An empty WorksListInfo is sent as the param, with no filter fields set.
        WorksListBean.WorksListInfo worksListInfo = new WorksListBean.WorksListInfo();
        worksListBean.setParam(worksListInfo);

        mPresenter.getMyWorksList(worksListBean);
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
                // Toggles the bottom edit bar; INVISIBLE and GONE both count as hidden.
                if(constraintLayoutEdit.getVisibility() == View.INVISIBLE||constraintLayoutEdit.getVisibility() == View.GONE){
                    constraintLayoutEdit.setVisibility(View.VISIBLE);
                }else{
                    constraintLayoutEdit.setVisibility(View.GONE);
                }
                // Leaving manage mode drops the collected ids, the items' checks and the select-all
                // state and turns refresh and load more back on. Entering turns both off so the list
                // cannot change under a selection.
                if(isGl){
                    isGl = false;
                    imageViewQx.setSelected(false);
                    resIdList.clear();
                    setXzSelect(false);
                    mRefreshLayout.setEnableRefresh(true);
                    mRefreshLayout.setEnableLoadMore(true);
                }else{
                    isGl = true;
                    mRefreshLayout.setEnableRefresh(false);
                    mRefreshLayout.setEnableLoadMore(false);
                }
                // Rebinding every item shows or hides the checkbox overlay for the new mode.
                myAdapter.notifyDataSetChanged();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                // Asks for the next page; httpCallback appends its items.
                requestList();
                mRefreshLayout.finishLoadMore();
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");
                // The list is cleared and the counter reset before page 1 is requested again, so
                // refreshed results replace the old ones instead of being added after them.
                mList.clear();
                myAdapter.notifyDataSetChanged();
                pageNum = 0;
                requestList();
                mRefreshLayout.finishRefresh();
            }
        });
    }
    //全选、全不选
    private void setXzSelect(boolean b){
        for(int i = 0; i<mList.size();i++){
            mList.get(i).setSelect(b);
        }
    }


    private void initView() {
        tv_edit.setText(getResources().getString(R.string.manage));
        tv_title.setText(getResources().getString(R.string.my_works));

        // Each cell loads its image from the work's url. The checkbox overlay shows only in manage
        // mode: yellow when the work is selected, gray otherwise.
        myAdapter = new MyAdapter<WorksListResponse.WorksBean>(mList,R.layout.item_imageview) {
            @Override
            protected void onBindViewHolder(MyHolder holder, WorksListResponse.WorksBean responseBean, int position) {
                WorksListResponse.WorksBean works = mList.get(position);
                holder.imageFromNet(R.id.image_content,works.getUrl());
                if(isGl){
                    holder.visible(R.id.image_edit, View.VISIBLE);
                    if(works.isSelect()){
                        holder.image(R.id.image_edit,R.mipmap.ic_checkbox_yellow);
                    }else{
                        holder.image(R.id.image_edit,R.mipmap.ic_checkbox_gray);
                    }
                }else{
                    holder.visible(R.id.image_edit, View.GONE);
                    holder.image(R.id.image_edit,R.mipmap.ic_checkbox_gray);
                }

                // A checkbox tap flips the work's select flag and keeps resIdList in step.
                // Deselecting removes the id and clears the select-all state. Selecting adds the
                // id only if it is absent, so resIdList holds no duplicates.
                holder.click(R.id.image_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mList.get(position).isSelect()){
                            holder.image(R.id.image_edit,R.mipmap.ic_checkbox_gray);
                            if(imageViewQx.isSelected()){
                                imageViewQx.setSelected(false);
                            }
                            mList.get(position).setSelect(false);
                            resIdList.remove(mList.get(position).getId());
                        }else{
                            holder.image(R.id.image_edit,R.mipmap.ic_checkbox_yellow);
                            mList.get(position).setSelect(true);
                            if(!resIdList.contains(mList.get(position).getId())){
                                resIdList.add(mList.get(position).getId());
                            }
                        }
                        myAdapter.notifyDataSetChanged();
                    }
                });
            }
        };

        // Outside manage mode a tap opens a dialog showing the work's image. In manage mode, taps
        // on the item itself do nothing and selection goes only through the checkbox.
        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(isGl){
                    return;
                }
                // Reuses the grid cell layout as the dialog's content view.
                View dialogView = getLayoutInflater().inflate(R.layout.item_imageview, null);
                ImageView imageView = dialogView.findViewById(R.id.image_content);

                Glide.with(MyWorksActivity.this).load(mList.get(position).getUrl()).into(imageView);
                new AlertDialog.Builder(MyWorksActivity.this).setView(dialogView).create().show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // In manage mode Back leaves that mode instead of closing the screen. It resets the same
        // state the tv_right toggle resets and also hides the edit bar.
        if(isGl){
            isGl = false;
            constraintLayoutEdit.setVisibility(View.GONE);
            imageViewQx.setSelected(false);
            resIdList.clear();
            setXzSelect(false);
            myAdapter.notifyDataSetChanged();
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Handles both controls of the edit bar; the generated view binding routes their clicks here.
     */
    @OnClick({R.id.ll_allchoice, R.id.text_delete})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.ll_allchoice:
                // Turning select-all off clears every flag and every id. Turning it on sets every
                // flag and adds each loaded work's id not already in resIdList, so only works
                // loaded so far are included.
                if(imageViewQx.isSelected()){
                    imageViewQx.setSelected(false);
                    setXzSelect(false);
                    resIdList.clear();
                    myAdapter.notifyDataSetChanged();
                }else{
                    imageViewQx.setSelected(true);
                    setXzSelect(true);

                    for (int i = 0; i < mList.size(); i++) {
                        WorksListResponse.WorksBean works = mList.get(i);
                        if(!resIdList.contains(works.getId())){
                            resIdList.add(works.getId());
                        }
                    }
                    myAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.text_delete:
                // With at least one id selected, a confirm dialog that cannot be cancelled by
                // touching outside sends resIdList and the star-type constant to the presenter.
                // With none selected, only a toast is shown.
                if(resIdList.size()>0){
                    new AlertDialog.Builder(MyWorksActivity.this).setMessage(getResources().getString(R.string.dialog_delete_info))
                            .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    DeleteScBean deleteScBean = new DeleteScBean();
                                    DeleteScBean.DeleteScInfo deleteScInfo = new DeleteScBean.DeleteScInfo();
                                    deleteScInfo.setResIdList(resIdList);
                                    deleteScInfo.setStarType(Consts.IS_COLLECT_CANCEL);
                                    deleteScBean.setParam(deleteScInfo);
                                    mPresenter.removeWorksList(deleteScBean);
                                }
                            }).setNegativeButton("取消",null).setCancelable(false).create().show();
                }else{
                    ToastUtils.shortShowStr(MyWorksActivity.this,"请选择需要删除的内容");
                }
                break;
        }
    }

    @Override
    public void httpError(String error) {
        // A failed page is asked for again by the next load; paging is off in manage mode, where
        // only a delete can fail.
        if(!isGl){
            pageNum--;
        }
        ToastUtils.shortShowStr(MyWorksActivity.this,getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallback(WorksListResponse response) {
        // An empty page returns early; the no-data image shows when nothing is loaded.
        if(ListUtils.isEmpty(response.getList())){
            if(ListUtils.isEmpty(mList)){
                imageViewNodata.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Appends the page to the shared list; the grid shows the new items after
        // notifyDataSetChanged.
        for(WorksListResponse.WorksBean works :response.getList()){
            mList.add(works);
        }
        myAdapter.notifyDataSetChanged();
        if(ListUtils.isEmpty(mList)){
            imageViewNodata.setVisibility(View.VISIBLE);
        }else{
            imageViewNodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        // On success, every loaded work whose id is in resIdList is removed, the ids are cleared
        // and manage mode ends. For example, with works a, b, c loaded and ids [b], mList becomes
        // a, c.
        if(baseResponse.isSuccess()){
            for(Iterator<WorksListResponse.WorksBean> iterator = mList.iterator(); iterator.hasNext();){
                WorksListResponse.WorksBean works = iterator.next();
                for (int i = 0; i < resIdList.size(); i++) {
                    if(resIdList.get(i).equals(works.getId())){
                        iterator.remove();
                    }
                }
            }
            resIdList.clear();

            // When nothing remains, the refresh layout and select-all row are hidden and the
            // no-data image is shown.
            if(mList.size() <= 0){
                imageViewNodata.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                linearLayoutQx.setVisibility(View.GONE);
            }

            // Leaves manage mode and turns refresh and load more back on.
            isGl = false;
            constraintLayoutEdit.setVisibility(View.GONE);
            myAdapter.notifyDataSetChanged();
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
            ToastUtils.shortShowStr(MyWorksActivity.this,"删除收藏成功");
        }else{
            // On failure the server's message is shown and the selection is kept.
            ToastUtils.shortShowStr(MyWorksActivity.this,baseResponse.getMsg());
        }
    }


}
