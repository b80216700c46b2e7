/*
 * Binds list rows. The holder forwards item clicks and long clicks together with the current
 * adapter position, and its chainable setters look up child views by id and set their text, image,
 * visibility or click listener.
 */
package com.jalvivan.detectivepainter.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目的ViewHolder：条目点击、长按，以及按id设置子控件
 */
public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View itemView, int position);
    }

    private final OnItemClickListener mOnItemClickListener;
    private final OnItemLongClickListener mOnItemLongClickListener;

    public SmartViewHolder(View itemView, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
        super(itemView);
        this.mOnItemClickListener = onItemClickListener;
        this.mOnItemLongClickListener = onItemLongClickListener;
        // Listeners are registered only when non-null, so onClick and onLongClick never
        // dereference a null listener.
        if (onItemClickListener != null) {
            itemView.setOnClickListener(this);
        }
        if (onItemLongClickListener != null) {
            itemView.setOnLongClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION comes back while the item is removed or not yet laid out, and such clicks
        // are dropped.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            mOnItemLongClickListener.onItemLongClick(v, position);
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
        return false;
    }

    public View findView(int id) {
        // Id 0 addresses the row view itself; for example, visible(0, View.GONE) hides the whole
        // row.
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    /**
     * The id must name a TextView (or be 0 when the row itself is one); any other view makes the
     * cast throw ClassCastException.
     */
    public SmartViewHolder text(int id, CharSequence text) {
        ((TextView) findView(id)).setText(text);
        return this;
    }

    public SmartViewHolder image(int id, int imageId) {
        ((ImageView) findView(id)).setImageResource(imageId);
        return this;
    }

    public SmartViewHolder visible(int id, int visibility) {
        findView(id).setVisibility(visibility);
        return this;
    }

    public SmartViewHolder click(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
        return this;
    }
}
