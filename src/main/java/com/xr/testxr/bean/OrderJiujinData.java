/*
 * Jackson model of a business order with its goods lines; money amounts use BigDecimal, while the
 * timestamps, fee and rev stay unparsed strings.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderJiujinData {

    public Integer orderId;

    public String telephone;

    public String orderSn;

    public BigDecimal actualPrice;

    public int orderStatus;

    public String address;

    public String createdAt;
    public String updatedAt;

    public String receName;

    public String disType;

    /**
     * Each entry parses as one BussnessOrderItem goods line.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public List<BussnessOrderItem> orderItemList;

    public String rev;

    public String fee;

    public BigDecimal boxPrice;

    public BigDecimal transportCost;

}
