package com.selnolio.parttimestudy.ui.filming

/** One-off events of the filming screen (FilmingViewModel.state, FilmingRetryViewModel.state). */
sealed interface FilmingEvent

sealed interface ChallengerRecordOtherEvent : FilmingEvent

data class DataPending(val data: FilmingPendingData) : ChallengerRecordOtherEvent

data object RecordSpot : ChallengerRecordOtherEvent

data class DataFailed(val message: String) : ChallengerRecordOtherEvent

sealed interface ChallengerRecordingEvent : FilmingEvent

data object TimerStart : ChallengerRecordingEvent

data object TimerStop : ChallengerRecordingEvent

data class TimerServerDataPDTReCount(val data: String) : ChallengerRecordingEvent

data class TimerServerDataFailed(val message: String) : ChallengerRecordingEvent

data object TimerServerDataSuccess : ChallengerRecordingEvent

sealed interface ChallengerRetryEvent : FilmingEvent {
    data object DataSuccess : ChallengerRetryEvent
}

data object DataIsEmpty : ChallengerRetryEvent

/** What a pending filming reports to the screen: whether it succeeded and its title. */
data class FilmingPendingData(val is_success: Boolean, val title: String) {
    fun isNotEmpty() = title.isNotEmpty()
}
