/*
 * Wraps the list of OrderGetData records carried by GetOrder.
 */
package com.xr.testxr.data.config;

import java.util.List;

class OrderList {
    public List<OrderGetData> List;
}
