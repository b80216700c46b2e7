/*
 * Pairs each verification-code purpose with the lowercase string getName returns, fixed at
 * construction.
 */
package com.jalvivan.detectivepainter.utils;

/**
 * 验证码类型
 */
public enum CodeTypeEnum {
    CODE_LOGIN("login"),
    CODE_RESET("reset"),
    CODE_BINDING("binding"),
    CODE_LOGOFF("logoff");

    private final String name;

    CodeTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
