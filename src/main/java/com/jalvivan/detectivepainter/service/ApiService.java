/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps one server path and
 * verb to an RxJava Observable of a typed response, so callers get a generated implementation and
 * subscribe to run the request. Paths have no leading slash, so Retrofit resolves them under the
 * base URL's path. Values reach the server as path segments, query parameters, a converted request
 * body, or multipart file parts. Several endpoints differ only by path, verb or trailing slash, so
 * the exact strings matter when matching server routes.
 */
package com.jalvivan.detectivepainter.service;

import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.AddMyWorksBean;
import com.jalvivan.detectivepainter.bean.AddPayOrderBean;
import com.jalvivan.detectivepainter.bean.DeleteScBean;
import com.jalvivan.detectivepainter.bean.FeedBackBean;
import com.jalvivan.detectivepainter.bean.LoginInfoBean;
import com.jalvivan.detectivepainter.bean.PoetryBean;
import com.jalvivan.detectivepainter.bean.RegisterBean;
import com.jalvivan.detectivepainter.bean.VersionUpdataBean;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.bean.WorksListBean;
import com.jalvivan.detectivepainter.dragger.bean.User;
import com.jalvivan.detectivepainter.param.EditUserInfoParams;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.AddPayOrderResponse;
import com.jalvivan.detectivepainter.response.FileResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.MemberLevelResponse;
import com.jalvivan.detectivepainter.response.MineInformationResponse;
import com.jalvivan.detectivepainter.response.MyWorksResponse;
import com.jalvivan.detectivepainter.response.QueryOrderResponse;
import com.jalvivan.detectivepainter.response.VerificationCodeResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.response.VideoResponse;
import com.jalvivan.detectivepainter.response.WorksListResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit binds each Path argument by its name, not by its position, so getVCode fills phone,
 * type and appName correctly even though its parameters come in a different order. The two
 * getVideoList overloads are told apart by their parameter types: the POST one takes a body bean,
 * and the GET one takes page number and page size as query strings. Adding a method only needs its
 * annotations to match the server route.
 */
public interface ApiService {
    //获取验证码
    @POST("user/{phone}/{type}/{appName}")
    Observable<VerificationCodeResponse> getVCode(@Path("appName") String appName, @Path("phone") String phone, @Path("type") String type);
    //发送验证码登录
    @POST("user/phone/login")
    Observable<LoginResponse> loginByVCode(@Body LoginInfoBean loginInfoBean);

    //获取个人信息
    @GET("user/me/")
    Observable<AccountInformationResponse> accountInformation();
    //发送短信找回密码
    @PUT("user/phone/pwd/")
    Observable<BaseResponse> findAccountBySms(@Body LoginInfoBean loginInfoBean);

    //修改头像
    @Multipart
    @POST("user/me/icon")
    Observable<PoetryBean> requestEditUserHead(@Part MultipartBody.Part file);

    //获取作品列表
    @POST("user/data/list-pc")
    Observable<WorksListResponse> getWorksList(@Body WorksListBean worksListBean);
    //删除作品
    @POST("user/data/delete/batch")
    Observable<BaseResponse> deleteWorksList(@Body DeleteScBean deleteScBean);

    //添加作品
    @POST("user/data/insert")
    Observable<MyWorksResponse> addMyWorks(@Body AddMyWorksBean addMyWorksBean);

    //收藏素材
    @POST("res/{resId}/{starType}/")
    Observable<BaseResponse> enshrine(@Path("resId") String materialId, @Path("starType") Integer starType);
    //账号密码登录
    @POST("phone-user/login")
    Observable<LoginResponse> loginByPassword(@Body LoginInfoBean loginInfoBean);

    //短信注册
    @POST("user/phone/register")
    Observable<LoginResponse> registerByVCode(@Body RegisterBean registerBean);

    //绑定手机
    @PUT("user/phone/account/")
    Observable<BaseResponse> bindPhone(@Body LoginInfoBean loginInfoBean);

    //退出登录
    @GET("user/logout")
    Observable<BaseResponse> logOut();

    //收藏列表
    @POST("res-ext/star-list")
    Observable<VideoListResponse> getVideoCollectList(@Body VideoListBean videoListBean);

    //素材列表
    @POST("res-ext/list")
    Observable<VideoListResponse> getVideoList(@Body VideoListBean videoListBean);

    //素材信息
    @GET("res-ext/{id}")
    Observable<VideoResponse> getVideoInfo(@Path("id") String id);


    //推荐视频列表
    @POST("res-ext/random/list")
    Observable<VideoListResponse> getCommendVideoList(@Body VideoListBean videoListBean);

    //批量取消收藏
    @POST("res/star/batch")
    Observable<BaseResponse> deleteSc(@Body DeleteScBean deleteScBean);

    //获取用户信息
    @GET("user/info")
    Observable<MineInformationResponse> getMineInformation();


    /**
     * Account removal is a PUT to the phone logout path with a LoginInfoBean body. It is a
     * separate route from logOut, which is a GET on user/logout and takes no body. The trailing
     * slash is part of the route string, so keep it as it is.
     */
    @PUT("user/phone/logout/")
    Observable<BaseResponse> logoff(@Body LoginInfoBean loginInfoBean);

    /**
     * Sends the User object as the request body through the configured converter and returns the
     * same LoginResponse type as the phone and password logins. Callers can therefore handle the
     * result of every login route the same way.
     */
    @POST("user/login")
    Observable<LoginResponse> login(@Body User user);

    @POST("user/register")
    Observable<LoginResponse> register(@Body RegisterBean user);

    /**
     * Needs the Multipart annotation because its argument is a Part. The caller builds the
     * MultipartBody.Part, including its form field name and file name. Unlike requestEditUserHead,
     * which also uploads a part, this one posts to file/upload and returns a FileResponse.
     */
    @Multipart
    @POST("file/upload")
    Observable<FileResponse> uploadfile(@Part MultipartBody.Part file);

    //请求推荐视频
    @GET("res/not/log/music/lsit")
    Observable<VideoListResponse> getVideoList(@Query("pageNum") String pageno, @Query("pageSize") String pageSize);

    //版本升级
    @POST("app-v/check")
    Observable<VersionUpdataResponse> versionUpdata(@Body VersionUpdataBean versionUpdataBean);

    //创建订单
    @POST("order/")
    Observable<AddPayOrderResponse> addPayOrder(@Body AddPayOrderBean vipGoodsBean);

    //获取会员等级列表
    @GET("member-level/list")
    Observable<MemberLevelResponse> memberLevel();

    //查询订单
    @GET("order/{id}")
    Observable<QueryOrderResponse> queryOrder(@Path("id") String id);

    //修改昵称
    @POST("user/me/")
    Observable<PoetryBean> requestEditUserNickName(@Body EditUserInfoParams editUserInfoParams);

    //意见反馈
    @POST("feedback/")
    Observable<BaseResponse> feedBack(@Body FeedBackBean feedBackBean);


}
