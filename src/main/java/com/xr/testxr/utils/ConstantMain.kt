/*
 * Shared constants: a default push-interval label and two integer codes.
 */
package com.xr.testxr.utils

object ConstantMain {

    const val DEFAULT_TIME_STR = "30秒"

    const val ORDER_GET = 0x02

    const val PAY_TYPE = 0x01
}
