/*
 * Lists works from a WorksListBean and deletes them with a DeleteScBean, the same bean type the
 * collect contract uses. The view gets WorksListResponse for the list, BaseResponse for deletion
 * or an error message.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.DeleteScBean;
import com.jalvivan.detectivepainter.bean.WorksListBean;
import com.jalvivan.detectivepainter.response.WorksListResponse;

public interface MyWorksContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(WorksListResponse bean);

        void httpCallback(BaseResponse response);//删除作品列表

    }

    interface Presenter {
        void getMyWorksList(WorksListBean bean);//获取作品列表

        void removeWorksList(DeleteScBean bean);//刪除作品列表
    }
}
