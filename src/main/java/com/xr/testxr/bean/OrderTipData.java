/*
 * Tip message parsed by Jackson; num stays a string while type is an int.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderTipData implements Serializable{

    /**
     * type : 1
     * num : 1
     * text : 有新的单子过来啦
     */

    public int type;
    public String num;
    public String text;
}
