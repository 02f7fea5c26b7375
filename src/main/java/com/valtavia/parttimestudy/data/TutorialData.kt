/*
 * Wraps a single Boolean flag, compared and copied by value.
 */
package com.valtavia.parttimestudy.data

data class TutorialData(
    val isTutorial: Boolean,
)
