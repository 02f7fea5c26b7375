/*
 * Calls decrement(), pairing with the increment() call in startPing for the ping step.
 */
package com.selnolio.parttimestudy.ui.myChallenge

suspend fun MyChallengerViewModel.finishPing(){
    decrement()
}
