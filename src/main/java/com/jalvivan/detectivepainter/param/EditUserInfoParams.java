/*
 * Request body carrying only the new nickname, serialized as the single-field JSON the class
 * comment shows.
 */
package com.jalvivan.detectivepainter.param;

/**
 * 修改昵称 : {"nickName":""}
 */
public class EditUserInfoParams {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
