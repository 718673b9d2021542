/*
 * Wraps a single VersionInfo in the field Version.
 */
package com.xr.testxr.data.config.webconn;

public class UpdateData {

    public VersionInfo Version;

}
