/*
 * Holds one product's detail, wrapped by ProductDetailList. Its price rows are
 * ProductSubDataDetail, which has the same fields as ProductSubData.
 */
package com.xr.testxr.data.config;

import java.util.List;

class ProductDataDetail {
    public int ID;
    public String Product;
    public int ClassEndId;
    public String Plu;
    public String PinyinName;
    public String BasicUnit;
    public String ProductBh;
    public String Brand;
    public double Num;
    public int ProviderId;
    public int SupplierId;
    public String SupplierName;
    public int WarehouseId;
    public int IsBulk;

    public List<ProductSubDataDetail> ProductPriceOneVoList;
}
