/*
 * Shows the deposit payments that can be cancelled and lets the user pick which to withdraw until
 * the picked amounts add up to the cancellable total, then shows a popup ad before asking the view
 * model to withdraw. The view model's flows drive the screen: the payment list builds the adapter,
 * the running selection updates the button, and the withdraw result moves to the completion
 * screen. The adapter calls settingWithdraw while binding rows and checkWithdraw through its check
 * handler. Both read the remaining amount as the total deposit minus the amounts already selected.
 * The withdraw request fires only after the ad is dismissed or fails to show, or when no ad has
 * loaded within two seconds.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentDepositWithdrawListBinding
import com.selnolio.parttimestudy.databinding.ItemDepositWithdrawBinding
import com.selnolio.parttimestudy.ui.mypage.deposit.dialog.BottomDialog
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.DepositPaymentsData
import com.valtavia.parttimestudy.data.DepositWithdrawBody
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.AndroidEntryPoint

import droom.daro.core.listener.DaroLightPopupAdListener
import droom.daro.core.listener.DaroLightPopupAdLoaderListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroLightPopupAd
import droom.daro.core.model.DaroLightPopupAdOptions
import droom.daro.core.adunit.DaroLightPopupAdUnit
import droom.daro.loader.DaroLightPopupAdLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@AndroidEntryPoint(BaseFragment::class)
class DepositWithdrawListFragment :
    Hilt_DepositWithdrawListFragment<FragmentDepositWithdrawListBinding>(FragmentDepositWithdrawListBinding::inflate) {

    val viewModel: DepositWithdrawListViewModel by viewModels()

    /**
     * Gate for settingWithdraw's auto-selection. It starts true and is set false the first time a
     * bound row finds nothing left to select.
     */
    private var isChecked = true

    /**
     * Job of the notice timer that is running, if any. It is replaced on each refused selection.
     */
    private var timerScope: Job? = null

    /**
     * The notice timer runs in its own Main-dispatcher scope, not tied to the view lifecycle, so
     * it is cancelled here so it does not keep running past the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        timerScope?.cancel()
    }

    override fun setView() {
        binding.toolbar.apply {
            title.text = "출금하기"
            leftIV.visible()

            leftIV.throttleClick {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Every collector runs inside repeatOnLifecycle(STARTED) on the view's lifecycle, so all of
     * them stop when the view drops below STARTED and are relaunched when it starts again.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.depositPayments.collectLatest { uiState ->
                        when (uiState) {
                            is BaseResource.Success -> {
                                // A new adapter is built and attached on each successful list
                                // emission. Its three handlers route a row's detail button, its
                                // binding and its checkbox back into the view model and this
                                // fragment.
                                DepositWithdrawListAdapter(
                                    withdrawButtonHandler = { data ->
                                        viewModel.depositCancelDetail(data.id, data.cancelableAmount)
                                    },
                                    settingWithdrawHandler = { data, layoutBinding ->
                                        settingWithdraw(data, layoutBinding)
                                    },
                                    onCheckWithdrawHandler = { data, binding ->
                                        checkWithdraw(
                                            data,
                                            binding
                                        )
                                    }).apply {
                                    binding.withdrawRecyclerView.adapter = this
                                    // success is asserted non-null here, so a Success that carries
                                    // null would throw.
                                    submitList(uiState.success!!)
                                }
                            }
                            is BaseResource.Error -> {
                                // A failure to load the list shows the message and leaves the
                                // screen once the dialog is acknowledged.
                                DialogUtil.showSingleDialog(requireContext(),
                                    uiState.error?.message,
                                    listener = { findNavController().popBackStack() })
                            }
                            is BaseResource.Loading -> {
                            }
                        }
                    }
                }

                launch {
                    viewModel.depositCancelDetail.collectLatest { uiState ->
                        when (uiState) {
                            is BaseResource.Success -> {
                                // Opens the detail bottom sheet for the payment requested through
                                // a row's button, together with the view model's
                                // cancelableDeposit.
                                BottomDialog.showDepositWithdrawDetailBottomDialog(
                                    requireContext(),
                                    uiState.success!!,
                                    viewModel.cancelableDeposit
                                )
                            }
                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(requireContext(),
                                    uiState.error?.message,
                                    listener = { })
                            }
                            is BaseResource.Loading -> {

                            }
                        }
                    }
                }

                launch {
                    viewModel.deposit.collect { uiState ->
                        val string = "총 ${uiState.toRest()}원 만큼\n취소가 가능한 결제 건이에요."
                        // start and end mark the first occurrence of the formatted amount in the
                        // sentence, which is the number right after the prefix, so only that
                        // number gets the purple colour.
                        val start = string.indexOf(uiState.toRest().toString())
                        val end = string.indexOf(uiState.toRest().toString()) + uiState.toRest().toString().length

                        binding.withdrawTitle.text = SpannableStringBuilder(string).apply {
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.purple_50)),
                                start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                }

                launch {
                    viewModel.withdrawDeposit.collect { uiState ->
                        val amount = uiState.sumOf { it.amount }

                        binding.withdrawBTN.text = if (amount > 0) {
                            "총 ${amount.toRest()}원 선택"
                        } else {
                            "총 0원 선택"
                        }

                        // The button is reset to disabled on every emission and re-enabled only
                        // when the selection sum equals the total deposit exactly. For example,
                        // with a deposit of 10000, picks of 6000 and 4000 enable it, while 6000
                        // alone leaves it off.
                        binding.withdrawBTN.isEnabled = false

                        if (amount == viewModel.deposit.value) {
                            binding.withdrawBTN.apply {
                                isEnabled = true
                                text = "총 ${amount.toRest()}원 선택완료"


                                // The click launches adLoad in this collector's coroutine, so the
                                // click goes away with that coroutine when the view stops.
                                // adLoad's lock turns repeated clicks into no-ops while a load is
                                // pending.
                                throttleClick {
                                    launch {
                                        adLoad()
                                    }
                                }
                            }
                        }
                    }
                }

                launch {
                    viewModel.depositWithdraw.collectLatest { uiState ->
                        when (uiState) {
                            is BaseResource.Success -> {
                                // A successful withdraw moves to the completion screen with the
                                // returned history id, which is asserted non-null.
                                NavigationUtil.safeNavigate(
                                    findNavController(),
                                    DepositWithdrawListFragmentDirections.actionDepositWithdrawListFragmentToDepositWithdrawCompleteFragment(
                                        uiState.success?.historyId!!
                                    )
                                )
                            }

                            is BaseResource.Error -> {
                                // Withdraw errors only show the message and keep the user on this
                                // screen.
                                DialogUtil.showSingleDialog(requireContext(),
                                    uiState.error?.message,
                                    listener = { })
                            }

                            is BaseResource.Loading -> {

                            }
                        }
                    }
                }

                launch {
                    // The shared loading dialog follows the view model's loading flag for the
                    // whole STARTED window.
                    loading.let { view ->
                        viewModel.loading.collect { isLoading ->
                            if (isLoading) {
                                view.show()
                            } else {
                                view.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the row checkbox's current state. A checked box takes as much of its cancelable amount
     * as the remaining total allows, and an unchecked box releases its selection. The row label
     * then shows the amount returned by the view model. For example, a deposit of 10000 with 7000
     * already selected leaves 3000, so a row able to cancel 5000 is added with 3000. If nothing
     * remains, the box is unchecked again and the notice shows for two seconds.
     */
    fun checkWithdraw(
        data: DepositPaymentsData,
        binding: ItemDepositWithdrawBinding,
    ) {
        val depositValue =
            viewModel.deposit.value - viewModel.withdrawDeposit.value.sumOf { it.amount }

        // Stays 0 when the box is refused, so the label then reads zero.
        var deposit = 0

        // Any notice still showing from an earlier refusal is hidden and its timer stopped before
        // this toggle is handled.
        fadeOutHeader()
        timerScope?.cancel()

        if (binding.checkbox.isChecked) {
            if (depositValue > 0) {
                binding.checkbox.isChecked = true
                deposit = if (depositValue > data.cancelableAmount) {
                    viewModel.setAddWithdrawDeposit(DepositWithdrawBody(data.id,
                        data.cancelableAmount))
                } else {
                    viewModel.setAddWithdrawDeposit(DepositWithdrawBody(data.id, depositValue))
                }
            } else {
                binding.checkbox.isChecked = false

                // The notice fades in, stays for two seconds, then fades out. The job is kept in
                // timerScope so the next toggle or onDestroyView can cut it short.
                timerScope = CoroutineScope(Dispatchers.Main).launch {
                    fadeInHeader()
                    delay(2000L)
                    fadeOutHeader()
                    timerScope?.cancel()
                }
            }
        } else {
            // Unchecking passes the row's full cancelableAmount to setCancelWithdrawDeposit and
            // shows whatever amount it returns.
            deposit =
                viewModel.setCancelWithdrawDeposit(DepositWithdrawBody(data.id,
                    data.cancelableAmount))
        }
        binding.cancelPaymentTV.text = "${deposit.toRest()}원 취소"
    }

    /**
     * Auto-selects rows as the adapter binds them, taking the smaller of the remaining total and
     * the row's cancelable amount, until the remaining total reaches zero. For example, a deposit
     * of 8000 with two rows of 5000 selects 5000, then 3000. A third row sees 0 remaining and
     * clears isChecked, so no later binding auto-selects.
     */
    fun settingWithdraw(
        data: DepositPaymentsData,
        binding: ItemDepositWithdrawBinding,
    ) {
        val depositValue =
            viewModel.deposit.value - viewModel.withdrawDeposit.value.sumOf { it.amount }

        if (depositValue > 0) {
            if (isChecked) {
                binding.checkbox.isChecked = true

                val deposit = if (depositValue > data.cancelableAmount) {
                    viewModel.setAddWithdrawDeposit(DepositWithdrawBody(data.id,
                        data.cancelableAmount))
                } else {
                    viewModel.setAddWithdrawDeposit(DepositWithdrawBody(data.id, depositValue))
                }

                binding.cancelPaymentTV.text = "${deposit.toRest()}원 취소"
            }
        } else {
            isChecked = false
        }
    }

    private val mutex = Mutex()

    /**
     * The mutex keeps a second click from starting a second load while one is still in progress.
     * The lock is held until the fallback window has passed, not until the ad closes.
     */
    suspend fun adLoad(): Boolean {
        // isLocked is checked first, so a click during a pending load returns false at once
        // instead of waiting for the lock.
        if (mutex.isLocked) return false
        mutex.withLock {
            // Set only from the load-success callback. The fallback below reads it to decide
            // whether to withdraw without an ad.
            var isAD = false
            val options = DaroLightPopupAdOptions(
                backgroundColor = requireContext().getColor(R.color.white),
                closeButtonText = "닫기",
                closeButtonColor = requireContext().getColor(R.color.black)
            )


            val adUnit = DaroLightPopupAdUnit(
                adUnitId = "YOUR_DARO_AD_UNIT_ID",
                sceneId = "",
                options = options
            )

            val loader = DaroLightPopupAdLoader(
                context = requireContext(),
                adUnit = adUnit
            )

            loader.setListener(object : DaroLightPopupAdLoaderListener {
                override fun onAdLoadSuccess(ad: DaroLightPopupAd, adInfo: DaroAdInfo) {
                    isAD = true

                    // After a shown ad, the withdraw waits for onDismiss. If showing fails, the
                    // decrement and the withdraw run straight away.
                    ad.setListener(object : DaroLightPopupAdListener {
                        override fun onShown(adInfo: DaroAdInfo) {

                            viewModel.decrement()
                        }

                        override fun onFailedToShow(
                            adInfo: DaroAdInfo,
                            error: DaroAdDisplayFailError,
                        ) {
                            viewModel.decrement()

                            viewModel.depositWithdraw()
                        }

                        override fun onDismiss(adInfo: DaroAdInfo) {

                            viewModel.depositWithdraw()
                        }

                        override fun onAdImpression(adInfo: DaroAdInfo) {
                        }

                        override fun onAdClicked(adInfo: DaroAdInfo) {
                        }
                    })
                    ad.show(requireActivity())
                }

                override fun onAdLoadFail(err: DaroAdLoadError) {
                }
            })
            loader.load()


            // Withdraw without an ad if none has loaded after two seconds
            val mainLooper: Looper = Looper.getMainLooper()
            // postDelayed returns whether the runnable was queued, and that result becomes
            // adLoad's return value. The runnable runs on the main looper independently of this
            // coroutine.
            val posted = Handler(mainLooper).postDelayed({
                // The fallback destroys the loader and runs the same decrement and withdraw as a
                // failed display, but only when no load success has arrived within the window.
                if (!isAD) {
                    loader.destroy()

                    viewModel.decrement()

                    viewModel.depositWithdraw()
                }
            }, 2000)
            delay(2000)
            return posted
        }
    }

    /**
     * Fades the notice out over 600 ms and only then marks it gone, so it keeps its place in the
     * layout during the fade.
     */
    private fun fadeOutHeader() {
        binding.snackBarLayout.animate()
            .alpha(0f)
            .setDuration(600)
            .withEndAction { binding.snackBarLayout.gone() }
            .start()
    }

    /**
     * Alpha is reset to 0 before the view is made visible, so it starts from transparent even when
     * a fade-out was cut off part way.
     */
    private fun fadeInHeader() {
        binding.snackBarLayout.alpha = 0f
        binding.snackBarLayout.visible()
        binding.snackBarLayout.animate()
            .alpha(1f)
            .setDuration(600)
            .start()
    }
}
