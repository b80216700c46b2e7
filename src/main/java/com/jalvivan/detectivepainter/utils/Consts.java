/*
 * Shared constants: the 1 and 0 values of the collect flag, and the three material-type strings,
 * homepush, art and word.
 */
package com.jalvivan.detectivepainter.utils;

public class Consts {
    //收藏状态
    public static final int IS_COLLECT_YES = 1;
    public static final int IS_COLLECT_CANCEL = 0;

    //素材类型：首页推荐、名画课、练字课
    public static final String interfaceType_video_homepush = "homepush";
    public static final String interfaceType_video_art = "art";
    public static final String interfaceType_video_word = "word";
}
