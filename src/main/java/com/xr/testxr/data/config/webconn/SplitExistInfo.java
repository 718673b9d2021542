/*
 * Holds two boolean flags, isSmallBind and isBigBind, with no logic.
 */
package com.xr.testxr.data.config.webconn;

public class SplitExistInfo {

    public boolean isSmallBind;
    public boolean isBigBind;

}
