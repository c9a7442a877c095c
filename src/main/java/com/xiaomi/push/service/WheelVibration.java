package com.xiaomi.push.service;

import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

/**
 * Vibration effect of the picker wheels (API 26+): one 70 ms pulse, the same length as the
 * pre-O fallback.
 */
@RequiresApi(26)
public final class WheelVibration {
    public static VibrationEffect oneShot() {
        return VibrationEffect.createOneShot(70L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
