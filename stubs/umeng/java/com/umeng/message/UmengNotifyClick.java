/*
 * Stand-in for Umeng push's notification-click handler (com.umeng.message.UmengNotifyClick), which
 * can't be had here. The app subclasses it and overrides onMessage; no push ever arrives here, so
 * nothing calls onMessage except code (or a test) that hands it a UMessage.
 */
package com.umeng.message;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotifyClick {
    public abstract void onMessage(UMessage message);
}
