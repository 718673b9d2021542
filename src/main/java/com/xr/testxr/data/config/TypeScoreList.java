/*
 * Wraps a list of TypeScoreGetData in one field named List.
 */
package com.xr.testxr.data.config;

import java.util.List;

class TypeScoreList {
    public List<TypeScoreGetData> List;
}
