/*
 * Holds a user id and windowTag, both set once in the constructor.
 */
package com.xr.testxr.data.model;

/**
 * 初始化成功后的设备信息：随机 id 与设备签名（windowTag）。
 */
public class InitUser {

    private String userId;
    private String windowTag;

    public InitUser(String userId, String windowTag) {
        this.userId = userId;
        this.windowTag = windowTag;
    }
}
