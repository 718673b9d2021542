/*
 * Holds a list of strings in one public field named list.
 */
package com.xr.testxr.data.config;

import java.util.List;

class ProvidersData {
    public List<String> list;
}
