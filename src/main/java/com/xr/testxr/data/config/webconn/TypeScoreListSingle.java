/*
 * Despite the field name List, holds one TypeScoreGetDataSingle, not a collection.
 */
package com.xr.testxr.data.config.webconn;

public class TypeScoreListSingle {

    public TypeScoreGetDataSingle List;

}
