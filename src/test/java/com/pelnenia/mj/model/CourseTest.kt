/*
 * Checks the values Course derives from total cost, total hours and used hours. With 1200 over 40
 * hours and 10 used: 30 an hour, 300 consumed, 30 left, and 25% shown as "%.2f%%". A zero total
 * then yields zero cost and "0%".
 */
package com.pelnenia.mj.model

import org.junit.Assert.assertEquals
import org.junit.Test

class CourseTest {
    @Test
    fun costAndProgressFollowTheUsedHoursAndGuardAZeroTotal() {
        val course = Course().apply { totalCost = 1200f; courseTotalHours = 40f; courseUsedHours = 10f }
        assertEquals(30f, course.courseAveragePrice, 0.001f)
        assertEquals(300f, course.consumedCost, 0.001f)
        assertEquals(30f, course.courseUnusedHours, 0.001f)
        assertEquals(String.format("%.2f%%", 25f), course.progressPercent)

        course.courseTotalHours = 0f
        assertEquals(0f, course.consumedCost, 0.001f)
        assertEquals("0%", course.progressPercent)
    }
}
