package com.pelnenia.mj.model

import java.io.Serializable

/**
 * One contact of a student. bindingPosition is the row it was edited in; Student.updateProps
 * matches contacts by it, so it is kept out of the JSON.
 */
class Contact(@Transient var bindingPosition: Int = 0) : Serializable {
    var name: String = ""

    var mobile: String = ""

    /**
     * Only the given values are written.
     */
    fun updateProps(name: String? = null, mobile: String? = null) {
        name?.let {
            this.name = it
        }
        mobile?.let {
            this.mobile = it
        }
    }
}
