/*
 * Wraps a JSON list of cashier orders parsed by Jackson.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderGoodList {

    public List<OrderGoodGetData> list;
}
