/*
 * Holds one product in a ProductList with its per-spec price rows. Its field names match
 * ProductDataDetail, but its price rows are ProductSubData rather than ProductSubDataDetail.
 */
package com.xr.testxr.data.config;

import java.util.List;

class ProductData {
    public String ProductBh;
    public int ID;
    public int SupplierId;
    public int WarehouseId;
    public int ProviderId;
    public String Product;
    public String Brand;
    public String PinyinName;
    public String Plu;
    public double Num;
    public String SupplierName;
    public String BasicUnit;
    public int IsBulk;
    public int ClassEndId;//所属分类

    public List<ProductSubData> ProductPriceOneVoList;
}
