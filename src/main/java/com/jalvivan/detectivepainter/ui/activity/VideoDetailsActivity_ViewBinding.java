/*
 * ButterKnife binding for VideoDetailsActivity. The constructor finds each bound view under the
 * given root, assigns it to the activity's fields, then wires img_h_sc, img_back and img_fx to
 * btn_Login_Click through debouncing listeners. unbind nulls those fields and detaches the three
 * listeners. It works once, and a second call throws.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.jalvivan.detectivepainter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between binding and unbind; unbind uses it to detect a second call.
     */
    private VideoDetailsActivity target;

    private View imgHScView;
    private View imgBackView;
    private View imgFxView;

    public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target,
                                            View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvVideoTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvTitle'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.text_detail_num_collect, "field 'tvCollect'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.image_detail_num_collect, "field 'ivCollect'", ImageView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.text_detail_num_like, "field 'tvLike'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.image_num_like, "field 'ivLike'", ImageView.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.text_detail_num_view, "field 'tvView'", TextView.class);
        target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jzvdStd, "field 'jzvdStd'", JzvdStd.class);
        View view;
        // img_h_sc is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.img_h_sc, "field 'img_h_sc' and method 'btn_Login_Click'");
        target.img_h_sc = Utils.castView(view, R.id.img_h_sc, "field 'img_h_sc'", ImageView.class);
        imgHScView = view;
        // The debouncing listener ignores a click that arrives right after one it has just
        // handled, so quick repeated taps reach btn_Login_Click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn_Login_Click(clicked);
            }
        });
        // img_back and img_fx have no field; only the view is kept, so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'btn_Login_Click'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn_Login_Click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_fx, "method 'btn_Login_Click'");
        imgFxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn_Login_Click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        VideoDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated unbind fails at the check above
        // instead of clearing the fields twice.
        this.target = null;

        target.iv_back = null;
        target.tvVideoTitle = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.tvTitle = null;
        target.tvCollect = null;
        target.ivCollect = null;
        target.tvLike = null;
        target.ivLike = null;
        target.tvView = null;
        target.jzvdStd = null;
        target.img_h_sc = null;

        // Removing the listeners drops the references from these views back to the activity
        // through the anonymous listeners.
        imgHScView.setOnClickListener(null);
        imgHScView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgFxView.setOnClickListener(null);
        imgFxView = null;
    }
}
