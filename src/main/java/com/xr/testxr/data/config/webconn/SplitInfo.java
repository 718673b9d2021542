/*
 * Carries a single integer id; data only, no methods.
 */
package com.xr.testxr.data.config.webconn;

public class SplitInfo {

    public int id;//小分id

}
