/*
 * Wraps the version object of a response; unknown keys are skipped.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionInfo {

    public UpdateEntity version;

}
