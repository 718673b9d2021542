/*
 * The field named List holds a single TypeScoreGetDataSingle, not a list.
 */
package com.xr.testxr.data.config;

class TypeScoreListSingle {
    public TypeScoreGetDataSingle List;
}
