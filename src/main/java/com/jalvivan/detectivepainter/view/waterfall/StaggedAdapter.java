/*
 * Base adapter for staggered lists: it owns the item list and the item count, and routes view
 * creation and binding to the subclass's addViewHolder and bindView.
 */
package com.jalvivan.detectivepainter.view.waterfall;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.detectivepainter.view.waterfall.model.StaggedModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 瀑布流适配器：子类给出条目的 ViewHolder 和绑定
 */
public abstract class StaggedAdapter<T extends StaggedModel> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount works before setDatas; a null list passed later makes
     * getItemCount throw NullPointerException.
     */
    protected List<T> datas = new ArrayList<>();

    public StaggedAdapter(Context context) {
    }

    public void setDatas(List<T> datas) {
        // The list is kept by reference, so later changes the caller makes to it appear after the
        // next notify call.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder addViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void bindView(RecyclerView.ViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return addViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
