/*
 * Presenter for the course screen contract. It declares nothing beyond its injectable no-argument
 * constructor and inherits the rest from BaseMvpPresenter.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.ui.contract.CourseContract;

import javax.inject.Inject;

public class CoursePresenter extends BaseMvpPresenter<CourseContract.View> implements CourseContract.Presenter{

    @Inject
    public CoursePresenter() {
    }
}
