/*
 * Assigns MyWorksActivity's annotated fields to views found by id and routes clicks on the
 * select-all row and the delete text to btn_Login_Click. The constructor resolves each view from
 * the given root and fails if a required view is missing or has the wrong type. unbind nulls the
 * fields, detaches both listeners and may run only once.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWorksActivity_ViewBinding implements Unbinder {
  private MyWorksActivity target;

  /**
   * Kept so unbind can detach the select-all row's click listener.
   */
  private View view7f090219;

  /**
   * Kept so unbind can detach the delete text's click listener.
   */
  private View view7f090389;

  public MyWorksActivity_ViewBinding(MyWorksActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyWorksActivity_ViewBinding(final MyWorksActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_edit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.imageViewNodata = Utils.findRequiredViewAsType(source, R.id.image_nodata, "field 'imageViewNodata'", ImageView.class);
    target.constraintLayoutEdit = Utils.findRequiredViewAsType(source, R.id.constraintlayout_edit, "field 'constraintLayoutEdit'", ConstraintLayout.class);
    // Found as a plain View first and then cast, because the same view also receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_allchoice, "field 'linearLayoutQx' and method 'btn_Login_Click'");
    target.linearLayoutQx = Utils.castView(view, R.id.ll_allchoice, "field 'linearLayoutQx'", LinearLayout.class);
    view7f090219 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before they
    // reach btn_Login_Click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.textViewQx = Utils.findRequiredViewAsType(source, R.id.text_allchoice, "field 'textViewQx'", TextView.class);
    target.imageViewQx = Utils.findRequiredViewAsType(source, R.id.image_allchoice, "field 'imageViewQx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_delete, "field 'textViewDelete' and method 'btn_Login_Click'");
    target.textViewDelete = Utils.castView(view, R.id.text_delete, "field 'textViewDelete'", TextView.class);
    view7f090389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWorksActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_edit = null;
    target.tv_title = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.imageViewNodata = null;
    target.constraintLayoutEdit = null;
    target.linearLayoutQx = null;
    target.textViewQx = null;
    target.imageViewQx = null;
    target.textViewDelete = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
  }
}
