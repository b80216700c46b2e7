/*
 * Base fragment typed by its host activity. It keeps its own LifecycleRegistry and returns it from
 * getLifecycle, so observers see that registry rather than the fragment's built-in lifecycle. The
 * registry moves to CREATED in onCreate and onSaveInstanceState and receives ON_DESTROY in
 * onDestroy. onAttach caches the host cast to A, and the dialog helpers repeat BaseActivity's
 * loading dialog.
 */
package com.jalvivan.detectivepainter.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.jalvivan.detectivepainter.R;

public class BaseFragment<A extends BaseActivity> extends Fragment implements LifecycleOwner {

/**
 * The fragment itself is the owner that this registry reports to its observers.
 */
private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the registry follows the fragment's create and destroy, so what it scopes ends with the fragment
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

public A mActivity;

@Override
public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
        }

@Override
public void onSaveInstanceState(Bundle outState) {
        // Drops observers back to CREATED once state is being saved, before the superclass writes
        // the bundle.
        mLifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
        }

/**
 * 是否加入到返回栈中
 */
protected boolean isNeedToAddBackStack() {
        return true;
        }

/**
 * 在Fragment中，应尽量避免使用 getActivity() 进行Activity实例的获取，
 * 而应使用public方法 requireActivity() 返回一个Activity实例
 *
 * @param context Context
 */
@Override
public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is unchecked. A host that is not a BaseActivity fails here, but a BaseActivity
        // of the wrong subclass only fails later, where mActivity is used as A.
        mActivity = (A) requireActivity();
        }

public A getBindingActivity() {
        return mActivity;
        }

public AlertDialog alertDialog;

public void dialogShow(){
    // getActivity returns null once the fragment is detached, so this must only be called while
    // the fragment is attached.
    View view = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_common, null);
    alertDialog = new AlertDialog.Builder(getActivity(), R.style.loading_dialog_style)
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
public void onDestroy() {
        // Closes the dialog, then sends ON_DESTROY to observers before the superclass tears down.
        dialogDismiss();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
        }


        }
