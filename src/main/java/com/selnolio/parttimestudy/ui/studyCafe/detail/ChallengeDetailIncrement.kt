/*
 * Calls the view model's increment() through an inline suspend extension named for challenge
 * detail.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

internal suspend inline fun StudyCafeDetailViewModel.challengeDetailIncrement() = increment()
