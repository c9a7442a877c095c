/*
 * Stand-in for the AnyThink (TopOn) ad SDK, which can't be had here. This stand-in never has an ad.
 * Download-confirm details; the app only passes it along.
 */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
