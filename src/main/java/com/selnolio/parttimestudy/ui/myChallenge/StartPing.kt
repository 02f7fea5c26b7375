/*
 * Calls increment() when the ping starts; the matching decrement() call is in finishPing.
 */
package com.selnolio.parttimestudy.ui.myChallenge

suspend fun MyChallengerViewModel.startPing(){
    increment()
}
