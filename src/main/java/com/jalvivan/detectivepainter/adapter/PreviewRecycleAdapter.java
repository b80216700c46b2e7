/*
 * Binds image-preview items to icon image views. Each non-null item's URL is loaded with Glide
 * using the preview loader's request options, and the view's icon overlay is shown only when the
 * item has a video URL.
 */
package com.jalvivan.detectivepainter.adapter;

import com.bumptech.glide.Glide;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.bean.ImageViewInfo;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;

public class PreviewRecycleAdapter extends BaseRecyclerAdapter<ImageViewInfo> {
    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ImageViewInfo item) {
        // Null items leave the recycled view unchanged, so it keeps whatever it showed before.
        if (item != null) {
            IconImageView iconImageView = holder.findViewById(R.id.iv);
            iconImageView.setIsShowIcon(item.getVideoUrl() != null);

            Glide.with(iconImageView.getContext()).load(item.getUrl()).apply(GlideMediaLoader.getRequestOptions()).into(iconImageView);
            // The URL is stored as a keyed tag, so it can be read back from the view later without
            // the item.
            iconImageView.setTag(R.id.iv, item.getUrl());
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Every view type uses the same layout.
        return R.layout.adapter_item_image_preview;
    }
}
