package com.jalvivan.detectivepainter.base;

/**
 * MVP中Presenter的基类，持有View的回调
 */
public class BaseMvpPresenter<V extends BaseMvpCallback> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }
}
