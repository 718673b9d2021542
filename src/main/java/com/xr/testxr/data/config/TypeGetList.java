/*
 * Wraps a list of TypeData in one field named List.
 */
package com.xr.testxr.data.config;

import java.util.List;

class TypeGetList {
    public List<TypeData> List;
}
