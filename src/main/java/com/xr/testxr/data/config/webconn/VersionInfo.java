/*
 * Holds integer VersionId, ForceUpdate and NoticeUpdate, plus four strings for URL, title, number
 * and content.
 */
package com.xr.testxr.data.config.webconn;

public class VersionInfo {

    public int VersionId;
    public int ForceUpdate;
    public int NoticeUpdate;
    public String VersionUrl;
    public String VersionTitle;
    public String VersionNumber;
    public String VersionContent;

}
