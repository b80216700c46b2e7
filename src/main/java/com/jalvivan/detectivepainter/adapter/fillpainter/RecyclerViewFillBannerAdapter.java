/*
 * Binds ImageInfo entries into banner image items. Each bound row finds its ImageView and, when
 * the item is non-null, uses Sharp to load the SVG asset at item.path into it. It then sets a
 * click handler that reports the adapter position to the banner click listener, if one is set. The
 * cache flag and the color drawable are held by setters that return this for chaining and are read
 * back through getters.
 */
package com.jalvivan.detectivepainter.adapter.fillpainter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.sdk.fillpainter.bean.ImageInfo;
import com.pixplicity.sharp.Sharp;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

import java.util.Arrays;
import java.util.List;

/**
 * RecyclerView图片的adapter
 */
public class RecyclerViewFillBannerAdapter extends BaseRecyclerAdapter<ImageInfo> {

    /**
     * Only the list constructor assigns this, so it stays null after the no-argument or array
     * constructor.
     */
    Context mContext;

    private boolean mEnableCache = true;

    private ColorDrawable mColorDrawable;

    private BannerLayout.OnBannerItemClickListener mOnBannerItemClickListener;

    public RecyclerViewFillBannerAdapter() {
        // Each constructor builds the same fixed color from a hex string, so getColorDrawable
        // returns null only after setColorDrawable(null).
        mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    }

    public RecyclerViewFillBannerAdapter(List<ImageInfo> data, Context context) {
        super(data);
        this.mContext = context;
        mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    }

    public RecyclerViewFillBannerAdapter(ImageInfo[] data) {
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to the array
        // show through and adding or removing items throws UnsupportedOperationException.
        super(Arrays.asList(data));
        mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_recycler_view_banner_image_item;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, ImageInfo item) {
        ImageView imageView = holder.findViewById(R.id.iv_item);
            if (item != null) {
                // The path is resolved against the app's assets folder. A null item skips loading,
                // so the view keeps whatever drawable it already held.
                Sharp.loadAsset(imageView.getContext().getAssets(), item.path).into(imageView);
            }

        // The position is captured when the row is bound, but the listener field is read when the
        // click happens, so a listener set after binding still receives clicks.
        imageView.setOnClickListener(v -> {
            if (mOnBannerItemClickListener != null) {
                mOnBannerItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * 是否需要加载缓存图片
     */
    public RecyclerViewFillBannerAdapter enableCache(boolean enableCache) {
        // Returns the adapter so calls can be chained, for example new
        // RecyclerViewFillBannerAdapter(data,
        // ctx).enableCache(false).setOnBannerItemClickListener(l).
        mEnableCache = enableCache;
        return this;
    }

    public boolean getEnableCache() {
        return mEnableCache;
    }

    /**
     * 获取颜色背景
     */
    @Nullable
    public ColorDrawable getColorDrawable() {
        return mColorDrawable;
    }

    /**
     * 设置颜色背景
     */
    public RecyclerViewFillBannerAdapter setColorDrawable(ColorDrawable colorDrawable) {
        mColorDrawable = colorDrawable;
        return this;
    }

    /**
     * 设置条目单击事件
     */
    public RecyclerViewFillBannerAdapter setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        mOnBannerItemClickListener = onBannerItemClickListener;
        return this;
    }
}
