/*
 * Wraps a list of ProductType in a field named List.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class TypeList {

    public List<ProductType> List;

}
