/*
 * Wraps a list of TypeScoreGetData in a field named List.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class TypeScoreList {

    public List<TypeScoreGetData> List;

}
