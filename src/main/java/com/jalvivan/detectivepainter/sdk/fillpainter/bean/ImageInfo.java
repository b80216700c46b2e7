/*
 * Plain holder pairing a line drawing's name with its asset path.
 */
package com.jalvivan.detectivepainter.sdk.fillpainter.bean;

/**
 * assets/svg中的一张线稿
 */
public class ImageInfo {
    public String name;
    public String path;
}
