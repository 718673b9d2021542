/*
 * Holds one constant, _all, whose value is zero, and nothing else.
 */
package com.xr.testxr;

public class BR {
  public static final int _all = 0;
}
