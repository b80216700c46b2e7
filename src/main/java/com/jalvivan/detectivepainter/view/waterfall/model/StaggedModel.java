/*
 * Items a staggered list can show, each giving a height and a local image resource.
 */
package com.jalvivan.detectivepainter.view.waterfall.model;

/**
 * 瀑布流条目：图片的显示高度和本地图片资源
 */
public interface StaggedModel {
    int getHeight();

    int localResorce();
}
