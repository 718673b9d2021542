/*
 * Shift log record parsed by Jackson; id and standby_amount are strings while oa_id is an int.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftLogByIdEntity implements Serializable {

    /**
     * id : 21689
     * oa_id : 2
     * standby_amount : 0.00
     */

    public String id;

    public int oa_id;

    public String standby_amount;

}
