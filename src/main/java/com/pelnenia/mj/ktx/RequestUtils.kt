package com.pelnenia.mj.ktx

import app.binding.AppContextUtil

object RequestUtils {
    /**
     * Requests carry the user's uid, so they are sent only while a user is logged in.
     */
    fun canRequest(): Boolean = AppContextUtil.isLoggedIn()
}
