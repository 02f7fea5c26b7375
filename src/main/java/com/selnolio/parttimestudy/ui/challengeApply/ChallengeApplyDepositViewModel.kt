/*
 * Holds the state of a challenge-application payment screen: the chosen deposit, how much of it is
 * paid from held deposit balance, reward points and a coupon, and the amount still to pay. Callers
 * first push limits and balances in through setters, then call deposit, reward, useCoupon or
 * deleteCoupon, which recompute the dependent flows in a fixed chain ending in totalAmount. On
 * creation it starts network loads that are exposed as BaseResource flows sharing one loading
 * flag. applyDataSet snapshots the current flows into the request body, and setAdditionalReturn
 * requests additional-return data for the saved schedules.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selnolio.parttimestudy.util.isAccessToAge
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyChallengeData
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.ChallengeAdditionalReturnBody
import com.valtavia.parttimestudy.data.ChallengeAdditionalReturnData
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.ChallengeSchedules
import com.valtavia.parttimestudy.data.Coupon
import com.valtavia.parttimestudy.data.CouponData
import com.valtavia.parttimestudy.data.CouponListData
import com.valtavia.parttimestudy.data.OrderItemChallenges
import com.valtavia.parttimestudy.data.RewardUsableRatioData
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.usecase.CouponUseCase
import com.valtavia.parttimestudy.usecase.RewardUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import java.util.ArrayList
import java.util.HashSet

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Hilt builds this with the navigation arguments in savedStateHandle, from which the keys "id",
 * "cafeData" and "schedules" are read.
 */
