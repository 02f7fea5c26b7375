/*
 * ViewModel for a product purchase screen that reads the product from saved state, loads user info
 * and the reward usage ratio on creation, and lets the UI enter a price, balances, reward and
 * deposit so it can work out the amount still to pay. setPrice, setUserReward, setUserDeposit and
 * rewardRatio should be called before setReward and setDeposit, because the clamping reads
 * whatever those values hold at the time. The UI then calls productTempOrder, orderApprove and
 * orderStatusCheck, and each posts its outcome to its own BaseResource flow. Every request shares
 * the one loading flag.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.OrderApproveBody
import com.valtavia.parttimestudy.data.OrderApproveData
import com.valtavia.parttimestudy.data.OrderStatusCheckData
import com.valtavia.parttimestudy.data.PaymentProduct
import com.valtavia.parttimestudy.data.ProductDefaultData
import com.valtavia.parttimestudy.data.ProductTempOrderBody
import com.valtavia.parttimestudy.data.ProductTempOrderData
import com.valtavia.parttimestudy.data.RewardUsableRatioData
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.usecase.CommerceUseCase
import com.valtavia.parttimestudy.usecase.RewardUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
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
class ProductApplyViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val commerceUseCase: CommerceUseCase,
    private val userUseCase: UserUseCase,
    private val rewardUseCase: RewardUseCase
) : ViewModel() {

    private val _productData = MutableStateFlow<ProductDefaultData?>(null)
    val productData: StateFlow<ProductDefaultData?>
        get() = _productData

    private val _productApply =
        MutableStateFlow<BaseResource<ProductTempOrderData>>(BaseResource.Loading())
    val productApply = _productApply

    private val _userData = MutableStateFlow<BaseResource<UserInfoData>>(BaseResource.Loading())
    val userData = _userData

    private val _approve = MutableStateFlow<BaseResource<OrderApproveData>>(BaseResource.Loading())
    val approve = _approve

    private val _orderStatusCheck =
        MutableStateFlow<BaseResource<OrderStatusCheckData>>(BaseResource.Loading())
    val orderStatusCheck = _orderStatusCheck

    private val _rewardUsableRatio =
        MutableStateFlow<BaseResource<RewardUsableRatioData>>(BaseResource.Loading())
    val rewardUsableRatio = _rewardUsableRatio

    /**
     * The user* fields hold the balances the caller reports; deposit and reward hold the amounts
     * actually applied, clamped against those balances.
     */
    private val _userDeposit = MutableStateFlow(0)
    val userDeposit: StateFlow<Int> get() = _userDeposit
    private val _deposit = MutableStateFlow(0)
    val deposit: StateFlow<Int> get() = _deposit
    private val _userReward = MutableStateFlow(0)
    val userReward: StateFlow<Int> get() = _userReward
    private val _reward = MutableStateFlow(0)
    val reward: StateFlow<Int> get() = _reward
    private val _price = MutableStateFlow(0)
    val price: StateFlow<Int> get() = _price
    private val _amount = MutableStateFlow(0)
    val amount: StateFlow<Int> get() = _amount
    /**
     * Sent as-is in the temp order body; stays "CARD" until payMethod is called.
     */
    private val _payMethod = MutableStateFlow("CARD")
    val payMethod: StateFlow<String> get() = _payMethod
    /**
     * A percentage of price; setReward caps reward at price * ratio / 100 with integer division,
     * so a ratio of 0 caps reward at 0.
     */
    private val _rewardRatio = MutableStateFlow(0)
    val rewardRatio: StateFlow<Int> get() = _rewardRatio
    private val _isRewardUsable = MutableStateFlow(true)
    val isRewardUsable: StateFlow<Boolean> get() = _isRewardUsable
    /**
     * Shared by all four requests and starts true; it reflects whichever request last started or
     * finished, not whether all of them are done.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    init {
        // If the "productData" key is missing, productData stays null and productTempOrder falls
        // back to 0 for productId and sellPrice.
        val data = savedStateHandle.get<ProductDefaultData>("productData")
        if (data != null) {
            _productData.value = data
        }
        // Both loads run concurrently on IO, and each sets and clears the shared loading flag on
        // its own.
        userData()
        rewardUsableRatio()
    }

    fun rewardRatio(ratio: Int) {
        _rewardRatio.value = ratio
    }

    fun payMethod(payMethod: String) {
        _payMethod.value = payMethod
    }

    /**
     * Only amount is recomputed here; existing reward and deposit are not re-clamped, so if they
     * exceed the new price, the floor in setTotalAmount keeps amount at 0.
     */
    fun setPrice(p: Int) {
        _price.value = p
        setTotalAmount()
    }

    fun setUserReward(r: Int) {
        _userReward.value = r
    }

    /**
     * Clamps the requested reward to the user's balance, the price, the price minus deposit, and
     * the reward ratio cap. Each check compares the already clamped value, so the result never
     * exceeds any of these limits. The ratio cap comes last. Example: price
     * 10000, deposit 3000, balance 8000, ratio 50, r 9000 gives 5000.
     */
    fun setReward(r: Int) {
        _reward.value = r
        if (_reward.value > _userReward.value) {
            _reward.value = _userReward.value
        }
        if (_reward.value > _price.value) {
            _reward.value = _price.value
        }
        if (_reward.value > _price.value - _deposit.value) {
            _reward.value = _price.value - _deposit.value
        }
        // Compares the raw request r, not the clamped value, so isRewardUsable turns false
        // whenever the user asks for more than the cap, even if an earlier clamp already brought
        // reward below it.
        if (r > _price.value * _rewardRatio.value / 100) {
            _isRewardUsable.value = false
            _reward.value = minOf(_reward.value, _price.value * _rewardRatio.value / 100)
        }
        setTotalAmount()
    }

    fun setUserDeposit(d: Int) {
        _userDeposit.value = d
    }

    /**
     * Same pattern as setReward. Each check uses the already clamped value, so no limit is exceeded,
     * and the remaining price after reward is checked last.
     */
    fun setDeposit(d: Int) {
        _deposit.value = d
        if (_deposit.value > _userDeposit.value) {
            _deposit.value = _userDeposit.value
        }
        if (_deposit.value > _price.value) {
            _deposit.value = _price.value
        }
        if (_deposit.value > _price.value - _reward.value) {
            _deposit.value = _price.value - _reward.value
        }
        setTotalAmount()
    }

    /**
     * Example: price 10000, deposit 3000, reward 5000 gives 2000; if deposit plus reward exceeds
     * price, amount is 0 rather than negative.
     */
    private fun setTotalAmount() {
        val a = _price.value - (_deposit.value + _reward.value)
        _amount.value = if (a > 0) a else 0
    }

    private fun rewardUsableRatio() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _rewardUsableRatio.value = BaseResource.Loading()
        rewardUseCase.rewardUsableRatio()
            .catch {
                _loading.value = false
                // The stored message is the throwable's toString, so it carries the exception
                // class name as well as its message.
                _rewardUsableRatio.value = BaseResource.Error(ErrorData(message = it.toString()))
            }
            .collectLatest {
                _rewardUsableRatio.value = it
                _loading.value = false
            }
    }

    fun productTempOrder() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        // An external payment is only needed when something is left to pay after deposit and reward
        val payCompanyType: String = if (amount.value > 0) "PORT_ONE" else "PART_TIME_STUDY"
        // sellPrice comes from productData, not from the price set with setPrice, and the order
        // always holds a single product with quantity 1.
        val productTempOrderBody = ProductTempOrderBody(
            payCompanyType,
            payMethod.value,
            reward.value,
            deposit.value,
            amount.value,
            productData.value?.sellPrice ?: 0,
            listOf(PaymentProduct(productData.value?.productId ?: 0, null, 1, null))
        )
        _productApply.value = BaseResource.Loading()
        commerceUseCase.productTempOrder(productTempOrderBody)
            .catch {
                _loading.value = false
                _productApply.value = BaseResource.Error(ErrorData(message = it.toString()))
            }
            .collectLatest {
                // collectLatest cancels this block if another value arrives during the delay, so
                // the reset to Loading only runs for the last emission.
                _loading.value = false
                _productApply.value = it
                delay(200L)
                // Returning to Loading after 200 ms makes the result short-lived, so a collector
                // that subscribes later sees Loading instead of the old result.
                _productApply.value = BaseResource.Loading()
            }
    }

    private fun userData() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _userData.value = BaseResource.Loading()
        userUseCase.information()
            .catch {
                _loading.value = false
                _userData.value = BaseResource.Error(ErrorData(message = it.toString()))
            }
            .collectLatest {
                // Unlike the other requests, this one keeps loading true for 200 ms after the
                // result arrives and does not reset userData to Loading.
                _userData.value = it
                delay(200L)
                _loading.value = false
            }
    }

    /**
     * pgType and orderKey go straight into OrderApproveBody; the approval result is posted to
     * approve and reset to Loading 200 ms later.
     */
    fun orderApprove(pgType: String, orderKey: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _approve.value = BaseResource.Loading()
        commerceUseCase.orderApprove(OrderApproveBody(pgType, orderKey))
            .catch {
                _loading.value = false
                _approve.value = BaseResource.Error(ErrorData(message = it.toString()))
            }
            .collectLatest {
                _loading.value = false
                _approve.value = it
                delay(200L)
                _approve.value = BaseResource.Loading()
            }
    }

    fun orderStatusCheck(orderKey: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _orderStatusCheck.value = BaseResource.Loading()
        // Waits one second before the request is made, during which orderStatusCheck already shows
        // Loading.
        delay(1000L)
        commerceUseCase.orderStatusCheck(orderKey)
            .catch {
                _loading.value = false
                _orderStatusCheck.value = BaseResource.Error(ErrorData(message = it.toString()))
            }
            .collectLatest {
                _loading.value = false
                _orderStatusCheck.value = it
                delay(200L)
                // Same short-lived result as the other order calls, so the caller must react to
                // the non-Loading value when it appears.
                _orderStatusCheck.value = BaseResource.Loading()
            }
    }
}
