/*
 * Holds OrderSubData lines in CashierOrderDetailVoList, the same field name that OrderGetData
 * uses.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class OrderSubList {
    public List<OrderSubData> CashierOrderDetailVoList;
}
