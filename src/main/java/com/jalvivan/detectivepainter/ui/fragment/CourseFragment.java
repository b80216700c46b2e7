/*
 * Builds a screen with two tabs: a bold tab indicator above a ViewPager whose pages are an art
 * course fragment and a word course fragment. The fragment base class calls initInject, which gets
 * the presenter from the fragment component. It then calls initViewAndData, which creates the tab
 * titles, the pager adapter and the wiring between them. The presenter callbacks httpError and
 * onClick do nothing.
 */
package com.jalvivan.detectivepainter.ui.fragment;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpFragment;
import com.jalvivan.detectivepainter.ui.contract.CourseContract;
import com.jalvivan.detectivepainter.ui.fragment.course.CourseArtFragment;
import com.jalvivan.detectivepainter.ui.fragment.course.CourseWordFragment;
import com.jalvivan.detectivepainter.ui.presenter.CoursePresenter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class CourseFragment extends BaseMvpFragment<CoursePresenter> implements CourseContract.View, View.OnClickListener {
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.easy_indicator)
    EasyIndicator mEasyIndicator;

    FragmentAdapter<Fragment> adapter;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        initView();

    }

    private void initView() {
        // 初始化Tabs数据
        String[] titles = { getResources().getString(R.string.course_art),getResources().getString(R.string.course_word)};
        mEasyIndicator.setTabTitles(titles);

        // The child fragment manager ties both page fragments to this fragment's lifecycle rather
        // than the activity's.
        adapter = new FragmentAdapter<Fragment>(getChildFragmentManager());
        adapter.addFragment(CourseArtFragment.newInstance(),getResources().getString(R.string.course_art));
        adapter.addFragment(CourseWordFragment.newInstance(),getResources().getString(R.string.course_word));
        mEasyIndicator.setViewPager(mViewPager, adapter);
        mEasyIndicator.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // A limit of 1 keeps one neighbouring page alive, so with only two pages both fragments
        // stay created while the user switches tabs.
        mViewPager.setOffscreenPageLimit(1);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_course;
    }

    @Override
    public void httpError(String erroMsg) {

    }
    @Override
    public void onClick(View v) {

    }


}
