/*
 * Wraps the list of BargainData rows carried by GetProductBargain.
 */
package com.xr.testxr.data.config;

import java.util.List;

class BargainGetList {
    public List<BargainData> List;
}
