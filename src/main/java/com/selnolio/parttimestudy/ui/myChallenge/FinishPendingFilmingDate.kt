/*
 * Calls decrement() to close the pending-filming-date step that startPendingFilmingDate opens with
 * increment().
 */
package com.selnolio.parttimestudy.ui.myChallenge

suspend fun MyChallengerViewModel.finishPendingFilmingDate(){
    decrement()
}
