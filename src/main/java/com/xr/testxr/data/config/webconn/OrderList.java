/*
 * Holds a list of OrderGetData entries in a public field named List.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class OrderList {
    public List<OrderGetData> List;
}
