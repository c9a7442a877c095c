/*
 * Stand-in for the AnyThink (TopOn) ad SDK, which can't be had here. This stand-in never has an ad.
 * Extra details of a dismissed splash ad; the app only passes it along.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
