/*
 * Singleton through which callers pass debug strings via printDebug.
 */
package com.xr.testxr.utils

/**
 * 日志工具类
 */
object LogUtil {

    fun printDebug(str: String) {
    }
}
