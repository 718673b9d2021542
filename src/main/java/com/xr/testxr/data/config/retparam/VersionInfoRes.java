/*
 * Holds Code and Message, followed by the same seven fields as VersionInfo with the same names and
 * types, all in one flat class.
 */
package com.xr.testxr.data.config.retparam;

/**
 *version info
 */
public class VersionInfoRes {
    public int Code;
    public String Message;
    public int VersionId;
    public String VersionNumber;
    public String VersionUrl;
    public String VersionTitle;
    public String VersionContent;
    public int ForceUpdate;
    public int NoticeUpdate;
}
