/*
 * Carries one study-goal string as a single-field value object.
 */
package com.valtavia.parttimestudy.data

data class StudyOfGoalChangeData(
    val goalOfStudy: String //공부 목표
)
