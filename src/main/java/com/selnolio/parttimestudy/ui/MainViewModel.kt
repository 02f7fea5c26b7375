/*
 * Gives the main screen its server data: creating it requests user info, push-token registration,
 * server time, in-progress challengers and tutorial state, and other requests run when the screen
 * calls for them. Each request launches a coroutine in viewModelScope, runs a use case flow on the
 * IO dispatcher, and writes every emitted BaseResource into its own backing flow. If the flow
 * throws, it writes an Error built from the exception message instead. State flows start at
 * Loading and keep their latest value for late collectors, while shared flows replay nothing.
 */
package com.selnolio.parttimestudy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.data.CheckAttendancesData
import com.valtavia.parttimestudy.data.CheckUpdateData
import com.valtavia.parttimestudy.data.FcmBody
import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.PingData
import com.valtavia.parttimestudy.data.TutorialData
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.data.UserThirdPartyData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.usecase.ChallengerUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.usecase.VariableUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class MainViewModel @Inject constructor(private val challengerUseCase: ChallengerUseCase, private val challengeUseCase: ChallengeUseCase, private val variableUseCase: VariableUseCase, private val userUseCase: UserUseCase) : ViewModel() {
    /**
     * Starts at Loading so a collector has a value before the request answers; userData exposes
     * this same instance.
     */
    private val _userData = MutableStateFlow<BaseResource<UserInfoData>>(BaseResource.Loading())
    val userData: MutableStateFlow<BaseResource<UserInfoData>> = _userData

    /**
     * Default MutableSharedFlow has no replay and no buffer: with no subscriber an emitted value
     * is dropped, otherwise emit suspends until every subscriber takes it.
     */
    internal val _challenger = MutableSharedFlow<BaseResource<ChallengerData>>()
    val challenger: SharedFlow<BaseResource<ChallengerData>> = _challenger.asSharedFlow()

    internal val _serverDateTime = MutableStateFlow<BaseResource<PingData>>(BaseResource.Loading())
    val serverDateTime: MutableStateFlow<BaseResource<PingData>> = _serverDateTime

    internal val _refreshFCM = MutableStateFlow<BaseResource<MessageData>>(BaseResource.Loading())
    val refreshFCM : MutableStateFlow<BaseResource<MessageData>> = _refreshFCM

    private val _thirdParty = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val thirdParty : MutableStateFlow<BaseResource<String>> = _thirdParty

    internal val _mainBannerData = MutableSharedFlow<BaseResource<MutableList<BannerData>>>()
    val mainBannerData : SharedFlow<BaseResource<MutableList<BannerData>>> = _mainBannerData.asSharedFlow()

    internal val _attendance = MutableStateFlow<BaseResource<CheckAttendancesData>>(BaseResource.Loading())
    val attendance: MutableStateFlow<BaseResource<CheckAttendancesData>> = _attendance

    internal val _checkUpdate = MutableStateFlow<BaseResource<CheckUpdateData>>(
        BaseResource.Loading())
    val checkUpdate: MutableStateFlow<BaseResource<CheckUpdateData>> = _checkUpdate

    internal val _isTutorial = MutableSharedFlow<BaseResource<TutorialData>>()
    val isTutorial : SharedFlow<BaseResource<TutorialData>> = _isTutorial.asSharedFlow()

    /**
     * Holds whatever timeSet last stored, starting at 0.
     */
    private val _time = MutableStateFlow(0)
    fun getTime() : StateFlow<Int> = _time

    /**
     * Set to false once in init and to true when the token, ping and third-party requests start;
     * no code in this class sets it back to false afterwards.
     */
    internal val _loading = MutableStateFlow(true)
    fun getLoading() : StateFlow<Boolean> = _loading

    /**
     * Starts true, and only finishSet changes it, to false.
     */
    private val _finish = MutableStateFlow(true)
    fun getFinish() : StateFlow<Boolean> = _finish

    /**
     * These calls only launch coroutines or register a callback, so their requests run
     * concurrently and can finish in any order.
     */
    init {
        _loading.value = false
        userData()
        fcmToken()
        serverDateTime()
        challenger()
        isTutorial()
    }

    fun finishSet(){
        _finish.value = false
    }

    fun timeSet(time : Int){
        _time.value = time
    }

    /**
     * Unlike the other requests, failure here is marked with isCheckToken and the ERROR_USER_DATA
     * check type, letting collectors tell a user-data error apart.
     */
    private fun userData() = viewModelScope.launch(Dispatchers.IO) {
        _userData.value = BaseResource.Loading()
        userUseCase.information()
            .catch {
                _userData.value = BaseResource.Error(it.message ?: it.toString(), code = BaseResource.ERROR_CHECK,isCheckToken = true, checkType = BaseResource.ERROR_USER_DATA)
            }
            .collectLatest {
                _userData.value = it
            }
    }

    /**
     * flowOn moves only the upstream use case flow to IO, while onEach and collect run on
     * viewModelScope's dispatcher; because catch comes after onEach, it also catches exceptions
     * thrown while storing a value.
     */
    fun checkUpdate() = viewModelScope.launch {
        challengerUseCase.checkUpdate()
            .flowOn(Dispatchers.IO)
            .onStart { }
            .onEach {
                _checkUpdate.value = it
            }
            .catch {
                _checkUpdate.value = BaseResource.Error(it.message ?: it.toString(), code = BaseResource.ERROR_CHECK)
            }
            .onCompletion { }.collect()
    }

    fun challenger() = viewModelScope.launch{
        // Asks only for challengers in the IN_PROGRESS status; results go to a shared flow, so a
        // screen that subscribes late misses them.
        challengerUseCase.challenger(null, "IN_PROGRESS")
            .flowOn(Dispatchers.IO)
            .onStart { }
            .onEach {
                // emit suspends here until subscribers receive the value, holding back the next
                // upstream item.
                _challenger.emit(it)
            }
            .catch {
                _challenger.emit(BaseResource.Error(it.message ?: it.toString(), code = BaseResource.ERROR_CHECK))
            }
            .onCompletion { }.collect()
    }

    /**
     * On a failed token task nothing is registered and _refreshFCM stays at Loading.
     */
    private fun fcmToken(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    refreshFCMToken(token)
                }
            })
    }

    /**
     * Launched from the Firebase completion callback, so it starts only after the token is
     * available.
     */
    private fun refreshFCMToken(token: String) = viewModelScope.launch(Dispatchers.IO){
        _loading.value = true
        _refreshFCM.value = BaseResource.Loading()
        userUseCase.registerFCM(FcmBody(token))
            .catch {
                _refreshFCM.value = BaseResource.Error(it.message ?: it.toString(), code = BaseResource.ERROR_CHECK)
            }
            .collectLatest {
                _refreshFCM.value = it
            }
    }

    /**
     * Public, so the screen can refresh the server time. Each call launches a new coroutine, and
     * overlapping calls write to the same flow, so the last write wins.
     */
    fun serverDateTime() = viewModelScope.launch(Dispatchers.IO){
        _loading.value = true
        _serverDateTime.value = BaseResource.Loading()
        challengerUseCase.ping()
            .catch { e ->
                _serverDateTime.value = BaseResource.Error(e.message ?: e.toString(), code = BaseResource.ERROR_CHECK)
            }.collectLatest {
                _serverDateTime.value = it
            }
    }

    fun userThirdParty(thirdPartyId: String, thirdPartyUserId: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _thirdParty.value = BaseResource.Loading()
        // The third-party record is sent with a fixed source label alongside the two given
        // identifiers.
        userUseCase.thirdParty(UserThirdPartyData(thirdPartyId, thirdPartyUserId, "APPS_FLYER"))
            .catch {
                _thirdParty.value = BaseResource.Error(it.message ?: it.toString(), code = BaseResource.ERROR_CHECK)
            }
            .collectLatest {
                _thirdParty.value = it
            }
    }

    fun bannerMainList() = viewModelScope.launch {
        // Requests the banners under the fixed MAIN_POPUP key. With no replay, collectors must
        // already be subscribed to see the list.
        variableUseCase.bannerList("MAIN_POPUP")
            .flowOn(Dispatchers.IO)
            .onStart { }
            .onEach {
                _mainBannerData.emit(it)
            }
            .catch { e ->
                _mainBannerData.emit(BaseResource.Error(e.message ?: e.toString(), code = BaseResource.ERROR_CHECK))
            }
            .onCompletion { }.collect()
    }

    /**
     * Private and called only from init, so tutorial state is requested once per view model
     * instance.
     */
    private fun isTutorial() = viewModelScope.launch {
        challengeUseCase.isTutorial()
            .flowOn(Dispatchers.IO)
            .onStart { }
            .onEach {
                _isTutorial.emit(it)
            }.catch {
                _isTutorial.emit(BaseResource.Error(it.message ?: it.toString(), code = BaseResource.ERROR_CHECK))
            }
            .onCompletion { }.collect()
    }

    /**
     * Results land in a state flow, so a value equal to the current one is not delivered again to
     * collectors.
     */
    fun isAttendance() = viewModelScope.launch {
        challengerUseCase.checkAttendances()
            .flowOn(Dispatchers.IO)
            .onStart { }
            .onEach {
                _attendance.value = it
            }
            .catch {
                _attendance.value = BaseResource.Error(it.message ?: it.toString(), code = BaseResource.ERROR_CHECK)
            }
            .onCompletion { }.collect()
    }
}
