/*
 * Checks whether a string is a non-negative amount with at most two decimal places.
 */
package com.xr.testxr.utils;

import java.util.regex.Pattern;

public class PatternUtil {
    public static boolean isValidMoney(String money) {
        // Accepts "12" and "12.5" but rejects "12.", ".5", "-1" and "1.234"; a null argument
        // throws NullPointerException.
        String format = "^\\d+(\\.\\d{1,2})?$";
        if (!Pattern.matches(format, money)) {
            return false;
        }
        return true;
    }
}
