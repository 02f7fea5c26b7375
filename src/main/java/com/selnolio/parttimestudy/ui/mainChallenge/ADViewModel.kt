/*
 * Holds banner lists for the top and bottom placements as state flows the UI observes, each
 * starting in Loading. Construction requests only the bottom list, and the top list loads when
 * bannerTopList is called. Each loader resets its flow to Loading, collects the use case's flow
 * for its placement on the IO dispatcher, and publishes every emitted resource. Any upstream
 * exception becomes Error.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.usecase.ADropUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.usecase.VariableUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ADViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val variableUseCase: VariableUseCase,
    private val adropUseCase: ADropUseCase
) : ViewModel() {

    /**
     * Starting as Loading lets observers show a loading state before the first emission arrives.
     */
    private val _topBannerData =
        MutableStateFlow<BaseResource<List<BannerData>>>(BaseResource.Loading())
    /**
     * Returns the backing MutableStateFlow itself, so outside code can also assign its value.
     */
    val topBannerData: MutableStateFlow<BaseResource<List<BannerData>>>
        get() {
            return _topBannerData
        }

    private val _bottomBannerData =
        MutableStateFlow<BaseResource<List<BannerData>>>(BaseResource.Loading())
    val bottomBannerData: MutableStateFlow<BaseResource<List<BannerData>>>
        get() {
            return _bottomBannerData
        }

    private val _mainBannerData =
        MutableStateFlow<BaseResource<List<BannerData>>>(BaseResource.Loading())
    val mainBannerData: MutableStateFlow<BaseResource<List<BannerData>>>
        get() {
            return _mainBannerData
        }

    init {
        bannerBottomList()
    }

    /**
     * The coroutine runs in viewModelScope, so collection is cancelled when the ViewModel is
     * cleared; the call returns the launched Job.
     */
    fun bannerTopList() = viewModelScope.launch(Dispatchers.IO) {
        // Resetting on each call means a repeat call shows Loading until the new result replaces
        // the old one.
        _topBannerData.value = BaseResource.Loading()
        // catch only sees exceptions thrown upstream of it, and collection then ends with Error as
        // the final value.
        variableUseCase.bannerList("TOP")
            .catch { _topBannerData.value = BaseResource.Error() }
            .collectLatest {
                // The value is set before the delay, so collectLatest cancelling a pending delay
                // on a newer emission never drops a published result.
                _topBannerData.value = it
                delay(200L)
            }
    }

    /**
     * Same flow as bannerTopList for the BOTTOM placement.
     */
    private fun bannerBottomList() = viewModelScope.launch(Dispatchers.IO) {
        _bottomBannerData.value = BaseResource.Loading()
        variableUseCase.bannerList("BOTTOM")
            .catch { _bottomBannerData.value = BaseResource.Error() }
            .collectLatest {
                _bottomBannerData.value = it
                delay(200L)
            }
    }
}
