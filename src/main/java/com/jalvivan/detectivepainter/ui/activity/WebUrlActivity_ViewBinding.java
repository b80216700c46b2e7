/*
 * Binds WebUrlActivity's back icon, title text and WebView fields to views found under a root
 * view, and clears those fields again on unbind.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;

public class WebUrlActivity_ViewBinding implements Unbinder {
  private WebUrlActivity target;

  public WebUrlActivity_ViewBinding(WebUrlActivity target) {
    // The window's decor view is used as the root, so lookups can reach every view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public WebUrlActivity_ViewBinding(WebUrlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is of
    // another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebUrlActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tvTitle = null;
    target.webView = null;
  }
}
