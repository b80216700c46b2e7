/*
 * Binds MyCollectActivity's layout views to its fields and routes clicks on the select-all row and
 * the delete text to btn_Login_Click through ButterKnife's debouncing listener. Every lookup is
 * required and throws if the id is missing from the source view. The two click sources are kept in
 * fields so that unbind can remove their listeners. unbind nulls every bound field on the activity
 * and throws if it is called a second time.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * The select-all row view, kept only so unbind can clear its click listener.
   */
  private View view7f090219;

  /**
   * The delete text view, kept only so unbind can clear its click listener.
   */
  private View view7f090389;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Using the window's decor view searches the whole activity content for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_edit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.imageViewNodata = Utils.findRequiredViewAsType(source, R.id.image_nodata, "field 'imageViewNodata'", ImageView.class);
    target.constraintLayoutEdit = Utils.findRequiredViewAsType(source, R.id.constraintlayout_edit, "field 'constraintLayoutEdit'", ConstraintLayout.class);
    // This view is both bound to linearLayoutQx and used as a click source. It is looked up once
    // and then cast to LinearLayout, which fails if the layout declares another type.
    view = Utils.findRequiredView(source, R.id.ll_allchoice, "field 'linearLayoutQx' and method 'btn_Login_Click'");
    target.linearLayoutQx = Utils.castView(view, R.id.ll_allchoice, "field 'linearLayoutQx'", LinearLayout.class);
    view7f090219 = view;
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
    MyCollectActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast.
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

    // Detaching the listeners drops the anonymous listeners, and with them the references they
    // hold to the activity.
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
  }
}
