/*
 * A Hilt view model that loads the data for a my-page screen (user info, a coupon list, follow
 * counts and a notification existence check) and can log the user out. Each loader launches a
 * coroutine on the IO dispatcher, sets the shared loading flag and its own state to Loading, then
 * collects a use-case flow, publishing each emitted resource or wrapping a thrown exception in an
 * Error. All loaders write the same loading flag, so it holds whichever write came last. The
 * existence, logout and follow-count results fall back to Loading 200 ms after each emission.
 */
package com.selnolio.parttimestudy.ui.mypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.CouponListData
import com.valtavia.parttimestudy.data.ExistenceData
import com.valtavia.parttimestudy.data.FollowCountData
import com.valtavia.parttimestudy.data.LogoutBody
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.usecase.AuthenticationUseCase
import com.valtavia.parttimestudy.usecase.CouponUseCase
import com.valtavia.parttimestudy.usecase.FollowUseCase
import com.valtavia.parttimestudy.usecase.NotificationUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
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
class MyPageViewModel @Inject constructor(
    private val notificationUseCase: NotificationUseCase,
    private val userUseCase: UserUseCase,
    private val couponUseCase: CouponUseCase,
    private val authenticationUseCase: AuthenticationUseCase,
    private val followUseCase: FollowUseCase
): ViewModel() {
    /**
     * Starts true, so the screen sees loading before init has been called.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    private val _existence = MutableStateFlow<BaseResource<ExistenceData>>(BaseResource.Loading())
    val existence get() = _existence

    private val _userData = MutableStateFlow<BaseResource<UserInfoData>>(BaseResource.Loading())
    val userData get() = _userData

    private val _couponCount = MutableStateFlow<BaseResource<CouponListData>>(BaseResource.Loading())
    val couponCount get() = _couponCount

    private val _logout = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val logout get() = _logout

    private val _followCount = MutableStateFlow<BaseResource<FollowCountData>>(BaseResource.Loading())
    val followCount get() = _followCount

    /**
     * Starts four independent coroutines at once; they can finish in any order, and each one
     * clears the shared loading flag when it ends.
     */
    fun init() {
        userData()
        couponCount()
        friendCount()
        existence()
    }

    private fun existence() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value=true
        _existence.value = BaseResource.Loading()

        // This catch only handles exceptions thrown by the use-case flow upstream of it; an
        // exception inside the collectLatest block below would not reach it.
        notificationUseCase.existence()
            .catch { e ->
                _existence.value = BaseResource.Error(ErrorData(e.toString()))
                _loading.value = false
            }
            .collectLatest {
                _existence.value = it

                // If a new value arrives during this delay, collectLatest cancels the block, so
                // the reset to Loading runs only for the newest value.
                delay(200)
                _loading.value = false
                _existence.value = BaseResource.Loading()
            }
    }

    /**
     * Public, unlike the other loaders, so the screen can reload user info on its own without
     * calling init.
     */
    fun userData() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value=true
        _userData.value = BaseResource.Loading()

        userUseCase.information()
            .catch { e ->
                _userData.value = BaseResource.Error(ErrorData(message = e.toString()))
                _loading.value=false
            }
            .collectLatest {
                // No delayed reset here, so the last user info or error stays published until the
                // next load.
                _userData.value = it
                _loading.value=false
            }
    }

    private fun couponCount() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value=true
        _couponCount.value = BaseResource.Loading()

        couponUseCase.list("0","1",null)
            .catch { e ->
                _couponCount.value = BaseResource.Error(ErrorData(message = e.toString()))
                _loading.value=false
            }
            .collectLatest {
                // Also stays published, like user info, with no reset to Loading.
                _couponCount.value = it
                _loading.value=false
            }
    }

    /**
     * The token goes into a LogoutBody; the result stays visible for about 200 ms and then the
     * state returns to Loading.
     */
    fun logout(token: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value=true
        _logout.value = BaseResource.Loading()

        val body = LogoutBody(token)

        authenticationUseCase.logout(body)
            .catch { e ->
                _logout.value = BaseResource.Error(ErrorData(e.toString()))
                _loading.value=false
            }
            .collectLatest {
                _logout.value = it
                _loading.value=false

                delay(200)
                // With logout back at Loading, a consumer reacting to the success or error state
                // is not triggered again by that same value.
                _logout.value = BaseResource.Loading()
            }
    }

    private fun friendCount() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value=true
        _followCount.value = BaseResource.Loading()

        followUseCase.followCount()
            .catch { e ->
                _followCount.value = BaseResource.Error(ErrorData(message = e.toString()))
                _loading.value=false
            }
            .collectLatest {
                _followCount.value = it
                _loading.value=false

                delay(200)
                // Follow counts return to Loading after each emission, so a reader checking later
                // may see Loading rather than the counts.
                _followCount.value = BaseResource.Loading()
            }
    }
}
