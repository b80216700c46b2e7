package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

/**
 * 发送验证码 : {"code":"0","msg":""}
 */
public class VerificationCodeResponse extends BaseResponse {
}
