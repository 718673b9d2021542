/*
 * Holds one validation outcome for the barcode field: either a string-resource error id, which
 * leaves isDataValid false, or a validity flag with no error.
 */
package com.xr.testxr.ui.product.search_goods;

class SearchGoodsFormState {
    private Integer barcodeError;
    private boolean isDataValid;

    SearchGoodsFormState(Integer barcodeError) {
        this.barcodeError = barcodeError;
    }

    SearchGoodsFormState(boolean isDataValid) {
        this.barcodeError = null;
        this.isDataValid = isDataValid;
    }

    Integer getBarcodeError() {
        return barcodeError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
