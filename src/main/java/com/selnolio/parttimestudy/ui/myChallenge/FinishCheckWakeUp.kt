/*
 * Ends the wake-up check by calling the view model's decrement(); it emits nothing itself.
 */
package com.selnolio.parttimestudy.ui.myChallenge

suspend fun MyChallengerViewModel.finishCheckWakeUp(){
    decrement()
}
