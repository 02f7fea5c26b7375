/*
 * Backs the invite-by-ID screen with three request states: the user's own follow code, user
 * summaries looked up by a follow code, and the result of following a user. Each operation runs on
 * the IO dispatcher and collects a flow from FollowUseCase. It writes each result or error into
 * that operation's StateFlow, then drops back to Loading after 200 ms. All three share one loading
 * flag, and the follow code is requested once at construction.
 */
package com.selnolio.parttimestudy.ui.mypage.follow.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.FollowData
import com.valtavia.parttimestudy.data.MyFollowCodeData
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
class IdNumInviteViewModel @Inject constructor(private val followUseCase: FollowUseCase) : ViewModel(){

    private val _followSummaries = MutableStateFlow<BaseResource<UserSummariesListData>>(BaseResource.Loading())
    val followSummaries : MutableStateFlow<BaseResource<UserSummariesListData>> = _followSummaries

    private val _follow = MutableStateFlow<BaseResource<FollowData>>(BaseResource.Loading())
    val follow : MutableStateFlow<BaseResource<FollowData>> = _follow

    private val _followCode = MutableStateFlow<BaseResource<MyFollowCodeData>>(BaseResource.Loading())
    val followCode : MutableStateFlow<BaseResource<MyFollowCodeData>> = _followCode


    /**
     * Shared by all three operations: each sets it true when it starts and false when its own
     * result or error arrives.
     */
    private val _loading = MutableStateFlow(true)
    val loading : StateFlow<Boolean>
        get() = _loading


    var _nickname = ""


    /**
     * Runs on creation, so followCode starts moving out of Loading without any call from the
     * screen.
     */
    init {
        friendInviteCode()

    }

    fun followSummaries(followCode: String) = viewModelScope.launch(Dispatchers.IO){
        _loading.value = true
        _followSummaries.value = BaseResource.Loading()

        // This catch only handles failures upstream of it. It records the failure as an Error, and
        // the flow then completes without calling the collectLatest block.
        val str = followUseCase.summaries(followCode, null).catch {
            _followSummaries.value = BaseResource.Error(ErrorData(message=it.toString()))
            _loading.value = false
        }

        // collectLatest cancels a still-running block when a newer value arrives, so a second
        // emission within 200 ms skips the first one's reset.
        str.collectLatest {
            _followSummaries.value = it

            _loading.value = false
            // Reset to Loading shortly after delivering the result
            delay(200)
            _followSummaries.value = BaseResource.Loading()
        }



    }

    fun follow(userId : Int) = viewModelScope.launch(Dispatchers.IO){
        _loading.value = true
        _follow.value = BaseResource.Loading()

        val str = followUseCase.follow(userId).catch {
            _follow.value = BaseResource.Error(ErrorData(message=it.toString()))
            _loading.value = false
        }

        str.collectLatest {
            _follow.value = it

            _loading.value = false
            // StateFlow ignores a value equal to its current one. Going back to Loading lets an
            // identical later result still reach collectors.
            delay(200)
            _follow.value = BaseResource.Loading()
        }



    }

    /**
     * Private and called only from init.
     */
    private fun friendInviteCode() = viewModelScope.launch(Dispatchers.IO){
        _loading.value = true
        _followCode.value = BaseResource.Loading()

        val str = followUseCase.followCode().catch {
            _followCode.value = BaseResource.Error(ErrorData(message=it.toString()))
            _loading.value = false
        }

        str.collectLatest {
            _followCode.value = it

            _loading.value = false
            delay(200)
            _followCode.value = BaseResource.Loading()
        }
    }


}
