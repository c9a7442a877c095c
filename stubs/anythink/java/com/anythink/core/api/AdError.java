/*
 * Stand-in for the AnyThink (TopOn) ad SDK, which can't be had here. This stand-in never has an ad.
 * The error handed to onNoAdError; only the member the app reads.
 */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
