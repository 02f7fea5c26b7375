/*
 * Starts the search tutorial step by calling the view model's increment(), the same call that
 * startPing makes.
 */
package com.selnolio.parttimestudy.ui.myChallenge

suspend fun MyChallengerViewModel.startSearchTutorial(){
    increment()
}
