/*
 * Holds one food record's detail with its list of per-spec price rows. Its fields match
 * ProductDataDetail one for one, with Food names in place of Product ones.
 */
package com.xr.testxr.data.config;

import java.util.List;

class FoodDataDetail {
    public int ID;
    public String FoodName;
    public int ClassEndId;
    public String Plu;
    public String PinyinName;
    public String BasicUnit;
    public String FoodBh;
    public String Brand;
    public double Num;
    public int ProviderId;
    public int SupplierId;
    public String SupplierName;
    public int WarehouseId;
    public int IsBulk;

    public List<FoodSubDataDetail> FoodPriceOneVoList;
}
