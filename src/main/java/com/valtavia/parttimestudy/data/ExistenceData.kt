/*
 * Wraps a single boolean flag, uncheckedExists, in its own type.
 */
package com.valtavia.parttimestudy.data

data class ExistenceData(
    val uncheckedExists: Boolean
)
