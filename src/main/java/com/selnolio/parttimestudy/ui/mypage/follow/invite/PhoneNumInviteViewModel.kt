/*
 * Turns follow-code lookups and follow requests from FollowUseCase into state flows for a screen.
 * Each request runs on the IO dispatcher, raises the shared loading flag and resets its result
 * flow to Loading. It then publishes every emitted resource, or an Error holding the exception
 * text. Two hundred milliseconds after each emission the result flow returns to Loading, so a
 * later collector does not find the previous result.
 */
package com.selnolio.parttimestudy.ui.mypage.follow.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.FollowData
import com.valtavia.parttimestudy.data.UserSummariesListData
import com.valtavia.parttimestudy.usecase.FollowUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneNumInviteViewModel @Inject constructor (
    private val followUseCase: FollowUseCase
) : ViewModel() {
    private val _followSummaries : MutableStateFlow<BaseResource<UserSummariesListData>> =
        MutableStateFlow(BaseResource.Loading())
    val followSummaries = _followSummaries

    private val _follow : MutableStateFlow<BaseResource<FollowData>> =
        MutableStateFlow(BaseResource.Loading())
    val follow = _follow

    private val _loading : MutableStateFlow<Boolean> =
        MutableStateFlow(true)
    val loading : StateFlow<Boolean> = _loading

    var _nickname : String = ""

    init {
        // Loading starts as true and is cleared here, so the screen is idle until a request
        // begins.
        _loading.value = false
    }


    fun followSummaries(followCode : String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _followSummaries.value = BaseResource.Loading()
        // The first argument is passed as null, leaving the follow code as the only input that
        // selects the summaries.
        followUseCase.summaries(null, followCode)
            .catch { e -> _followSummaries.value = BaseResource.Error(ErrorData(message = e.toString())); _loading.value = false }
            .collectLatest {
                _followSummaries.value = it
                _loading.value = false
                // Under collectLatest, a new emission within these 200 ms cancels this block, so
                // the reset to Loading is skipped for the older value.
                delay(200)
                _followSummaries.value = BaseResource.Loading()
            }
    }

    fun follow(userId : Int) = viewModelScope.launch(Dispatchers.IO) {
        // Both requests share this flag, so whichever finishes first clears it even if the other
        // is still running.
        _loading.value = true
        _follow.value = BaseResource.Loading()
        followUseCase.follow(userId)
            .catch { e ->
                _follow.value = BaseResource.Error(ErrorData(message = e.toString()))
                _loading.value = false }
            .collectLatest {
                _follow.value = it
                _loading.value = false
                delay(200)
                _follow.value = BaseResource.Loading()
            }
    }
}
