/*
 * Declares a class with no fields or methods.
 */
package com.xr.testxr.utils;

public class HttpUtil {

}
