/*
 * Holds one goods line of an order as parsed by Jackson, with unknown JSON keys skipped; the
 * prices use BigDecimal so amounts stay exact.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BussnessOrderItem {

    public Integer orderId;

    public Integer goodsId;

    public String goodsName;

    public String attributeValue;

    public String attributeName;

    public BigDecimal supplyPrice;

    public BigDecimal payAmount;

    public Integer number;

    public Integer refundNum;

    public String barCode;

}
