/*
 * Holds a student record that Gson reads from and writes to JSON, with helpers that turn raw codes
 * and empty values into display labels. Deserialization only sets fields, so call convert()
 * afterwards to derive groupIds and alphabetIndex from groups and name. updateProps() patches
 * fields from partial input, keeps the derived id lists in step with groups and tags, and merges
 * contacts by binding position. toJsonWithControl() serializes the record and can leave out the
 * group and tag lists.
 */
package com.pelnenia.mj.model

import android.util.Log
import app.binding.AppHelper
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.pelnenia.mj.BuildConfig
import com.pelnenia.mj.R
import java.io.Serializable

class Student : Serializable {
    @SerializedName("student_id")
    var id: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("gender")
    var gender: Int = 0

    fun genderStr(): String {
        // Gender codes 1 and 2 map to fixed labels. 0, the default, and any other value fall
        // through to the unknown label.
        return when (gender) {
            1 -> "男"
            2 -> "女"
            else -> "未知"
        }
    }

    @SerializedName("age")
    var age: Int = 0

    fun ageStr(): String {
        // The unit text comes from a string resource, formatted with age as its argument.
        return AppHelper.app.getString(R.string.txt_age_unit, age)
    }

    @SerializedName("face")
    var face: String = ""

    /**
     * Reading accepts user_id, uid or id for this field, but writing always uses user_id.
     */
    @SerializedName(
        value = "user_id", alternate = ["uid", "id"]
    )
    var uid: Int = 0

    @SerializedName("role")
    var role: String = "学员"

    fun roleIndex(): Int {
        // The position in this fixed list is the index. A role not in the list, such as an empty
        // string, gives -1 and is reported as 0, the same as the first role.
        val index = listOf("学员", "未报课", "已退学", "其它").indexOf(role)
        return if (index >= 0) {
            index
        } else {
            0
        }
    }

    @SerializedName("groups")
    var groups: List<Group> = mutableListOf()
    /**
     * This field has no SerializedName, so Gson uses the name groupIds. Its values are derived
     * from groups.
     */
    var groupIds: List<Int> = mutableListOf()

    private fun convertGroupIds(): List<Int> {
        // An empty groups list leaves groupIds unchanged rather than clearing it.
        if (groups.isNotEmpty()) {
            groupIds = groups.map {
                it.id
            }.toMutableList()
        }
        return mutableListOf()
    }

    @SerializedName("channel")
    var channel: String = ""

    fun channelStr(): String {
        // An empty channel shows the resource's unknown text instead of a blank.
        return if (channel.isNotEmpty()) {
            channel
        } else {
            AppHelper.app.getString(R.string.txt_unknown)
        }
    }

    @SerializedName("remarks")
    var remarks: List<Remark> = mutableListOf()

    @SerializedName("lessons")
    var lessons: List<Lesson> = mutableListOf()

    @SerializedName("comment")
    var comment: String = ""

    @SerializedName("impression_tags")
    var tagList: List<Tag> = mutableListOf()
    var impressionTagIds: List<Int> = mutableListOf()

    @SerializedName("contact")
    var contacts: MutableList<Contact> = mutableListOf()

    @SerializedName("created_date")
    var createAt: String = ""

    fun createAtStr(): String {
        // A missing date is replaced by a fixed placeholder before it is formatted into the
        // resource string.
        val date = if (createAt.isNotEmpty()) createAt else "未知"
        return AppHelper.app.getString(R.string.txt_create_at, date)
    }

    @Transient
    var isSelected: Int = 0

    @Transient
    var alphabetIndex: String = "#"

    // Index letter used for alphabetical grouping of the name
    private fun convertAlphabetIndex(): Student {
        alphabetIndex = com.bumptech.glide.c.firstLetter(name)
        return this
    }

    constructor()

    /**
     * The name and index are set only when name is non-null. The avatar is randomized on every
     * construction.
     */
    constructor(name: String? = null) {
        if (null != name) {
            this.name = name
            this.alphabetIndex = com.bumptech.glide.c.firstLetter(name)
        }
        this.face = getRandomAvatarUrl()
    }

    private fun getRandomAvatarUrl(): String {
        val characters = "abcdefghijklmnopqrstuvwxyz0123456789"
        // Ten characters are drawn independently from 36 letters and digits, so repeated calls
        // rarely produce the same URL.
        val node = (1..10).map { characters.random() }.joinToString("")
        return "https://robohash.org/$node.png"
    }

    /**
     * Returns this for chaining, for example list.map { it.convert() }.
     */
    fun convert(): Student {
        convertGroupIds()
        convertAlphabetIndex()
        return this
    }

    fun isValid(): Boolean {
        return name.isNotEmpty()
    }

    fun checked(): Boolean {
        // A record counts as checked only with a name and a positive id. A new local student with
        // id 0 is valid but not checked.
        return isValid() && id > 0
    }

    fun updateProps(
        id: Int? = null,
        name: String? = null,
        face: String? = null,
        role: String? = null,
        channel: String? = null,
        comment: String? = null,
        tagList: List<Tag>? = null,
        groups: List<Group>? = null,
        gender: Int? = null,
        age: Int? = null,
        contact: Contact? = null,
    ) {
        // Each null argument leaves its field as it is, so callers pass only what changed.
        id?.let {
            this.id = it
        }
        name?.let {
            this.name = it
        }
        face?.let {
            this.face = it
        }
        role?.let {
            this.role = it
        }
        channel?.let {
            this.channel = it
        }
        comment?.let {
            this.comment = it
        }
        tagList?.let { tgl ->
            this.tagList = tgl
            // An empty tag list replaces tagList but keeps the previous impressionTagIds.
            if (tgl.isNotEmpty()) {
                this.impressionTagIds = tgl.map { it.tagId }.toMutableList()
            }
        }
        groups?.let { gs ->
            if (gs.isNotEmpty()) {
                val ids = gs.map { it.id }.toMutableList()
                this.groups = gs
                this.groupIds = ids
            }
        }
        gender?.let {
            this.gender = it
        }

        age?.let {
            this.age = it
        }

        contact?.let {
            // Contacts are keyed by bindingPosition. A match has only its non-empty name or mobile
            // overwritten, so a blank mobile keeps the stored number. When nothing matches, the
            // contact is appended.
            val candidate_ = contacts.firstOrNull { it_ ->
                it_.bindingPosition == contact.bindingPosition
            }
            candidate_?.let { it_ ->
                if (contact.name.isNotEmpty()) {
                    it_.name = contact.name
                }
                if (contact.mobile.isNotEmpty()) {
                    it_.mobile = contact.mobile
                }
            } ?: contacts.add(contact)
        }
        if (BuildConfig.DEBUG) {
            Log.d("ManJi", "Student updateProps invoked.")
        }
    }

    fun toJsonWithControl(
        includeGroups: Boolean = true,
        includeTags: Boolean = true
    ): String {
        val gb = GsonBuilder()
        // With both flags true, no strategy is set and every non-transient field is written.
        if (!includeGroups || !includeTags) {
            gb.setExclusionStrategies(
                object : ExclusionStrategy {
                    // Gson reports the Java field name here, not the serialized name
                    override fun shouldSkipField(f: FieldAttributes?): Boolean {
                        val fieldName = f?.name ?: ""
                        // Only groups and tagList can be dropped. For example, includeTags=false
                        // skips tagList but still writes groupIds and impressionTagIds.
                        return when(fieldName) {
                            "groups" -> !includeGroups
                            "tagList" -> !includeTags
                            else -> false
                        }
                    }

                    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                        return false
                    }
                }
            )
        }
        return gb.create().toJson(this)
    }
}
