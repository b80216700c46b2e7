/*
 * Keeps the view callback set by attachView and derives a Context from it.
 */
package com.jalvivan.detectivepainter.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * MVP中Presenter的基类，持有View的回调
 */
public class BaseMvpPresenter<V extends BaseMvpCallback> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * 视图可能是Fragment也可能是Activity
     */
    protected Context context() {
        // A fragment yields its host activity, null while detached; any other view must itself be
        // a Context.
        return mView instanceof Fragment ? ((Fragment) mView).getActivity() : (Context) mView;
    }
}
