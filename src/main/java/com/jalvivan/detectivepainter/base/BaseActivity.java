/*
 * Base for the app's activities. onCreate records the activity in the application's activity list,
 * registers it with the default EventBus and applies the ImmersionBar setup from statusBarConfig.
 * onDestroy closes the loading dialog, removes the activity, unregisters it and releases the
 * ImmersionBar. dispatchTouchEvent swallows an ACTION_DOWN when CommUtils reports a double click,
 * and hides the soft keyboard when the touch falls outside the focused input. Subclasses change
 * the status bar by overriding statusBarConfig or statusBarDarkFont.
 */
package com.jalvivan.detectivepainter.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleOwner;

import com.gyf.barlibrary.ImmersionBar;
import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.utils.CommUtils;
import com.jalvivan.detectivepainter.utils.KeyBoradHelper;
import com.jalvivan.detectivepainter.view.widget.immerses.StatusBarUtil;
import com.xuexiang.xui.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity implements LifecycleOwner, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set to this in onCreate before addActivity runs, so the helpers that use it only work after
     * onCreate.
     */
    private BaseActivity oContext;
    private MyApplication application;

    private ImmersionBar mImmersionBar;

    public AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //activity管理器
        if (application == null) {
            application = MyApplication.getApp();
        }

        // 将本Activity添加到管理器中
        oContext = this;
        addActivity();

        // Registration needs at least one @Subscribe method; the empty onMessageEvent below
        // provides one.
        EventBus.getDefault().register(this);

        // Because statusBarConfig is overridable, a subclass's customized builder is the one that
        // gets applied here.
        statusBarConfig().init();  //所有子类都将继承这些相同的属性
    }

    private void setStatusBarColor() {
        //第一，声明这个view是FitsSystemWindows；
        // 第二，调用setStatusBarColor()设置状态栏颜色，如果要显示白色的话，需要设置颜色为半透明；
        // 第三，如果是白色的状态栏，那么需要将状态栏字体颜色设置为深色。
        StatusBarUtils.translucent(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        Window window = getWindow();
        int color = getResources().getColor(R.color.color_F6E967);
        window.setStatusBarColor(color);

        // Picks the icon style from the bar color's luminance. White (1.0) gets the
        // light-status-bar flag and dark icons, while black (0.0) gets the stable-layout flag and
        // light icons. Each branch replaces all system UI flags rather than adding to them.
        if (ColorUtils.calculateLuminance(color) >= 0.5) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//很亮，就设置状态栏字体颜色为深色
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//不亮，就设置状态栏字体颜色为白色
        }
    }

    protected ImmersionBar statusBarConfig() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(statusBarDarkFont())   //默认状态栏字体颜色为黑色
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // This registers the activity as a layout listener on the decor view. onGlobalLayout is
        // empty here, so a subclass must override it to react to layout changes.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        return mImmersionBar;
    }

    public boolean statusBarDarkFont() {
        return true;
    }

    public void addActivity() {
        application.addActivity_(oContext);
    }

    public void removeActivity() {
        application.removeActivity_(oContext);
    }

    public void removeALLActivity() {
        application.removeALLActivity_();
    }

    public void show_Toast(String text) {
        Toast.makeText(oContext, text, Toast.LENGTH_SHORT).show();
    }

    public boolean isEmpty(String s) {
        // The literal string "null" also counts as empty. For example, isEmpty("null") is true,
        // while isEmpty(" ") is false because TextUtils only checks length.
        return TextUtils.isEmpty(s) || s.equals("null");
    }

    public void dialogShow(){
        View view = ((LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_common, null);
        // Every call builds a new dialog and overwrites alertDialog, so dialogDismiss closes only
        // the most recent one.
        alertDialog = new AlertDialog.Builder(oContext, R.style.loading_dialog_style)
                .setView(view)
                .create();
        alertDialog.show();
    }
    public void dialogDismiss(){
        if(alertDialog != null){
            alertDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the dialog is closed before the activity window goes
        // away.
        dialogDismiss();
        super.onDestroy();
        removeActivity();
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null)
            mImmersionBar.destroy();  //在BaseActivity里销毁
    }

    @Override
    public void onGlobalLayout() {
    }

    /*
     * 按下时过滤重复点击，并在点击输入框外部时隐藏软键盘
     **/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only the down event is filtered. Returning true consumes it, so child views never see
        // the start of a rapid second tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (CommUtils.checkDoubleClick()) {
                return true;
            }
            View v = getCurrentFocus();
            if (KeyBoradHelper.isShouldHideKeyboard(v, ev)) {
                KeyBoradHelper.hideKeyboard(oContext, v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Receives any posted event type on the main thread. It does nothing here and can be
     * overridden by subclasses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
    }

}
