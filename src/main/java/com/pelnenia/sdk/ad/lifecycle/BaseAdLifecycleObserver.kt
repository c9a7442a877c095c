/*
 * Turns a LifecycleOwner's callbacks into four abstract hooks for ad code and tracks whether the
 * owner is resumed. On destroy it runs teardown and then unregisters itself, so it receives no
 * later events.
 */
package com.pelnenia.sdk.ad.lifecycle

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

abstract class BaseAdLifecycleObserver : DefaultLifecycleObserver {

    lateinit var context: Context

    /**
     * This is true from onResume to onPause. It is set before onResuming runs and cleared only
     * after onPausing returns, so both hooks see the owner as resumed.
     */
    var resumed: Boolean = false
    var activityRef: WeakReference<FragmentActivity>? = null

    abstract fun setup()

    abstract fun teardown()

    abstract fun onResuming()

    abstract fun onPausing()

    final override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setup()
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        teardown()
        owner.lifecycle.removeObserver(this)
    }

    final override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
        onResuming()
    }

    final override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        onPausing()
        resumed = false
    }
}
