/*
 * Builds the plain page and checks that the title it exposes through stateHolder matches a string
 * resource.
 */
package com.pelnenia.mj.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The plain page: its title and static layout. */
@RunWith(RobolectricTestRunner::class)
class EmptyActivityTest {
    @Test
    fun thePageShowsItsTitle() {
        val activity = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()
        // The title is read as the other page tests read theirs: stateHolder's fourth value, cast
        // to ObservableField.
        assertEquals(activity.getString(2131952111), activity.stateHolder.let { (it.fourth.value as androidx.databinding.ObservableField<*>).get() })
    }
}
