/*
 * Calls the view model's decrement() through an inline suspend extension named for reviews.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

internal suspend inline fun StudyCafeDetailViewModel.reviewDecrement() = decrement()
