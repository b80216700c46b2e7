package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

/**
 * 添加作品 : {"code":"0","msg":""}
 */
public class MyWorksResponse extends BaseResponse {
}
