/*
 * Base RecyclerView adapter for lists that use one item layout: subclasses implement the
 * three-argument onBindViewHolder and get the item already looked up by position. Clicks reach the
 * holder through a lambda that forwards to whatever listener is set at click time, so
 * setOnItemClickListener can be called before or after holders exist.
 */
package com.jalvivan.detectivepainter.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.detectivepainter.utils.SmartViewHolder;

import java.util.List;

/**
 * 通用列表适配器：一个条目布局，按位置绑定列表中的数据
 */
public abstract class MyAdapter<T> extends RecyclerView.Adapter<MyHolder> {
    private final List<T> mList;
    private final int mLayoutId;
    private SmartViewHolder.OnItemClickListener mOnItemClickListener;

    public MyAdapter(List<T> list, int layoutId) {
        // The caller's list itself is kept, so after changing it the caller must notify the
        // adapter.
        this.mList = list;
        this.mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false),
                (view, position) -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }, null);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        onBindViewHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for an item.
        return mList == null ? 0 : mList.size();
    }

    protected abstract void onBindViewHolder(MyHolder holder, T model, int position);

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public MyAdapter<T> setOnItemClickListener(SmartViewHolder.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }
}
