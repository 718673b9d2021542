/*
 * Wraps a list of TypeData in a field named List.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class TypeGetList {

    public List<TypeData> List;

}
