package com.jalvivan.detectivepainter.dragger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 自定义限定符注解ContextLife
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    //只写@ContextLife时等同于@ContextLife("Application")
    String value() default "Application";
}
