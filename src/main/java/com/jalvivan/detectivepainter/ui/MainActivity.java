/*
 * Shows one of three bottom tabs (home, course, mine) and swaps its page inside a single
 * container. Every tab row's click listener, and the first call in initViewAndData, go through
 * selectTab. selectTab recolours all three icons and labels, then shows the matching fragment. The
 * fragment fields and currentFragment keep state between calls: each page is created once and
 * reused, and switching hides the current page rather than replacing it, so a page keeps its state
 * while hidden. The presenter callbacks declared by the contract are empty here and leave the
 * screen unchanged.
 */
package com.jalvivan.detectivepainter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.ui.contract.HomeContract;
import com.jalvivan.detectivepainter.ui.fragment.CourseFragment;
import com.jalvivan.detectivepainter.ui.fragment.HomeFragment;
import com.jalvivan.detectivepainter.ui.fragment.MineFragment;
import com.jalvivan.detectivepainter.ui.presenter.HomePresenter;

/**
 * 主界面：底部三个标签切换首页、课程、我的
 */
public class MainActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.ll_bt_home)
    LinearLayout linearLayoutHome;
    @BindView(R.id.ll_bt_course)
    LinearLayout linearLayoutCourse;
    @BindView(R.id.ll_bt_mine)
    LinearLayout linearLayoutMine;
    @BindView(R.id.iv_bt_home)
    ImageView mImageViewBtHome;
    @BindView(R.id.iv_bt_course)
    ImageView mImageViewBtCourse;
    @BindView(R.id.iv_bt_mine)
    ImageView mImageViewBtMine;
    @BindView(R.id.tv_bt_home)
    TextView textViewHome;
    @BindView(R.id.tv_bt_course)
    TextView textViewCourse;
    @BindView(R.id.tv_bt_mine)
    TextView textViewMine;

    /**
     * Page instances created on demand and reused each later time the same tab is chosen; each
     * stays null until its tab is first selected.
     */
    private HomeFragment homeFragment;
    private CourseFragment courseFragment;
    private MineFragment mineFragment;
    /**
     * Fragment currently shown in fl_container; it is null before the first selectTab call, which
     * is how that call knows there is nothing to hide.
     */
    private Fragment currentFragment;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewAndData() {
        // Opens on the home tab; currentFragment is still null at this point, so the home page is
        // added without hiding anything.
        selectTab(0);
    }

    @Override
    protected void initListener() {
        // The three rows map to indexes 0, 1 and 2, and all switching goes through selectTab.
        linearLayoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        linearLayoutCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        linearLayoutMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
            }
        });
    }

    /**
     * 标记选中的标签并显示它的页面，页面第一次显示时才创建
     */
    private void selectTab(int index) {
        // Index 0, 1 and 2 stand for home, course and mine; any other value, e.g. 3, marks no icon
        // or label as chosen but still falls through to the mine page below.
        mImageViewBtHome.setImageResource(index == 0 ? R.mipmap.ic_home_chosen : R.mipmap.ic_home_normal);
        mImageViewBtCourse.setImageResource(index == 1 ? R.mipmap.ic_course_chosen : R.mipmap.ic_course_normal);
        mImageViewBtMine.setImageResource(index == 2 ? R.mipmap.ic_mine_chosen : R.mipmap.ic_mine_normal);
        // Both colours are read on every call, and each label gets the chosen colour exactly when
        // its index matches.
        int chosen = getResources().getColor(R.color.tab_text_chosen);
        int normal = getResources().getColor(R.color.tab_text_normal);
        textViewHome.setTextColor(index == 0 ? chosen : normal);
        textViewCourse.setTextColor(index == 1 ? chosen : normal);
        textViewMine.setTextColor(index == 2 ? chosen : normal);

        Fragment fragment;
        if (index == 0) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            fragment = homeFragment;
        } else if (index == 1) {
            if (courseFragment == null) {
                courseFragment = new CourseFragment();
            }
            fragment = courseFragment;
        } else {
            if (mineFragment == null) {
                mineFragment = new MineFragment();
            }
            fragment = mineFragment;
        }
        // Tapping the tab that is already visible returns here after the icons are refreshed, so
        // no empty transaction is committed.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding rather than removing keeps the previous page's views and state alive for when the
        // user switches back.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A page that is already attached is shown again rather than added a second time to the
        // container.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.commit();
        // commit runs asynchronously, so this is updated right away; the next call then compares
        // against the page just requested even if the transaction has not executed yet.
        currentFragment = fragment;
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(LoginResponse response) {

    }

    @Override
    public void httpCallback(VideoListResponse response) {

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {

    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {

    }
}
