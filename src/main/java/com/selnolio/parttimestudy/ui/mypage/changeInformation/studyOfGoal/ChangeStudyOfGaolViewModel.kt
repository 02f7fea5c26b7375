/*
 * Holds the study-goal text being edited and submits it through UserUseCase, publishing the result
 * as a BaseResource. The goal starts empty and is prefilled from a saved "changeValue" entry when
 * one exists. After that, changeValue() replaces it, and changeStudyOfGoal() sends whatever value
 * it holds at that moment.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.studyOfGoal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.StudyOfGoalChangeData
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeStudyOfGaolViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userUseCase: UserUseCase,
) : ViewModel() {
    private val _changeStudyOfGoal =
        MutableStateFlow<BaseResource<MessageData>>(BaseResource.Loading())
    val changeStudyOfGoal: MutableStateFlow<BaseResource<MessageData>>
        get() = _changeStudyOfGoal

    private val _studyOfGoal = MutableStateFlow("")
    val studyOfGoal: StateFlow<String>
        get() = _studyOfGoal

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean>
        get() = _loading

    init {
        // loading starts as true but is cleared here, so the screen stays idle until a submission
        // begins.
        _loading.value = false
        // Prefill the goal from the navigation argument, if one was passed
        savedStateHandle.get<String>("changeValue")?.let {
            changeValue(it)
        }
    }

    fun changeValue(studyOfGoal: String) {
        _studyOfGoal.value = studyOfGoal
    }

    /**
     * Runs on the IO dispatcher. An exception from the flow becomes an Error resource whose
     * message is the throwable's toString, instead of escaping the coroutine.
     */
    fun changeStudyOfGoal(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _changeStudyOfGoal.value = BaseResource.Loading()
        userUseCase.studyOfGoalChange(StudyOfGoalChangeData(studyOfGoal.value))
            .catch {
                _changeStudyOfGoal.value = BaseResource.Error(ErrorData(message = it.toString()))
                _loading.value = false
            }
            .collectLatest {
                // Each emission replaces the last result and clears loading, so loading stays
                // false after the first emission.
                _changeStudyOfGoal.value = it
                _loading.value = false
            }
    }
}
