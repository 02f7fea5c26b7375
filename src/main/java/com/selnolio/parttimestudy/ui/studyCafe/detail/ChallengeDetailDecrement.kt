/*
 * Calls the view model's decrement() through an inline suspend extension named for challenge
 * detail.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

internal suspend inline fun StudyCafeDetailViewModel.challengeDetailDecrement() = decrement()
