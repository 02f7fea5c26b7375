/*
 * Drives a screen that sets scheduled notifications for one challenger. On creation it reads
 * "challengerId" from the saved state and starts two fetches, one for the challenge detail and one
 * for the stored notification settings. Each result is published as a BaseResource StateFlow, and
 * both fetches share one loading flag. The UI edits the schedule list, message and switch through
 * the change and data methods. confirmEnabled and changeInit decide whether saving makes sense,
 * with changeInit comparing against the baseline given to initDataSet and initScheduleSet.
 * scheduleNotificationSave turns the entries that have an hour into date-time strings and posts
 * them.
 */
package com.selnolio.parttimestudy.ui.scheduleNotification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.data.ChallengerDetailData
import com.valtavia.parttimestudy.data.ScheduleNotificationDetailData
import com.valtavia.parttimestudy.data.ScheduleNotificationSaveBody
import com.valtavia.parttimestudy.data.ScheduleNotificationSaveData
import com.valtavia.parttimestudy.usecase.ChallengerUseCase
import com.valtavia.parttimestudy.usecase.NotificationUseCase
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
class ScheduleNotificationSetViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengerUseCase: ChallengerUseCase,
    private val notificationUseCase: NotificationUseCase
) : ViewModel() {

    private val _challengeDetail =
        MutableStateFlow<BaseResource<ChallengerDetailData>>(BaseResource.Loading())
    val challengeDetail = _challengeDetail

    private val _scheduleNotificationDetail =
        MutableStateFlow<BaseResource<ScheduleNotificationDetailData>>(BaseResource.Loading())
    val scheduleNotificationDetail = _scheduleNotificationDetail

    private val _scheduleNotificationSave =
        MutableStateFlow<BaseResource<ScheduleNotificationSaveData>>(BaseResource.Loading())
    val scheduleNotificationSave = _scheduleNotificationSave


    private val _scheduleNotificationDetailInitData =
        MutableStateFlow<ScheduleNotificationDetailData?>(null)
    val scheduleNotificationDetailInitData: StateFlow<ScheduleNotificationDetailData?> get() = _scheduleNotificationDetailInitData

    /**
     * Each triple is a date key, a flag that is kept but not read here, and hour text, where empty
     * hour text means no time is picked; addData and setData keep the date key unique.
     */
    private val _scheduleList = MutableStateFlow<List<Triple<String, Boolean, String>>>(listOf())
    val scheduleList: StateFlow<List<Triple<String, Boolean, String>>> get() = _scheduleList

    private val _initScheduleList = MutableStateFlow<List<Triple<String, Boolean, String>>>(listOf())
    val initScheduleList: StateFlow<List<Triple<String, Boolean, String>>> get() = _initScheduleList

    private val _message = MutableStateFlow<String>("")
    val message: StateFlow<String> get() = _message

    private val _switch = MutableStateFlow<Boolean>(false)
    val switch: StateFlow<Boolean> get() = _switch

    private val _loading = MutableStateFlow<Boolean>(true)
    val loading: StateFlow<Boolean> get() = _loading

    var challenge = 0
    var challenger = 0

    init {
        // Without a "challengerId" nothing is fetched and loading stays false, otherwise the
        // launched fetches set it back to true.
        _loading.value = false
        savedStateHandle.get<Int>("challengerId")?.let {
            challengeDetail(it)
            scheduleNotificationDetail(it)
        }
    }


    fun initDataSet(data: ScheduleNotificationDetailData) {
        _scheduleNotificationDetailInitData.value = data
    }

    fun initScheduleSet(data: List<Triple<String, Boolean, String>>) {
        _initScheduleList.value = data
    }

    fun changeMessage(message: String) {
        _message.value = message
    }

    fun changeSwitch(enabled: Boolean) {
        _switch.value = enabled
    }

    /**
     * Keeps every date and flag but blanks every hour, e.g. (d, true, "9") becomes (d, true, "");
     * the map is used only for its side effect of filling temp.
     */
    fun changeSwitchAndDataInit(enabled: Boolean) {
        _switch.value = enabled
        val temp = mutableListOf<Triple<String, Boolean, String>>()
        _scheduleList.value.map {
            val data = Triple(it.first, it.second, "")
            temp.add(data)
        }
        _scheduleList.value = temp
    }

    /**
     * index must be within 0..size or add throws; distinctBy keeps the first triple per date, so
     * inserting at 0 a date already present replaces the old entry, e.g. [(d,_,"9")] plus
     * (d,_,"10") at 0 leaves [(d,_,"10")], while inserting it after the old entry drops the new
     * one.
     */
    fun addData(index: Int, data: Triple<String, Boolean, String>) {
        val temp = mutableListOf<Triple<String, Boolean, String>>()
        temp.addAll(_scheduleList.value)
        temp.add(index, data)
        _scheduleList.value = temp.distinctBy { it.first }
    }

    /**
     * index must be an existing position; if the new date equals another entry's date, the later
     * of the two is dropped.
     */
    fun setData(index: Int, data: Triple<String, Boolean, String>) {
        val temp = mutableListOf<Triple<String, Boolean, String>>()
        temp.addAll(_scheduleList.value)
        temp.set(index, data)
        _scheduleList.value = temp.distinctBy { it.first }
    }

    /**
     * Only the hour of the entry with the same date changes, and its existing flag is kept; an
     * unknown date leaves the list content unchanged.
     */
    fun updateData(data: Triple<String, Boolean, String>) {
        val temp = mutableListOf<Triple<String, Boolean, String>>()
        _scheduleList.value.forEach {
            if (it.first == data.first) {
                val newData = Triple(it.first, it.second, data.third)
                temp.add(newData)
            } else {
                temp.add(it)
            }
        }
        _scheduleList.value = temp
    }

    /**
     * Empties the list; confirmEnabled then returns false.
     */
    fun initData() {
        val temp = mutableListOf<Triple<String, Boolean, String>>()
        temp.clear()
        _scheduleList.value = temp
    }


    //버튼 활성화 함수
    fun confirmEnabled(): Boolean {
        //세부시간을 하나하고 지정하지 않으면 비활성화
        return when {
            // Same result as asking whether any entry has non-empty hour text.
            _scheduleList.value.isEmpty() -> {
                false
            }
            else -> {
                _scheduleList.value.forEach {
                    if (it.third.isNotEmpty()) {
                        //하나 이상의 세부 시간이 지정되면 true
                        return true
                    }
                }
                return false
            }
        }
    }

    //위 데이터가 초기화 값과 다른 값인가 비교
    fun changeInit(): Boolean {
        // Checks run in order: missing baseline, list equality, stored schedules, switch, message;
        // the first difference returns true.
        val currentList = _scheduleList.value
        //현재 초기화 데이터가 없다면 변경사항 허락
        val initData = _scheduleNotificationDetailInitData.value ?: return true
        //리스트 요소가 다를 때
        if (initScheduleList.value != currentList) {
            return true
        }
        initData.let { init ->
            //현재 date의 요소가 초기값에서 변경되었는지 비교
            init.schedules.forEach {
                // Each stored schedule is split into a date string and an "H" hour string, and
                // each is compared against the current triples' first and third values.
                val date = DateTimeUtil.dateTimeParse(it, "yyyy-MM-dd")
                val time = DateTimeUtil.dateTimeParse(it, "H")
                // Date and hour are matched independently across all entries, so a stored schedule
                // with date d at hour 9 counts as matched when one entry has d and another has
                // hour "9".
                val dateMatch = currentList.any { it.first == date }
                val timeMatch = currentList.any { it.third == time }

                //요소가 하나라도 틀릴 때
                if (!dateMatch || !timeMatch) {
                    return true
                }
            }

        }
        // Only reached when every stored schedule found a date and an hour in the current list.
        val initDataEnable = initData.enabled
        val initDataMessage = initData.message

        val currentSwitch = _switch.value
        val currentMessage = _message.value

        //스위치가 변경되었을 경우
        if (initDataEnable != currentSwitch) {
            return true
        }

        //메세지가 변경되었을 경우
        if (initDataMessage != currentMessage) {
            return true
        }

        //그 외의 경우는 false
        return false
    }

    /**
     * Failures become an Error that carries the throwable's text; whichever of the two init
     * fetches finishes first clears the shared loading flag.
     */
    private fun challengeDetail(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        // Loading is shared by all requests, and each one clears it on its own result or on
        // error.
        _loading.value = true
        _challengeDetail.value = BaseResource.Loading()
        challengerUseCase.challengerDetail(id.toString()).catch {
            _challengeDetail.value = BaseResource.Error(ErrorData(it.toString()))
            _loading.value = false
        }.collectLatest {
            _challengeDetail.value = it
            _loading.value = false
        }

    }

    /**
     * Public, so it can be called again to reload; unlike challengeDetail, a failure here yields
     * an Error with no data.
     */
    fun scheduleNotificationDetail(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _scheduleNotificationDetail.value = BaseResource.Loading()
        notificationUseCase.scheduleNotificationDetail(id.toString()).catch {
            _scheduleNotificationDetail.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _scheduleNotificationDetail.value = it
            // Keeps loading true for 200 ms after the result is published.
            delay(200)
            _loading.value = false

        }
    }

    //등록
    fun scheduleNotificationSave(challengerId: Int, challengeId: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            val scheduleList = mutableListOf<String>()
            this@ScheduleNotificationSetViewModel.scheduleList.value.forEach {
                if (it.third.isNotEmpty()) {
                    // Single-digit hours get a leading zero, so "9" becomes "09:00:00" and "14"
                    // becomes "14:00:00", giving "dT09:00:00"; entries without an hour are
                    // skipped.
                    val time = if (it.third.length > 1) {
                        "${it.third}:00:00"
                    } else {
                        "0${it.third}:00:00"
                    }
                    scheduleList.add("${it.first}T${time}")
                }
            }
            // An empty message is replaced by the default text only in the request body, and
            // _message itself stays empty.
            val message = if (_message.value.isEmpty()) "챌린지 도전을 잊지말아요!" else _message.value
            val body = ScheduleNotificationSaveBody(
                challengerId = challengerId,
                challengeId = challengeId,
                message = message,
                schedules = scheduleList,
                enabled = switch.value
            )
            // The save result starts as Loading again, so the UI does not see a previous save's
            // outcome while this request runs.
            _scheduleNotificationSave.value = BaseResource.Loading()
            notificationUseCase.scheduleNotificationSave(body).catch {
                _scheduleNotificationSave.value = BaseResource.Error()
                _loading.value = false
            }.collectLatest {
                _scheduleNotificationSave.value = it
                // As with the detail fetch, loading stays true for 200 ms after the save result is
                // published.
                delay(200)
                _loading.value = false
            }

        }

}
