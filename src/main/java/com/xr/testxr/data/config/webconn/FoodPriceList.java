/*
 * Holds a list of FoodPriceGetData rows in a public field named List.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class FoodPriceList {
    public List<FoodPriceGetData> List;
}
