/*
 * Stand-in for Umeng push's message (com.umeng.message.entity.UMessage), which can't be had here.
 * Only the field the app reads: after_open ("go_app", "go_url", "go_activity", "go_custom", ...).
 */
package com.umeng.message.entity;

public class UMessage {
    public String after_open;
}
