package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Description：empty entity as return data
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmptyEntity {

}
