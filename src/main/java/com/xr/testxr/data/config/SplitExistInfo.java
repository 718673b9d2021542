/*
 * Holds two public boolean fields, isBigBind and isSmallBind, which start false.
 */
package com.xr.testxr.data.config;

class SplitExistInfo {
    public boolean isBigBind;
    public boolean isSmallBind;
}
