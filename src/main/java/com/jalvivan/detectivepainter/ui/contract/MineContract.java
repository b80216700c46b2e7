/*
 * Gathers the version check, member level, mine information, account information, logout, creating
 * a pay order and querying its status. Most requests come as a pair, with and without a boolean
 * flag, and an implementer must provide both forms. Each result reaches the view through the
 * overload for its response type.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.AddPayOrderBean;
import com.jalvivan.detectivepainter.bean.VersionUpdataBean;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.AddPayOrderResponse;
import com.jalvivan.detectivepainter.response.MemberLevelResponse;
import com.jalvivan.detectivepainter.response.MineInformationResponse;
import com.jalvivan.detectivepainter.response.QueryOrderResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;

public interface MineContract {
    interface View extends BaseMvpCallback {
        void httpCallback(AccountInformationResponse bean);//获取用户信息
        
        void httpError(String msg);

        void httpCallback(VersionUpdataResponse bean);//版本更新

        /**
         * Overloads resolve at compile time, so an argument declared as BaseResponse lands here
         * even if its runtime class has its own overload.
         */
        void httpCallback(BaseResponse bean);

        void httpCallback(MemberLevelResponse bean);//会员信息

        void httpCallback(AddPayOrderResponse bean);//支付

        void httpCallback(QueryOrderResponse bean);//订单查询

        void httpCallback(MineInformationResponse response);
    }

    interface Presenter {
        void settingVersion(VersionUpdataBean bean, boolean isNeed);//检测版本更新 bean 请求参数 ，isNeed：请求结束后是否显示toast
        void settingVersion(VersionUpdataBean bean);

        void getMemberLevel(boolean isNeed);//会员信息
        void getMemberLevel();

        /**
         * The only request here with no flagged overload.
         */
        void getMineInformation();

        void getAccountInformation();//获取个人信息
        void getAccountInformation(boolean isNeed);//获取个人信息

        void logOut(boolean isNeed);//退出登录
        void logOut();//退出登录

        void addPayOrder(AddPayOrderBean bean,boolean isNeed);//添加支付订单
        void addPayOrder(AddPayOrderBean bean);//添加支付订单

        void queryOrder(String orderNo,boolean isNeed);//订单支付状态查询
        void queryOrder(String orderNo);//订单支付状态查询
    }
}
