/*
 * ButterKnife binding for VipBuyingActivity. The constructor looks up each required view under the
 * root and assigns it to the matching field of the activity, and it registers no click listeners.
 * unbind clears the stored target and nulls every field it set. It can run only once, and a second
 * call throws IllegalStateException.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;

public class VipBuyingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
     * detected.
     */
    private VipBuyingActivity target;

    public VipBuyingActivity_ViewBinding(VipBuyingActivity target) {
        // The decor view is the lookup root, so the activity's layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public VipBuyingActivity_ViewBinding(VipBuyingActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view is not of the stated
        // class; the quoted text names the field in that message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTimeleft = Utils.findRequiredViewAsType(source, R.id.tv_timeleft, "field 'tvTimeleft'", TextView.class);
        target.img_wx_zf = Utils.findRequiredViewAsType(source, R.id.img_wx_zf, "field 'img_wx_zf'", ImageView.class);
        target.img_zfb_zf = Utils.findRequiredViewAsType(source, R.id.img_zfb_zf, "field 'img_zfb_zf'", ImageView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_current_yjhy_price = Utils.findRequiredViewAsType(source, R.id.tv_current_yjhy_price, "field 'tv_current_yjhy_price'", TextView.class);
        target.tv_original_price_yjhy = Utils.findRequiredViewAsType(source, R.id.tv_original_price_yjhy, "field 'tv_original_price_yjhy'", TextView.class);
        target.tv_current_ndhy_price = Utils.findRequiredViewAsType(source, R.id.tv_current_ndhy_price, "field 'tv_current_ndhy_price'", TextView.class);
        target.tv_original_price_ndhy = Utils.findRequiredViewAsType(source, R.id.tv_original_price_ndhy, "field 'tv_original_price_ndhy'", TextView.class);
        target.tv_current_ydhy_price = Utils.findRequiredViewAsType(source, R.id.tv_current_ydhy_price, "field 'tv_current_ydhy_price'", TextView.class);
        target.tv_original_price_ydhy = Utils.findRequiredViewAsType(source, R.id.tv_original_price_ydhy, "field 'tv_original_price_ydhy'", TextView.class);
        // rl_wx, rl_zfb and the three ll_ views are cast to LinearLayout, so the layout must
        // declare those ids as LinearLayout or a subclass.
        target.rl_wx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rl_wx'", LinearLayout.class);
        target.rl_zfb = Utils.findRequiredViewAsType(source, R.id.rl_zfb, "field 'rl_zfb'", LinearLayout.class);
        target.ll_ydhy = Utils.findRequiredViewAsType(source, R.id.ll_ydhy, "field 'll_ydhy'", LinearLayout.class);
        target.ll_yjhy = Utils.findRequiredViewAsType(source, R.id.ll_yjhy, "field 'll_yjhy'", LinearLayout.class);
        target.ll_ndhy = Utils.findRequiredViewAsType(source, R.id.ll_ndhy, "field 'll_ndhy'", LinearLayout.class);
        // fl_zf is cast to FrameLayout, so the layout must declare that id with a matching type.
        target.fl_zf = Utils.findRequiredViewAsType(source, R.id.fl_zf, "field 'fl_zf'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VipBuyingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the null check above rejects any later call.
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.iv_back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvUserName = null;
        target.tvTimeleft = null;
        target.img_wx_zf = null;
        target.img_zfb_zf = null;
        target.tv_price = null;
        target.tv_current_yjhy_price = null;
        target.tv_original_price_yjhy = null;
        target.tv_current_ndhy_price = null;
        target.tv_original_price_ndhy = null;
        target.tv_current_ydhy_price = null;
        target.tv_original_price_ydhy = null;
        target.rl_wx = null;
        target.rl_zfb = null;
        target.ll_ydhy = null;
        target.ll_yjhy = null;
        target.ll_ndhy = null;
        target.fl_zf = null;
    }
}
