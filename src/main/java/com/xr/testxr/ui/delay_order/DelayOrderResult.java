package com.xr.testxr.ui.delay_order;

/**
 * Delay Order result : success (delay num details) or error message.
 */
class DelayOrderResult {
    /**
     * Exactly one of delayNum or error is set, depending on which constructor built the object.
     */
    private String delayNum;
    private Integer error;

    DelayOrderResult(Integer error) {
        this.error = error;
    }

    DelayOrderResult(String delayNum) {
        this.delayNum = delayNum;
    }

    String getDelayNum() {
        return delayNum;
    }

    Integer getError() {
        return error;
    }
}
