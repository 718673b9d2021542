/*
 * Holds one line of a checkout basket, plus static helpers that build, merge, price and total a
 * caller-owned list of such lines. A scan enters through getAllParaData. It either adds the
 * quantity to an existing line with the same id or hands off to addSignDataListProduct to append a
 * new line. Lines without a barcode, and barcodes that ToolUtils.isWeightGood accepts, always get
 * a new line. Every pricing path picks one price in a fixed order: the promotion price when
 * isHaveBargain is set, then the member price when isVip is true and that price is non-zero, then
 * the retail price. updateProductAmount and updateMemberProduct rerun that rule on existing lines
 * and change them in place; getNowTotalMoney sums the stored amounts, while getTotalMoney
 * recomputes a retail-only total.
 */
package com.xr.testxr.data.config.webconn;

import android.text.TextUtils;

import com.xr.testxr.utils.ToolUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ProductPriceGetData {

    public int id;
    public int providerId;//供应商
    public int warehouseId;//仓库Id
    public int productId;//商品Id
    public String pinyinName;//拼音
    public String productBh;//商品编号
    public double wholesalePrice;//批发价
    public double purchasingPrice;//采购价
    /**
     * Stored as given by addSignDataListProduct. No pricing code in this class reads it; pricing
     * decides weight-based lines from the barcode via ToolUtils.isWeightGood instead.
     */
    public int isBulk;//是否称重
    public String plu;//plu码
    public Date createdAt;//创建时间
    /**
     * Whole-unit count. For lines not priced by weight the amount is price times this value, and
     * getAllParaData adds to it when the same id is scanned again.
     */
    public int num;//商品数量
    public double retailPrice;//零售价
    public double bargainPrice;//促销价
    public String specReal;//规格
    /**
     * Exactly 0 means no member price, so a member then pays the retail price.
     */
    public double specialPrice;//会员价
    public String unit;//单位
    public String barCode;//条码
    /**
     * Weight kept as text. For lines priced by weight it is parsed with new BigDecimal and rounded
     * to three decimals, so it must hold a plain number; other text throws NumberFormatException.
     */
    public String sWeight;//重量
    public String productName;//商品名称



    /**
     * Line total at two decimals, written by the static helpers. It is null on a fresh instance
     * until one of them runs.
     */
    public BigDecimal amount;//总计
    /**
     * When true the promotion price wins over member and retail prices. addSignDataListProduct
     * sets it only when the barcode is not empty and OldGetPrice is not the exact text -1.00.
     */
    public boolean isHaveBargain = false;//是否是促销

    /**
     * 作用于收银查询商品
     */
    public static void updateProductAmount(boolean isVip, ProductPriceGetData item) {
        // Recomputes item.amount in place. The chosen price is rounded half-up to two decimals
        // before multiplying, and the product is rounded half-up to two decimals again.
        if (item.isHaveBargain) {
            // Priced by weight: price at two decimals times the unitConvertKg factor at two
            // decimals times sWeight at three decimals. For example, price 10.00, factor 1.00 and
            // weight 0.455 give 4.55000, stored as 4.55.
            if (ToolUtils.isWeightGood(item.getBarCode())) {
                item.setAmount(new BigDecimal(item.bargainPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(ToolUtils.unitConvertKg(item.getUnit())).setScale(2, BigDecimal.ROUND_HALF_UP))
                        .multiply(new BigDecimal(item.getsWeight()).setScale(3, BigDecimal.ROUND_HALF_UP))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            } else {
                // Counted goods: price times num, so a promotion price of 3.5 with num 4 gives
                // 14.00.
                item.setAmount(new BigDecimal(item.bargainPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(item.num))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        } else if (isVip && 0 != item.getSpecialPrice()) {
            // Reached only when there is no promotion, isVip is true and specialPrice is not
            // exactly zero; a member line with specialPrice 0 falls through to retail.
            if (ToolUtils.isWeightGood(item.getBarCode())) {
                item.setAmount(new BigDecimal(item.getSpecialPrice()).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(ToolUtils.unitConvertKg(item.getUnit())).setScale(2, BigDecimal.ROUND_HALF_UP))
                        .multiply(new BigDecimal(item.getsWeight()).setScale(3, BigDecimal.ROUND_HALF_UP))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            } else {
                item.setAmount(new BigDecimal(item.getSpecialPrice()).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(item.num))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        } else {
            if (ToolUtils.isWeightGood(item.getBarCode())) {
                item.setAmount(new BigDecimal(item.getRetailPrice()).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(ToolUtils.unitConvertKg(item.getUnit())).setScale(2, BigDecimal.ROUND_HALF_UP))
                        .multiply(new BigDecimal(item.getsWeight()).setScale(3, BigDecimal.ROUND_HALF_UP))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            } else {
                item.setAmount(new BigDecimal(item.getRetailPrice()).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(item.num))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        }
    }


    /**
     * 作用于收银查询商品
     */
    public static void getAllParaData(int id, boolean isVip, String barCode, String productName, String specReal,
                                      String getPrice, String OldGetPrice, final int num, String sWeight,
                                      Double specialPrice, List<ProductPriceGetData> productPrices,
                                      int productId, String unit,int isBulk) {
        // An empty or null barcode, or an empty basket, goes straight to a new line, so lines
        // without a barcode are never merged.
        if (TextUtils.isEmpty(barCode) || productPrices.size() == 0) {
            addSignDataListProduct(id, isVip, barCode, productName, specReal, getPrice, OldGetPrice,
                    num, sWeight, specialPrice, productPrices, productId, unit,isBulk);
        } else {
            // Lines priced by weight are never merged either; each weighing becomes its own line
            // with its own sWeight.
            if (ToolUtils.isWeightGood(barCode)) {
                addSignDataListProduct(id, isVip, barCode, productName, specReal, getPrice, OldGetPrice,
                        num, sWeight, specialPrice, productPrices, productId, unit,isBulk);
            } else {
                // Set when any existing line matches, so a new line is added only if none did.
                boolean isBeBarCodeItemOk = false;
                for (ProductPriceGetData item : productPrices) {
                    // Lines match on id alone, not on barcode. The loop does not stop at the first
                    // match, so every line with this id gets the extra quantity.
                    if (item.getId() == id) {
                        isBeBarCodeItemOk = true;
                        // The quantity grows first, and the amount below is recomputed from the
                        // new total rather than added to. For example, num 2 plus 1 at retail 3.00
                        // gives 3 × 3.00 = 9.00.
                        item.num += num;
                        if (item.isHaveBargain) {//拥有促销价时
                            // The promotion amount uses the OldGetPrice argument of this scan, not
                            // the stored bargainPrice, so that price is applied to the whole
                            // merged quantity.
                            item.amount = (new BigDecimal(OldGetPrice).setScale(2, BigDecimal.ROUND_HALF_UP))
                                    .multiply(new BigDecimal(item.num)).setScale(2, BigDecimal.ROUND_HALF_UP);
                        } else {
                            if (isVip && 0 != item.getSpecialPrice()) {//拥有会员价时
                                item.amount = (new BigDecimal(item.getSpecialPrice()).setScale(2, BigDecimal.ROUND_HALF_UP))
                                        .multiply(new BigDecimal(item.num)).setScale(2, BigDecimal.ROUND_HALF_UP);
                            } else {
                                item.amount = (new BigDecimal(item.getRetailPrice()).setScale(2, BigDecimal.ROUND_HALF_UP))
                                        .multiply(new BigDecimal(item.num)).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }

                        }


                    }
                }
                if (!isBeBarCodeItemOk) {
                    addSignDataListProduct(id, isVip, barCode, productName, specReal, getPrice, OldGetPrice,
                            num, sWeight, specialPrice, productPrices, productId, unit,isBulk);
                }
            }
        }
    }

    /**
     * Builds a new line from the scanned values, prices it and appends it to productPrices.
     * getPrice and OldGetPrice are numeric text, and only the exact text -1.00 in OldGetPrice
     * counts as no promotion. Those two strings and specialPrice must not be null, because they
     * are parsed, compared or unboxed. Fields not passed in, such as providerId, keep their
     * defaults.
     */
    public static void addSignDataListProduct(int id, boolean isVip, String barCode, String productName, String specReal, String getPrice, String OldGetPrice, int num, String sWeight, Double specialPrice, List<ProductPriceGetData> productPrices, int productId, String unit,int isBulk) {
        ProductPriceGetData item = new ProductPriceGetData();
        item.setId(id);
        item.setBarCode(barCode);
        item.setProductName(productName);
        item.setSpecReal(specReal);
        // Parsed from text; a non-numeric getPrice throws NumberFormatException before the line is
        // added.
        item.setRetailPrice(Double.valueOf(getPrice));
        item.num = num;
        // With no promotion, bargainPrice takes the retail text, so getPrice 5.00 with OldGetPrice
        // -1.00 gives bargainPrice 5.0.
        item.setBargainPrice(Double.parseDouble(OldGetPrice.equals("-1.00") ? getPrice : OldGetPrice));
        item.setsWeight(sWeight);
        // Unboxed from Double, so a null specialPrice throws NullPointerException here.
        item.specialPrice = specialPrice;
        // An empty barcode forces no promotion even when OldGetPrice carries one. A null barcode
        // is not caught here and goes on to the OldGetPrice check.
        if ("".equals(barCode)) {
            item.isHaveBargain = false;
        } else {
            item.isHaveBargain = !OldGetPrice.equals("-1.00");
        }
        item.setProductId(productId);
        item.setUnit(unit);
        item.setIsBulk(isBulk);

        // Same price order as updateProductAmount, but the promotion branch multiplies the
        // OldGetPrice text directly, and counted lines use the num argument.
        if (item.isHaveBargain) {//拥有促销价时
            if (ToolUtils.isWeightGood(item.getBarCode())) {
                item.setAmount(new BigDecimal(OldGetPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(ToolUtils.unitConvertKg(item.getUnit())).setScale(2, BigDecimal.ROUND_HALF_UP))
                        .multiply(new BigDecimal(item.getsWeight()).setScale(3, BigDecimal.ROUND_HALF_UP))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            } else {
                item.setAmount(new BigDecimal(OldGetPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(num))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        } else {
            if (isVip && 0 != item.getSpecialPrice()) {//拥有会员价时
                if (ToolUtils.isWeightGood(item.getBarCode())) {
                    item.setAmount(new BigDecimal(item.getSpecialPrice()).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .multiply(new BigDecimal(ToolUtils.unitConvertKg(item.getUnit())).setScale(2, BigDecimal.ROUND_HALF_UP))
                            .multiply(new BigDecimal(item.getsWeight()).setScale(3, BigDecimal.ROUND_HALF_UP))
                            .setScale(2, BigDecimal.ROUND_HALF_UP));
                } else {
                    item.setAmount(new BigDecimal(item.getSpecialPrice()).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .multiply(new BigDecimal(num))
                            .setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            } else {
                if (ToolUtils.isWeightGood(item.getBarCode())) {
                    item.setAmount(new BigDecimal(item.getRetailPrice()).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .multiply(new BigDecimal(ToolUtils.unitConvertKg(item.getUnit())).setScale(2, BigDecimal.ROUND_HALF_UP))
                            .multiply(new BigDecimal(item.getsWeight()).setScale(3, BigDecimal.ROUND_HALF_UP))
                            .setScale(2, BigDecimal.ROUND_HALF_UP));
                } else {
                    item.setAmount(new BigDecimal(item.getRetailPrice()).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .multiply(new BigDecimal(num))
                            .setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }
        }
        // Appended last, so the list keeps scan order. Merging with an existing line happens only
        // in getAllParaData.
        productPrices.add(item);
    }

    /**
     * 作用于收银查询商品
     * 统计数量
     */
    public static int totalNum(List<ProductPriceGetData> productPrices) {
        // Adds num over all lines, including lines priced by weight with whatever num they carry;
        // an empty list gives 0.
        int num = 0;
        for (ProductPriceGetData item : productPrices) {
            num = num + item.num;
        }
        return num;
    }

    /**
     * 作用于收银查询商品
     * 获取当前总金额
     */
    public static BigDecimal getTotalMoney(List<ProductPriceGetData> productPrices) {
        BigDecimal money = new BigDecimal("0");
        for (ProductPriceGetData item : productPrices) {
            // Uses the retail price for every line and ignores promotion, member prices and the
            // stored amount, so this is the total before those prices apply.
            BigDecimal price = new BigDecimal(item.getRetailPrice());
            if (ToolUtils.isWeightGood(item.getBarCode())) {
                // Each line is rounded to two decimals before it is added, the same rounding the
                // amount fields use, so this total is a sum of rounded line totals.
                money = money.add(price.setScale(2, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(ToolUtils.unitConvertKg(item.getUnit())).setScale(2, BigDecimal.ROUND_HALF_UP))
                        .multiply(new BigDecimal(item.getsWeight()).setScale(3, BigDecimal.ROUND_HALF_UP))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            } else {
                money = money.add(price.setScale(2, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(item.num))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        }
        // The final rescale also turns an empty list's 0 into 0.00.
        return money.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 计算当前总金额（各商品已算好的金额之和）
     */
    public static BigDecimal getNowTotalMoney(List<ProductPriceGetData> productPrices) {
        BigDecimal money = new BigDecimal("0");
        for (ProductPriceGetData product : productPrices) {
            // Sums the stored amounts as they are, so every line must already be priced; a null
            // amount makes BigDecimal.add throw NullPointerException.
            money = money.add(product.amount);
        }
        return money.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 选择会员后更新已有商品
     */
    public static void updateMemberProduct(boolean isVip, List<ProductPriceGetData> productPrices) {
        // Reprices every line in place with the given isVip flag, using the same rules as
        // updateProductAmount. Passing false moves member-priced lines back to retail, while
        // promotion lines keep their promotion price either way.
        for (ProductPriceGetData item : productPrices) {
            if (item.isHaveBargain) {//拥有促销价时
                if (ToolUtils.isWeightGood(item.getBarCode())) {
                    item.amount = new BigDecimal(item.bargainPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .multiply(new BigDecimal(ToolUtils.unitConvertKg(item.getUnit())).setScale(2, BigDecimal.ROUND_HALF_UP))
                            .multiply(new BigDecimal(item.sWeight).setScale(3, BigDecimal.ROUND_HALF_UP))
                            .setScale(2, BigDecimal.ROUND_HALF_UP);
                } else {
                    item.amount = new BigDecimal(item.bargainPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .multiply(new BigDecimal(item.num)).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
            } else {
                // A line with member price 0 stays at retail even for a member.
                if (isVip && 0 != item.specialPrice) {//拥有会员价时
                    if (ToolUtils.isWeightGood(item.barCode)) {
                        item.amount = new BigDecimal(item.specialPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(ToolUtils.unitConvertKg(item.getUnit())).setScale(2, BigDecimal.ROUND_HALF_UP))
                                .multiply(new BigDecimal(item.sWeight).setScale(3, BigDecimal.ROUND_HALF_UP))
                                .setScale(2, BigDecimal.ROUND_HALF_UP);
                    } else {
                        item.amount = new BigDecimal(item.specialPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(item.num)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                } else {
                    if (ToolUtils.isWeightGood(item.barCode)) {
                        item.amount = new BigDecimal(item.retailPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(ToolUtils.unitConvertKg(item.getUnit())).setScale(2, BigDecimal.ROUND_HALF_UP))
                                .multiply(new BigDecimal(item.sWeight).setScale(3, BigDecimal.ROUND_HALF_UP))
                                .setScale(2, BigDecimal.ROUND_HALF_UP);
                    } else {
                        item.amount = new BigDecimal(item.retailPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(item.num)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                }
            }
        }
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public String getProductBh() {
        return productBh;
    }

    public void setProductBh(String productBh) {
        this.productBh = productBh;
    }

    public double getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public double getPurchasingPrice() {
        return purchasingPrice;
    }

    public void setPurchasingPrice(double purchasingPrice) {
        this.purchasingPrice = purchasingPrice;
    }

    public int getIsBulk() {
        return isBulk;
    }

    public void setIsBulk(int isBulk) {
        this.isBulk = isBulk;
    }

    public String getPlu() {
        return plu;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getNum() {
        return num;
    }

    /**
     * Only sets the count; amount is not recomputed until a pricing helper runs.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getBargainPrice() {
        return bargainPrice;
    }

    public void setBargainPrice(double bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public String getSpecReal() {
        return specReal;
    }

    public void setSpecReal(String specReal) {
        this.specReal = specReal;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getsWeight() {
        return sWeight;
    }

    public void setsWeight(String sWeight) {
        this.sWeight = sWeight;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Stored as given; getNowTotalMoney adds it without rescaling per line.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public boolean isHaveBargain() {
        return isHaveBargain;
    }

    /**
     * Changes which price the pricing helpers choose, but does not update amount by itself.
     */
    public void setHaveBargain(boolean haveBargain) {
        isHaveBargain = haveBargain;
    }
}
