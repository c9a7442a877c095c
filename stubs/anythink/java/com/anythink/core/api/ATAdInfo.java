/*
 * Stand-in for the AnyThink (TopOn) ad SDK, which can't be had here. This stand-in never has an ad.
 * Describes a shown ad; only the member the app reads.
 */
package com.anythink.core.api;

public class ATAdInfo {
    private final int networkFirmId;

    public ATAdInfo(int networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }
}
