/*
 * Stores an Error whose message is the throwable's text, so a null e gives the string "null".
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

private fun MainViewModel.emitServerDateTimeError(e: Throwable?) {
    _serverDateTime.value = BaseResource.Error(
        ErrorData(
            "$e"
        )
    )
}
