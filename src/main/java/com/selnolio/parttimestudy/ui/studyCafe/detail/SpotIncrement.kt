/*
 * Calls the view model's increment() through an inline suspend extension named for spots.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

internal suspend inline fun StudyCafeDetailViewModel.spotIncrement() = increment()
