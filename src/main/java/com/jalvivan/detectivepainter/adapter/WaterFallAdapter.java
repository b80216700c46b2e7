/*
 * Feeds a staggered waterfall list with local drawables. Each row is inflated from one layout, and
 * its image view is resized to the height stored in the model before the image resource is set.
 * Differing per-item heights produce the staggered look. Row data comes from the datas list
 * inherited from StaggedAdapter.
 */
package com.jalvivan.detectivepainter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.view.waterfall.StaggedAdapter;
import com.jalvivan.detectivepainter.view.waterfall.model.StaggedModel;

import java.util.List;

public class WaterFallAdapter<T extends StaggedModel> extends StaggedAdapter<T> {

    private List<T> mList;
    private int mLayoutId;
    private int mLastPosition = -1;
    private boolean mOpenAnimationEnable = true;
    Context mContext;

    public WaterFallAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder addViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // while leaving attachment to the RecyclerView.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.custom_item_layout, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder vh = (MyHolder)holder;
        // Height is reset on every bind because holders are recycled; otherwise a reused view
        // would keep the previous item's height. For example, an item with height 300 makes the
        // image 300 px tall.
        ViewGroup.LayoutParams layoutparams = vh.img.getLayoutParams();
        layoutparams.height = datas.get(position).getHeight();
        vh.img.setLayoutParams(layoutparams);
        vh.img.setImageResource( datas.get(position).localResorce());

        vh.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * This inner class shadows the package's MyHolder, so MyHolder in this file always means this
     * one.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        TextView title, titleRe;
        ImageView img;

        public MyHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            titleRe = view.findViewById(R.id.title_re);
            img = view.findViewById(R.id.img);
        }
    }

}
