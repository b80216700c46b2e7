/*
 * Links uploading an image file with saving it as a work: the presenter takes a File or an
 * AddMyWorksBean, and the view receives a FileResponse, a MyWorksResponse or an error message.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.bean.AddMyWorksBean;
import com.jalvivan.detectivepainter.response.FileResponse;
import com.jalvivan.detectivepainter.response.MyWorksResponse;

import java.io.File;

public interface DrawContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);
        void httpCallback(FileResponse bean);//上传图片

        void httpCallback(MyWorksResponse response);//添加作品
    }

    interface Presenter {
        void uploadfile(File file);//上传图片

        void addMyWorks(AddMyWorksBean bean);//添加作品
    }
}
