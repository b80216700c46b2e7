/*
 * Binds MainActivity's bottom navigation views (three containers, three icons and three labels)
 * from a view tree into the activity's fields, and clears them again on unbind. The constructor
 * must run before the activity reads those fields. Unbind may run only once, because it drops its
 * own reference to the activity first, and a second call then finds it null and throws.
 */
package com.jalvivan.detectivepainter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * With no source view given, lookups search the whole window through its decor view, so the
   * activity's content view must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tree or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.linearLayoutHome = Utils.findRequiredViewAsType(source, R.id.ll_bt_home, "field 'linearLayoutHome'", LinearLayout.class);
    target.linearLayoutCourse = Utils.findRequiredViewAsType(source, R.id.ll_bt_course, "field 'linearLayoutCourse'", LinearLayout.class);
    target.linearLayoutMine = Utils.findRequiredViewAsType(source, R.id.ll_bt_mine, "field 'linearLayoutMine'", LinearLayout.class);
    target.mImageViewBtHome = Utils.findRequiredViewAsType(source, R.id.iv_bt_home, "field 'mImageViewBtHome'", ImageView.class);
    target.mImageViewBtCourse = Utils.findRequiredViewAsType(source, R.id.iv_bt_course, "field 'mImageViewBtCourse'", ImageView.class);
    target.mImageViewBtMine = Utils.findRequiredViewAsType(source, R.id.iv_bt_mine, "field 'mImageViewBtMine'", ImageView.class);
    target.textViewHome = Utils.findRequiredViewAsType(source, R.id.tv_bt_home, "field 'textViewHome'", TextView.class);
    target.textViewCourse = Utils.findRequiredViewAsType(source, R.id.tv_bt_course, "field 'textViewCourse'", TextView.class);
    target.textViewMine = Utils.findRequiredViewAsType(source, R.id.tv_bt_mine, "field 'textViewMine'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind call fail at the
    // check above.
    this.target = null;

    target.linearLayoutHome = null;
    target.linearLayoutCourse = null;
    target.linearLayoutMine = null;
    target.mImageViewBtHome = null;
    target.mImageViewBtCourse = null;
    target.mImageViewBtMine = null;
    target.textViewHome = null;
    target.textViewCourse = null;
    target.textViewMine = null;
  }
}
