/*
 * Extends the shared view holder with chainable image loaders: remote URLs go through Glide, asset
 * files through Sharp, and video covers through Glide with centre cropping. Each loader finds the
 * child view by id, starts an asynchronous load and returns the holder so calls can be chained.
 */
package com.jalvivan.detectivepainter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.utils.SmartViewHolder;
import com.pixplicity.sharp.Sharp;

public class MyHolder extends SmartViewHolder {
    Context context;
    /**
     * Leaves context null; only the four-argument constructor sets it.
     */
    public MyHolder(View itemView, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
        super(itemView, onItemClickListener, onItemLongClickListener);
    }

    public MyHolder(Context context, View itemView, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
        super(itemView, onItemClickListener, onItemLongClickListener);
        this.context = context;
    }

    public SmartViewHolder imageFromNet(int viewId, String url){
        View view = findView(viewId);
        // Glide is bound to the application context, so the load is not tied to an activity
        // lifecycle. The view with this id must be an ImageView, or the cast throws.
        Glide.with(MyApplication.getApp())
                .load(url)
                .into((ImageView) view);
        return this;
    }

    public SmartViewHolder imageFromAsset(int viewId, String path, Context context){
        View view = findView(viewId);
        // Uses the context argument rather than the stored field, so it works with either
        // constructor.
        Sharp.loadAsset(context.getAssets(),
                path).into(view);
        return this;
    }

    public SmartViewHolder loadCover(int viewId, String url){
        ImageView imageView = (ImageView) findView(viewId);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(MyApplication.getApp())
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(11000000).centerCrop())
                .load(url)
                .into(imageView);
        return this;
    }

}
