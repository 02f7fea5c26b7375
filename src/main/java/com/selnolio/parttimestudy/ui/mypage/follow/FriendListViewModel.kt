/*
 * Loads a user's follow count, follow list and invite code through FollowUseCase and publishes
 * each as a BaseResource in its own StateFlow, each starting as Loading. Each loader runs on the
 * IO dispatcher, sets its flow to Loading, collects the use case's flow, stores each value and
 * resets to Loading 200 ms later. All three loaders write one shared loading flag, so it shows
 * whichever loader wrote it last.
 */
package com.selnolio.parttimestudy.ui.mypage.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.FollowCountData
import com.valtavia.parttimestudy.data.MyFollowCodeData
import com.valtavia.parttimestudy.data.UserSummariesListData
import com.valtavia.parttimestudy.usecase.FollowUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class FriendListViewModel @Inject constructor(
    private val followUseCase: FollowUseCase
) : ViewModel() {

    private val _followCount = MutableStateFlow<BaseResource<FollowCountData>>(
        BaseResource.Loading()
    )
    val followCount get() = _followCount

    private val _followList = MutableStateFlow<BaseResource<UserSummariesListData>>(
        BaseResource.Loading()
    )
    val followList get() = _followList

    private val _followCode = MutableStateFlow<BaseResource<MyFollowCodeData>>(
        BaseResource.Loading()
    )
    val followCode get() = _followCode

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    /**
     * Starts both loaders as separate coroutines without waiting, so the count and list requests
     * run concurrently and can finish in either order.
     */
    fun init(){
        friendCount()
        followList()
    }

    private fun friendCount() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _followCount.value = BaseResource.Loading()

        val response = followUseCase.followCount()

        response
            .catch {
                // An upstream failure becomes an Error holding the exception's text, and the
                // loading flag is cleared so the screen does not wait forever.
                _followCount.value = BaseResource.Error(ErrorData(message = it.toString()))
                _loading.value = false
            }
            .collectLatest {
                // With collectLatest, a new emission during the 200 ms delay cancels that delay,
                // so only the last value is followed by the reset.
                _followCount.value = it
                _loading.value = false
                // Reset to Loading shortly after delivering the result
                delay(200)
                _followCount.value = BaseResource.Loading()
            }
    }

    private fun followList() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _followList.value = BaseResource.Loading()

        val response = followUseCase.followList()

        response
            .catch {
                _followList.value = BaseResource.Error()
                _loading.value = false
            }
            .collectLatest {
                _followList.value = it
                _loading.value = false
                delay(200)
                _followList.value = BaseResource.Loading()
            }
    }

    /**
     * Unlike the other two loaders, this one is public and not started by init, so followCode
     * stays Loading until it is called.
     */
    fun friendInviteCode() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _followCode.value = BaseResource.Loading()

        val response = followUseCase.followCode()

        response
            .catch {
                _followCode.value = BaseResource.Error(ErrorData(message = it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _followCode.value = it
                _loading.value = false
                delay(200)
                _followCode.value = BaseResource.Loading()
            }
    }


}
