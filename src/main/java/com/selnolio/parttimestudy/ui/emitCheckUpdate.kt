/*
 * Pushes update check resources into _checkUpdate, including the Error resource that the update
 * check error handler sends through here.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.CheckUpdateData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun emitCheckUpdate(viewModel: MainViewModel, data : BaseResource<CheckUpdateData>){
    viewModel._checkUpdate.emit(data)
}
