/*
 * Holds a price row id, bargain price and start and end times, all Strings.
 */
package com.xr.testxr.data.config;

class ProductPriceBargainItem {
    public String productPriceId;
    public String bargainPrice;
    public String bargainStartTime;
    public String bargainEndTime;
}
