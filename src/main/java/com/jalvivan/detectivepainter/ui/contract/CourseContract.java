/*
 * Declares a view whose only own method reports an error message, and a presenter with no methods.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;

public interface CourseContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

    }

    interface Presenter {
    }
}
