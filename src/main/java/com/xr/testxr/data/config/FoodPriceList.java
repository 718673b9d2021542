/*
 * Wraps the list of FoodPriceGetData rows carried by GetFoodPrice.
 */
package com.xr.testxr.data.config;

import java.util.List;

class FoodPriceList {
    public List<FoodPriceGetData> List;
}
