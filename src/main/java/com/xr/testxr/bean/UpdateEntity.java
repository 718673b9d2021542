/*
 * Version update details parsed by Jackson; the version number and the forceUpdate and
 * noticeUpdate flags are strings, not numbers or booleans.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateEntity implements Serializable {

    public String versionTitle;

    public String versionContent;

    public String versionNumber;

    public String forceUpdate;

    //是否提示更新
    public String noticeUpdate;

    public String versionUrl;
}
