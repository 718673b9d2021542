/*
 * Describes one food item with its ids, unit, brand and supplier fields, and nests a list of
 * FoodSubDataDetail price rows, each of which repeats FoodId, WarehouseId and ProviderId; IsBulk
 * is an int, not a boolean.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class FoodDataDetail {

    public int ID;
    public String FoodName;
    public String FoodBh;
    public double Num;
    public String BasicUnit;
    public String Brand;
    public int IsBulk;
    public int ClassEndId;
    public int SupplierId;
    public String SupplierName;
    public int WarehouseId;
    public int ProviderId;
    public String PinyinName;
    public String Plu;
    public List<FoodSubDataDetail> FoodPriceOneVoList;

}