@HiltViewModel
class ChallengeApplyDepositViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase,
    private val userUseCase: UserUseCase,
    private val couponUseCase: CouponUseCase,
    private val rewardUseCase: RewardUseCase
) : ViewModel() {

    /**
     * Each BaseResource flow starts as Loading and is then replaced by whatever its use case flow
     * emits, or by Error if that flow throws.
     */
    private val _challengeDetailInfo =
        MutableStateFlow<BaseResource<ChallengeDetailInfoData>>(BaseResource.Loading())
    val challengeDetailInfo: MutableStateFlow<BaseResource<ChallengeDetailInfoData>> = _challengeDetailInfo

    private val _challengeApply =
        MutableStateFlow<BaseResource<ApplyChallengeData>>(BaseResource.Loading())
    val challengeApply: MutableStateFlow<BaseResource<ApplyChallengeData>> = _challengeApply

    private val _additionalReturn =
        MutableStateFlow<BaseResource<ChallengeAdditionalReturnData>>(BaseResource.Loading())
    val additionalReturn: MutableStateFlow<BaseResource<ChallengeAdditionalReturnData>> = _additionalReturn

    private val _userData =
        MutableStateFlow<BaseResource<UserInfoData>>(BaseResource.Loading())
    val userData: MutableStateFlow<BaseResource<UserInfoData>> = _userData

    private val _couponList =
        MutableStateFlow<BaseResource<CouponListData>>(BaseResource.Loading())
    val couponList: MutableStateFlow<BaseResource<CouponListData>> = _couponList

    private val _rewardUsableRatio =
        MutableStateFlow<BaseResource<RewardUsableRatioData>>(BaseResource.Loading())
    val rewardUsableRatio: MutableStateFlow<BaseResource<RewardUsableRatioData>> = _rewardUsableRatio

    /**
     * Filled only by setAdditionalReturn from the saved "schedules" array, and deduplicated by
     * scheduleDistinct when the apply body is built.
     */
    private val _schedules = MutableStateFlow<List<ChallengeSchedules>>(listOf())
    val schedules: StateFlow<List<ChallengeSchedules>> = _schedules


    /**
     * Starts true so the screen shows loading before any init load has emitted.
     */
    private val _loading =
        MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    //예약금
    private val _deposit = MutableStateFlow(0)
    /**
     * Holds the requested deposit after deposit() has applied the max and minor caps; useDeposit,
     * couponDeposit, additional100Per and totalAmount are all derived from it.
     */
    val deposit: StateFlow<Int> = _deposit

    /**
     * Below this value, deposit() clears the coupon and reward instead of checking limits.
     */
    private val _minDeposit = MutableStateFlow(0)
    val minDeposit: StateFlow<Int> = _minDeposit

    private val _maxDeposit = MutableStateFlow(0)
    val maxDeposit: StateFlow<Int> = _maxDeposit

    private val _averDeposit = MutableStateFlow(0)
    val averDeposit: StateFlow<Int> = _averDeposit

    //보유 예치금
    private val _userDeposit = MutableStateFlow(0)
    /**
     * Upper bound for useDeposit, which is never set above this balance.
     */
    val userDeposit: StateFlow<Int> = _userDeposit


    //사용한 예치금
    private val _useDeposit = MutableStateFlow(0)
    val useDeposit: StateFlow<Int> = _useDeposit

    /**
     * Amount taken off by a FIXED_PRICE or FIXED_RATE coupon; it is 0 for other coupon types and
     * for any discount under 1000.
     */
    private val _couponDeposit = MutableStateFlow(0)
    val couponDeposit: StateFlow<Int> = _couponDeposit

    //미성년자 예약금 한계
    private val _minorDeposit = MutableStateFlow(50000)
    val minorDeposit: StateFlow<Int> = _minorDeposit

    //예약금 미성년자 한계
    private val _minorLimit = MutableStateFlow(false)
    val minorLimit: StateFlow<Boolean> = _minorLimit

    //사용한 리워드
    private val _reward = MutableStateFlow(0)
    val reward: StateFlow<Int> = _reward

    //보유 리워드
    private val _userReward = MutableStateFlow(0)
    val userReward: StateFlow<Int> = _userReward

    //리워드 제한
    private val _rewardRatio = MutableStateFlow(0)
    /**
     * Percent of the deposit that reward may cover; for example, a deposit of 30000 with a ratio
     * of 10 allows at most 3000.
     */
    val rewardRatio: StateFlow<Int> = _rewardRatio

    private val _isRewardUsable = MutableStateFlow(true)
    /**
     * Set false when the last requested reward exceeded the ratio cap.
     */
    val isRewardUsable: StateFlow<Boolean> = _isRewardUsable

    //사용한 쿠폰
    private val _useCoupon =
        MutableStateFlow(CouponData())
    val useCoupon: StateFlow<CouponData> = _useCoupon

    /**
     * Set only through userCoupon; while it is above 0, a deposit at or above the minimum turns
     * couponUseLimit false.
     */
    private val _couponCount = MutableStateFlow(0)
    val couponCount : StateFlow<Int> = _couponCount

    //쿠폰 제한
    private val _couponUseLimit = MutableStateFlow(true)
    val couponUseLimit : StateFlow<Boolean> = _couponUseLimit

    /**
     * Set false when the deposit reaches the minimum, exceeds the held deposit balance, and the
     * user holds some reward.
     */
    private val _rewardUseLimit = MutableStateFlow(true)
    val rewardUseLimit : StateFlow<Boolean> = _rewardUseLimit

    //추가 환불 퍼센트
    private val _additionalRefund = MutableStateFlow(0.0)
    val additionalRefund : StateFlow<Double> = _additionalRefund

    /**
     * Part of additionalRefund contributed by the current coupon, kept so it can be subtracted
     * again; for example, a base of 5 plus a return-rate coupon of 3 gives 8, and switching to a
     * FIXED_PRICE coupon brings it back to 5.
     */
    private val _refundAdd = MutableStateFlow(0.0)
    val refundAdd : StateFlow<Double> = _refundAdd

    //추가 환불 퍼센트를 적용한 총 예치금
    private val _additional100Per = MutableStateFlow(0.0)
    /**
     * Deposit plus additionalRefund percent of it; for example, 20000 at 8 gives 21600.
     */
    val additional100Per  : StateFlow<Double> = _additional100Per

    /**
     * Sent unchanged as the pay method in applyDataSet.
     */
    private val _payMethod = MutableStateFlow("CARD")
    val payMethod: StateFlow<String> = _payMethod

    //사용할 금액
    private val _totalAmount = MutableStateFlow(0)
    /**
     * Remainder after held deposit, coupon discount and reward are taken from the deposit.
     */
    val totalAmount: StateFlow<Int> = _totalAmount

    //사용자 나이
    private val _birth = MutableStateFlow("1995-06-16")
    val birth: StateFlow<String> = _birth

    private val _cafeData = MutableStateFlow<ApplyStudyCafeData?>(null)
    /**
     * Stays null unless "cafeData" was passed, in which case the four cafe fields of the apply
     * body are null.
     */
    val cafeData: StateFlow<ApplyStudyCafeData?> = _cafeData

    /**
     * These four loads run concurrently and all write the same _loading flag. Any successful
     * emission or error sets it false.
     */
    init {
        userData()
        couponList()
        rewardUsableRatio()
        // The detail load starts only when an "id" argument is present; the other loads start
        // regardless.
        savedStateHandle.get<Int>("id")?.let { challengeDetailInfo(it) }
        savedStateHandle.get<ApplyStudyCafeData>("cafeData")?.let {
            _cafeData.update { _ ->
                it
            }
        }
    }

    private fun setSchedules(schedules: List<ChallengeSchedules>) {
        _schedules.value = schedules
    }

    /**
     * Keeps the first schedule for each applyDate in list order and drops later ones with the same
     * date; for example, dates A, B, A yield the first A and then B.
     */
    private fun scheduleDistinct(): List<ChallengeSchedules> {
        val schedules = this.schedules.value
        val seen = HashSet<Any>()
        val list = ArrayList<ChallengeSchedules>()
        for (obj in schedules) {
            if (seen.add(obj.applyDate)) {
                list.add(obj)
            }
        }
        return list
    }

    fun rewardRatio(ratio: Int) {
        _rewardRatio.update { ratio }
    }

    fun minDeposit(min: Int) {
        _minDeposit.update { min }
    }

    fun maxDeposit(max: Int) {
        _maxDeposit.update { max }
    }

    fun averDeposit(aver: Int) {
        _averDeposit.update { aver }
    }

    /**
     * Each call first resets the minor, coupon and reward limit flags to their permissive values,
     * so the flags reflect only the latest request.
     */
    fun deposit(dep: Int) {
        _deposit.update { dep }
        _minorLimit.update { false }
        _couponUseLimit.update { true }
        _rewardUseLimit.update { true }

        // A deposit under the minimum removes the coupon and zeroes reward; the recalculation
        // below then reflects that.
        if (dep >= _minDeposit.value) {
            couponUseLimit()
            if(dep > _userDeposit.value && _userReward.value > 0){
                _rewardUseLimit.update { false }
            }
            // The max cap is applied before the minor cap. When both hold, the lower of the two
            // is the one kept.
            if (dep > _maxDeposit.value) {
                _deposit.update { _maxDeposit.value }
            }
            // For example, a request of 80000 with max 100000, minor cap 50000 and a birth that
            // fails isAccessToAge(18) ends at 50000 with minorLimit true.
            if(dep > _minorDeposit.value && !birth.value.isAccessToAge(18)){
                _deposit.update { minOf(it, _minorDeposit.value) }
                _minorLimit.update { true }
            }
        } else {
            deleteCoupon()
            _reward.update { 0 }
        }
        // Order matters: additional100Percent and useDeposit read the clamped deposit, and
        // discountCoupon ends in totalAmount, which trims reward if the total went negative.
        additional100Percent()
        useDeposit()
        discountCoupon()
    }

    /**
     * Gives min(deposit, userDeposit); for example, a deposit of 30000 with 12000 held gives
     * 12000. discountCoupon may lower it further.
     */
    private fun useDeposit() {
        _useDeposit.update { _deposit.value }
        if (_useDeposit.value > _userDeposit.value) {
            _useDeposit.update { _userDeposit.value }
        }
    }

    /**
     * The cap checks compare the requested rew, and each applicable cap only lowers the value
     * already clamped above.
     */
    fun reward(rew: Int) {
        // For example, requesting 5000 with userReward 4000, deposit 30000 and ratio 10 clamps to
        // 4000, then to the ratio cap of 3000, and sets isRewardUsable false.
        _reward.update { rew }
        _isRewardUsable.update { true }
        if (rew > userReward.value) {
            _reward.update { _userReward.value }
        }
        if (rew > _deposit.value) {
            _reward.update { minOf(it, _deposit.value) }
        }
        // Integer division rounds down, so a deposit of 15555 at ratio 10 gives 1555.
        val rr = (_deposit.value * _rewardRatio.value) / 100
        if (rew > rr) {
            _isRewardUsable.update { false }
            _reward.update { minOf(it, rr) }
        }
        // totalAmount may call reward again with a smaller value when the total goes negative.
        totalAmount()
    }

    fun userDeposit(deposit: Int) {
        _userDeposit.update { deposit }
    }

    fun userReward(reward: Int) {
        _userReward.update { reward }
    }

    fun rewardUseAll(){
        // Requests the full balance; the deposit and ratio caps in reward still apply.
        reward(_userReward.value)
    }

    fun useCoupon(coupon: CouponData = CouponData()) {
        // discountCoupon runs before additional100Percent so the total uses the refundAdd of the
        // new coupon.
        _useCoupon.update { coupon }
        discountCoupon()
        additional100Percent()
    }

    fun deleteCoupon(coupon: CouponData = CouponData()) {
        // Same steps as useCoupon; the call with no argument stores a default CouponData, whose
        // discountType decides the branch taken.
        _useCoupon.update { coupon }
        discountCoupon()
        additional100Percent()
    }

    private fun discountCoupon() {
        // Every branch first removes the previous coupon's refundAdd from additionalRefund, so
        // switching coupons never stacks return rates.
        when (_useCoupon.value.discountType) {
            "FIXED_PRICE" -> {
                _additionalRefund.update { additionalRefund.value - _refundAdd.value }
                _refundAdd.update { 0.0 }
                useDeposit()
                // A discount below 1000 is not applied, as the order sends it as 0.
                _couponDeposit.update { _useCoupon.value.discountValue.let { if (it < 1000) 0 else it } }
                // Caps held-deposit use so that it plus the coupon stays within the deposit; for
                // example, deposit 20000, 19000 held and a coupon of 2000 give useDeposit 18000
                // and a total of 0.
                val dv = _deposit.value - _couponDeposit.value
                if (_useDeposit.value > dv) {
                    _useDeposit.update { dv }
                }
                totalAmount()
            }

            "FIXED_RATE" -> {
                _additionalRefund.update { additionalRefund.value - _refundAdd.value }
                _refundAdd.update { 0.0 }
                useDeposit()
                // The deposit is divided by discountValue, as the server does. For example,
                // 20000 / 10 gives 2000. A discountValue of 0 counts as 1, and a discount below
                // 1000 as none, as in the FIXED_PRICE branch.
                _couponDeposit.update { (_deposit.value / _useCoupon.value.discountValue.coerceAtLeast(1)).let { if (it < 1000) 0 else it } }
                val dv = _deposit.value - _couponDeposit.value
                if (_useDeposit.value > dv) {
                    _useDeposit.update { dv }
                }
                totalAmount()
            }

            "FIXED_RETURN_RATE" -> {
                _additionalRefund.update { additionalRefund.value - _refundAdd.value }
                // A return-rate coupon adds its discountValue as percentage points and discounts
                // no amount.
                _refundAdd.update { _useCoupon.value.discountValue.toDouble() }
                _additionalRefund.update { additionalRefund.value + _refundAdd.value }
                _couponDeposit.update { 0 }
                useDeposit()
                totalAmount()
            }

            else -> {
                _additionalRefund.update { additionalRefund.value - _refundAdd.value }
                _refundAdd.update { 0.0 }
                _couponDeposit.update { 0 }
                useDeposit()
                totalAmount()
            }
        }
    }

    fun userCoupon(count: Int) {
        _couponCount.update { count }
    }

    private fun couponUseLimit(){
        // Only ever lowers the flag; deposit() resets it to true before calling.
        if(_couponCount.value > 0) {
            _couponUseLimit.update {false}
        }
    }

    fun additionalRefund(refund: Double) {
        // Replaces the whole percentage, including any refundAdd from the current coupon, and does
        // not recompute additional100Per.
        _additionalRefund.update { refund }
    }

    private fun additional100Percent() {
        _additional100Per.update {
            _deposit.value.toDouble() + ((_deposit.value.toDouble() * _additionalRefund.value) / 100)
        }
    }

    fun payMethod(payMethod: String) {
        _payMethod.update { payMethod }
    }

    private fun totalAmount() {
        // Goes negative when the deductions exceed the deposit, for example after the deposit is
        // lowered.
        _totalAmount.update { _deposit.value + -_useDeposit.value + -_couponDeposit.value + -_reward.value }

        //예치금을 줄였을 때 포인트가 예치금을 넘어갔을 때 예치금만큼 낮추기
        if(_totalAmount.value < 0 && _reward.value >= -_totalAmount.value){
            // Lowers reward by the overshoot: deposit 10000 with reward 12000 gives -2000, so
            // reward(10000) is called and reapplies its caps. If the overshoot is larger than the
            // reward, the negative total stays.
            reward(_reward.value - -_totalAmount.value)
        }
    }

    fun userBirth(age: String) {
        // Read by deposit() through isAccessToAge; the initial value is used until this is called.
        _birth.update { age }
    }

    private fun rewardUsableRatio() = viewModelScope.launch(Dispatchers.IO) {
        _loading.update { true }
        _rewardUsableRatio.update { BaseResource.Loading() }
        // A thrown error becomes Error carrying the exception's text; each emission is copied
        // as-is and clears the loading flag.
        rewardUseCase.rewardUsableRatio()
            .catch {
                _rewardUsableRatio.update { BaseResource.Error(ErrorData(message = it.toString())) }
                _loading.update { false }
            }.collectLatest {
                _rewardUsableRatio.update { _ ->
                    it
                }
                _loading.update { false }
            }
    }

    private fun userData() = viewModelScope.launch(Dispatchers.IO) {
        _loading.update { true }
        _userData.update { BaseResource.Loading() }
        userUseCase.information()
            .catch {
                _userData.update { BaseResource.Error(ErrorData(message = it.toString())) }
                _loading.update { false }
            }.collectLatest {
                _userData.update { _ ->
                    it
                }
                _loading.update { false }
            }
    }

    private fun challengeDetailInfo(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.update { true }
        _challengeDetailInfo.update { BaseResource.Loading() }
        challengeUseCase.detail(id.toString())
            .catch {
                // Unlike the other loads, this error carries no message.
                _challengeDetailInfo.update { BaseResource.Error() }
                _loading.update { false }
            }.collectLatest {
                _challengeDetailInfo.update { _ ->
                    it
                }
                _loading.update { false }
            }
    }

    fun setAdditionalReturn(type: String) {
        // Does nothing when "schedules" is absent; otherwise it stores them for scheduleDistinct
        // and requests the return data.
        savedStateHandle.get<Array<ChallengeSchedules>>("schedules")?.let {
            setSchedules(it.toList())
            additionalReturn(type, it.toList())
        }
    }

    private fun additionalReturn(type: String, schedules: List<ChallengeSchedules>) =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.update { true }
            _additionalReturn.update { BaseResource.Loading() }
            challengeUseCase.additionalReturn(
                ChallengeAdditionalReturnBody(
                    savedStateHandle.get<Any>("id").toString(),
                    type,
                    schedules
                )
            )
                .catch {
                    _additionalReturn.update { BaseResource.Error(ErrorData(message = it.toString())) }
                    _loading.update { false }
                }.collectLatest {
                    _additionalReturn.update { _ ->
                        it
                    }
                    _loading.update { false }
                }
        }

    /**
     * Reads the current flows, so it reflects whatever deposit, reward and coupon calls ran last;
     * a coupon is attached only when couponId is not 0.
     */
    fun applyDataSet(challengeId: Int, challengeType: String): ApplyChallengeBody {
        val coupon = if (_useCoupon.value.couponId != 0) {
            Coupon(
                _useCoupon.value.couponId,
                _useCoupon.value.id,
                _useCoupon.value.couponType,
                _useCoupon.value.discountType,
                if(_couponDeposit.value < 1000) {
                    // discountCoupon already stores 0 for discounts under 1000, so this repeats
                    // that rule for the body.
                    0
                }else{
                    _couponDeposit.value
                },
                _useCoupon.value.maxDiscountAmount
            )
        } else {
            null
        }
        return ApplyChallengeBody(
            _cafeData.value?.studyCafeId,
            _cafeData.value?.spotId,
            _cafeData.value?.latitude,
            _cafeData.value?.longitude,
            _payMethod.value,
            _reward.value,
            _useDeposit.value,
            _deposit.value,
            _totalAmount.value,
            listOf(
                OrderItemChallenges(
                    challengeId,
                    challengeType,
                    scheduleDistinct(),
                    coupon
                )
            )
        )
    }

    /**
     * The list result is only exposed; couponCount is not derived from it but set separately
     * through userCoupon.
     */
    private fun couponList() = viewModelScope.launch(Dispatchers.IO) {
        _loading.update { true }
        _couponList.update { BaseResource.Loading() }
        couponUseCase.list(
            "0",
            "100",
            null
        )
            .catch {
                _couponList.update { BaseResource.Error(ErrorData(message = it.toString())) }
                _loading.update { false }
            }.collectLatest {
                _couponList.update { _ ->
                    it
                }
                _loading.update { false }
            }
    }
}
