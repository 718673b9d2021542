/*
 * Wraps a list of ProductType in one field named List.
 */
package com.xr.testxr.data.config;

import java.util.List;

class TypeList {
    public List<ProductType> List;
}
