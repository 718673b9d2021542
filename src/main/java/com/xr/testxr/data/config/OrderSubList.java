/*
 * Wraps OrderSubData lines in a field named like OrderGetData's detail list.
 */
package com.xr.testxr.data.config;

import java.util.List;

class OrderSubList {
    public List<OrderSubData> CashierOrderDetailVoList;
}
