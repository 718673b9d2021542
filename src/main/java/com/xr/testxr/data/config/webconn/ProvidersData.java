/*
 * Holds a plain list of strings in the field list.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class ProvidersData {

    public List<String> list;

}
