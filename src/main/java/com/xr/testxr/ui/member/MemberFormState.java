/*
 * Holds either a lookup error flag or a validity flag. The overload picked, boxed Boolean or
 * primitive boolean, decides which one is set; the error form leaves isDataValid false.
 */
package com.xr.testxr.ui.member;

/**
 * Data validation state of the member form.
 */
class MemberFormState {
    private Boolean resError;
    private boolean isDataValid;

    MemberFormState(Boolean resError) {
        this.resError = resError;
    }

    MemberFormState(boolean isDataValid) {
        this.resError = null;
        this.isDataValid = isDataValid;
    }

    Boolean getMemberError() {
        return resError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
