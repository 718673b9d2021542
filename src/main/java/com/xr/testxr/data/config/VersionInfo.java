/*
 * Version record with an int id, four strings, and the two int fields ForceUpdate and
 * NoticeUpdate.
 */
package com.xr.testxr.data.config;

class VersionInfo {
    public int VersionId;
    public String VersionNumber;
    public String VersionUrl;
    public String VersionTitle;
    public String VersionContent;
    public int ForceUpdate;
    public int NoticeUpdate;
}
