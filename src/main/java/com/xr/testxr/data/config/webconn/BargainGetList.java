/*
 * Holds a list of BargainData entries in a public field that is itself named List.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class BargainGetList {
    public List<BargainData> List;
}
