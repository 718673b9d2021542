/*
 * Holds a single int id field and has no methods.
 */
package com.xr.testxr.data.config;

class SplitInfo {
    public int id;
}
