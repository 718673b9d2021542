/*
 * Carries one lookup outcome: either the resolved barcode or a string-resource error id, with the
 * other left null.
 */
package com.xr.testxr.ui.product.search_goods;

class SearchGoodsResult {
    private String barcode;
    private Integer error;
    SearchGoodsResult(String barcode) {
        this.barcode = barcode;
    }
    SearchGoodsResult(Integer error) {
        this.error = error;
    }
    String getBarcode() {
        return barcode;
    }
    Integer getError() {
        return error;
    }
}
