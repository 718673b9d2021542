/*
 * Same layout as FoodDataDetail, with Product and ProductBh in place of FoodName and FoodBh, and
 * with ProductSubDataDetail rows nested in ProductPriceOneVoList.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class ProductDataDetail {

    public int ID;
    public String Product;
    public String ProductBh;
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
    public List<ProductSubDataDetail> ProductPriceOneVoList;

}
