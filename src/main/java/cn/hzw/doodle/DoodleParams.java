package cn.hzw.doodle;

import java.io.Serializable;

/**
 * 涂鸦参数，放在 Intent 里传给 DoodleActivity
 */
public class DoodleParams implements Serializable {
    /** 是否全屏 */
    public boolean mIsFullScreen;
    /** 图片路径 */
    public String mImagePath;
    /** 画笔大小，单位 dp */
    public float mPaintUnitSize;
    /** 画笔颜色 */
    public int mPaintColor;
    /** 是否支持缩放item */
    public boolean mSupportScaleItem;
}
