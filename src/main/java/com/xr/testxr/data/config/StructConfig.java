/*
 * Groups search results and the current selection for products, foods and members. Remote results
 * are typed objects, local and member results are string rows, and SELECTED_INDEX is an int.
 */
package com.xr.testxr.data.config;

import java.util.List;

class StructConfig {
    public GetProductPrice SEARCHED_DATA;
    public ProductPriceGetData SELECTED_DATA;
    public GetFoodPrice SEARCHED_DATA_FOOD;
    public FoodPriceGetData SELECTED_DATA_FOOD;
    /**
     * In each nested list, the outer list holds rows and the inner list holds one row's strings.
     * These fields stay null until assigned.
     */
    public List<List<String>> SEARCHED_LOCAL_DATA;
    public List<List<String>> SEARCHED_LOCAL_DATA_FOOD;
    public List<List<String>> SEARCHED_MEM_DATA;
    public List<String> SELECTED_LOCAL_DATA;
    public List<String> SELECTED_LOCAL_DATA_FOOD;
    public List<String> SELECTED_MEM_DATA;
    public int SELECTED_INDEX;

    /**
     * Builds the four typed search and selection objects so they are non-null once constructed,
     * and sets the index to zero.
     */
    StructConfig() {
        SEARCHED_DATA = new GetProductPrice();
        SELECTED_DATA = new ProductPriceGetData();
        SEARCHED_DATA_FOOD = new GetFoodPrice();
        SELECTED_DATA_FOOD = new FoodPriceGetData();
        SELECTED_INDEX = 0;
    }
}
