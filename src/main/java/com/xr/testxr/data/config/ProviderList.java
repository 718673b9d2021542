/*
 * Wraps one ProviderData in the field Business and has no logic.
 */
package com.xr.testxr.data.config;

class ProviderList {
    public ProviderData Business;
}
