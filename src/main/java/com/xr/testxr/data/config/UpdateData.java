/*
 * Wraps one VersionInfo object in the field Version and has no logic.
 */
package com.xr.testxr.data.config;

class UpdateData {
    public VersionInfo Version;
}
