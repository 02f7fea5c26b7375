/*
 * Calls increment() when this step starts; the matching decrement() call is in
 * finishPendingFilmingDate.
 */
package com.selnolio.parttimestudy.ui.myChallenge

suspend fun MyChallengerViewModel.startPendingFilmingDate(){
    increment()
}
