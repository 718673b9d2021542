/*
 * Immutable pair of a tab title and the drawable resource id shown with it.
 */
package com.xr.testxr.bean;

/**
 * 带图标的标签：标题与图标资源 id
 */
public class ImageTabIcon {

    private String title;
    private int drawableId;

    public ImageTabIcon(String title, int drawableId) {
        this.title = title;
        this.drawableId = drawableId;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
