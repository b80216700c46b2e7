/*
 * Shows a list of image strings, one per item, each loaded by Glide into the iv_item view of a
 * fixed item layout.
 */
package com.jalvivan.detectivepainter.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jalvivan.detectivepainter.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

/**
 * RecyclerView图片的adapter：每项是一个图片uri
 */
public class RecyclerViewBannerAdapter extends BaseRecyclerAdapter<String> {

    public RecyclerViewBannerAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_recycler_view_banner_image_item;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, String item) {
        ImageView imageView = holder.findViewById(R.id.iv_item);
        // Glide is tied to the image view's context, and a reused holder gets the new item's image
        // loaded in place of the old one.
        Glide.with(imageView.getContext()).load(item).into(imageView);
    }
}
