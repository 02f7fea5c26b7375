/*
 * Runs a reward withdrawal form: the user picks a bank from a bottom sheet or a recent account,
 * types an account number, holder name and amount, and ticks a checkbox. Every input change reruns
 * buttonEnabled to gate the confirm button, and leaving the amount field clamps and reformats the
 * amount. Confirm asks the view model for withdrawCheck; that flow's success collector reads the
 * form and calls rewardWithdraw, whose success dialog launches adLoad. adLoad shows a popup ad and
 * leaves the screen through backstack on dismiss, on failure to show, or after a two-second
 * timeout. observe collects four view-model flows while the view is at least STARTED.
 */
package com.selnolio.parttimestudy.ui.mypage.reward

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentWithdrawalBinding
import com.selnolio.parttimestudy.ui.mypage.reward.dialog.BottomDialog
import com.selnolio.parttimestudy.ui.mypage.reward.dialog.Dialog as RewardDialog
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.BankResourceMapper
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import droom.daro.core.adunit.DaroLightPopupAdUnit
import droom.daro.core.listener.DaroLightPopupAdListener
import droom.daro.core.listener.DaroLightPopupAdLoaderListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroLightPopupAd
import droom.daro.core.model.DaroLightPopupAdOptions
import droom.daro.loader.DaroLightPopupAdLoader
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Hilt supplies the generated Hilt_RewardWithdrawFragment parent, which receives the binding's
 * inflate reference.
 */
@AndroidEntryPoint(BaseFragment::class)
class RewardWithdrawFragment :
    Hilt_RewardWithdrawFragment<FragmentWithdrawalBinding>(
        FragmentWithdrawalBinding::inflate,
    ) {
    /**
     * Scoped to this fragment; _withdraw is read from it as the upper bound when the amount is
     * clamped.
     */
    val viewModel: RewardWithdrawViewModel by viewModels()

    /**
     * Used by ad callbacks and the timeout, which can fire after the user has already left. The
     * isAdded and current-destination checks stop a late callback from popping some other screen.
     */
    fun backstack() {
        if (isAdded && findNavController().currentDestination?.id == R.id.rewardWithdrawFragment) { findNavController().popBackStack() }
    }

    override fun setView() {
        binding.toolbar.run {
            title.text = "출금하기"
            leftIV.visible()
            leftIV.throttleClick {
                // Pops directly because this runs only on a tap while the screen is showing.
                findNavController().popBackStack()
            }
        }

        binding.selectBankBTN.throttleClick {
            BottomDialog
                .showBankListDialog(requireContext()) {
                    // The display name goes in the text, which buttonEnabled checks. The raw value
                    // goes in the tag, which the withdrawCheck collector later sends as bank.
                    binding.selectBankBTN.text = BankResourceMapper.getBankName(it)
                    binding.selectBankBTN.tag = it
                    binding.confirmBTN.isEnabled = buttonEnabled()
                }.show()
        }

        // The checkbox is one of the five conditions in buttonEnabled, so the button is
        // re-evaluated after each tick change.
        binding.checkbox.throttleClick {
            binding.confirmBTN.isEnabled = buttonEnabled()
        }
        // All three watchers act only in afterTextChanged. They also fire for setText from a
        // recent-account tap or from the amount focus handler, so the button state follows those
        // changes too.
        binding.accountNumberET.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.confirmBTN.isEnabled = buttonEnabled()
                }
            },
        )

        binding.accountHolderNameET.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.confirmBTN.isEnabled = buttonEnabled()
                }
            },
        )

        binding.amountET.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.confirmBTN.isEnabled = buttonEnabled()
                }
            },
        )

        // While focused the field holds bare digits. On blur it is clamped and shown as formatted
        // text.
        binding.amountET.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // The filter is set before setText. The stripped text of a clamped amount is at
                // most 50000, five digits, so the filter cuts nothing.
                binding.amountET.filters = arrayOf(InputFilter.LengthFilter(5))
                binding.amountET.inputType = InputType.TYPE_CLASS_NUMBER
                binding.amountET.setText(binding.amountET.text.toString().replace(",", "").replace("원", ""))
            } else {
                // Widened before setText so the formatted amount, with the separators toRest adds
                // and the trailing unit character, is not cut to five characters.
                binding.amountET.filters = arrayOf(InputFilter.LengthFilter(7))
                var comma = 0
                val value = binding.amountET.text.toString()
                // Blank input stays blank, so buttonEnabled keeps confirm disabled.
                if (value.isNotBlank()) {
                    // Clamp to 3,000..50,000 and the withdrawable amount, rounded down to a multiple of 500
                    comma = value.toInt()
                    if (comma < 3000) {
                        comma = 3000
                    }

                    if (comma > 50000) {
                        comma = 50000
                    }

                    if (comma > viewModel._withdraw) {
                        comma = viewModel._withdraw
                    }

                    // Example: 12345 with _withdraw 20000 passes the bounds unchanged, then 12345
                    // / 500 = 24 and 24 * 500 = 12000. Input 80000 first becomes 50000 and stays
                    // 50000.
                    comma = comma / 500 * 500
                    val amountText = "${comma.toRest()}원"
                    // Text input type is needed to show the non-digit suffix; the number type is
                    // restored on the next focus.
                    binding.amountET.inputType = InputType.TYPE_CLASS_TEXT
                    binding.amountET.setText(amountText)
                }
            }
        }

        binding.confirmBTN.throttleClick {
            // Clearing focus runs the blur handler first, so the amount is clamped and formatted
            // before the check. The withdrawCheck collector then reads that clamped value.
            binding.amountET.clearFocus()
            viewModel.withdrawCheck()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the background or from dialogs.
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "prize_withdraw_view")
    }

    /**
     * Serialises adLoad calls. The lock is released once the timeout is queued, not when the ad
     * closes.
     */
    private val mutex = Mutex()

    /**
     * Returns postDelayed's result, which tells whether the timeout runnable was queued, not
     * whether an ad was shown.
     */
    suspend fun adLoad(): Boolean {
        mutex.withLock {
            // The load callback sets this and the timeout reads it. Both run through the main
            // looper, so the timeout sees a load that finished within two seconds.
            var isAD = false
            // Paired with exactly one decrement on each path: shown, failed to show, or timed out.
            viewModel.increment()
            val closeTextColor = requireContext().getColor(R.color.black)
            val backgroundColor = requireContext().getColor(R.color.white)
            val options =
                DaroLightPopupAdOptions(
                    backgroundColor = backgroundColor,
                    closeButtonColor = closeTextColor,
                    closeButtonText = "닫기",
                )
            val adUnit =
                DaroLightPopupAdUnit(
                    "YOUR_DARO_AD_UNIT_ID",
                    "",
                    options,
                )
            // A new loader is built on every call, so each call loads its own ad.
            val dlightPopPopAdLoader = DaroLightPopupAdLoader(requireContext(), adUnit)

            dlightPopPopAdLoader.setListener(
                object : DaroLightPopupAdLoaderListener {
                    override fun onAdLoadSuccess(
                        ad: DaroLightPopupAd,
                        adInfo: DaroAdInfo,
                    ) {
                        // Marks the load as done so the pending timeout neither destroys the
                        // loader nor leaves the screen.
                        isAD = true
                        ad.setListener(
                            object : DaroLightPopupAdListener {
                                override fun onShown(adInfo: DaroAdInfo) {
                                    viewModel.decrement()
                                }

                                override fun onDismiss(adInfo: DaroAdInfo) {
                                    // Closing the ad leaves the withdrawal screen.
                                    backstack()
                                }

                                override fun onAdImpression(adInfo: DaroAdInfo) {
                                }

                                override fun onAdClicked(adInfo: DaroAdInfo) {
                                }

                                override fun onFailedToShow(
                                    adInfo: DaroAdInfo,
                                    error: DaroAdDisplayFailError,
                                ) {
                                    viewModel.decrement()
                                    backstack()
                                }
                            },
                        )
                        // Shown on the hosting activity, so the popup is not tied to this
                        // fragment's view.
                        ad.show(requireActivity())
                    }

                    // A load failure does nothing here; the two-second timeout decrements and
                    // leaves the screen instead.
                    override fun onAdLoadFail(err: DaroAdLoadError) {
                    }
                },
            )
            dlightPopPopAdLoader.load()

            // If no ad has loaded after 2 seconds, give up and leave the screen
            return Handler(Looper.getMainLooper()).postDelayed({
                if (!isAD) {
                    dlightPopPopAdLoader.destroy()
                    viewModel.decrement()
                    backstack()
                }
            }, 2000L)
        }
    }

    /**
     * Checks only that each field is non-empty and the box is ticked. The amount range is enforced
     * by the blur handler, not here.
     */
    private fun buttonEnabled(): Boolean {
        // 은행이 선택되었는지
        if (binding.selectBankBTN.text.isEmpty()) return false

        if (binding.accountNumberET.text.isEmpty()) return false

        if (binding.accountHolderNameET.text.isEmpty()) return false

        if (binding.amountET.text.isEmpty()) return false

        if (!binding.checkbox.isChecked) return false
        return true
    }

    override fun observe(loading: Dialog) {
        // repeatOnLifecycle cancels the four child collectors below STARTED and restarts them on
        // the next start.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels an unfinished handler when a new result arrives.
                    viewModel.rewardWithdraw.collectLatest { response ->
                        when (response) {
                            is BaseResource.Success -> {
                                // This launch resolves to the collector coroutine's scope, so
                                // adLoad is cancelled along with that collector.
                                RewardDialog.showRewardWithdrawal(requireContext()) {
                                    launch {
                                        adLoad()
                                    }
                                }
                            }
                            is BaseResource.Error -> {
                                // A null error gives an empty message, which falls through to the
                                // plain dialog below.
                                val message = response.error?.message ?: ""
                                // Example: "X출금\nB\nC\nD" puts "X출금" in the second argument and
                                // "B\n\nC" in the fourth. Lines after the third are dropped.
                                if (message.contains("출금") && message.split("\n").size >= 3
                                ) {
                                    val list = message.split("\n")
                                    val first = list[0]
                                    val second = list[1]
                                    val third = list[2]

                                    DialogUtil.showSingleDialog(
                                        requireContext(),
                                        first,
                                        null,
                                        "$second\n\n$third",
                                    )
                                } else {
                                    DialogUtil.showSingleDialog(
                                        requireContext(),
                                        response.error?.message,
                                    )
                                }
                            }
                            is BaseResource.Loading -> {
                            }
                        }
                    }
                }

                launch {
                    // Plain collect, so every emission is handled in full, one after another.
                    viewModel.accountList.collect { response ->
                        when (response) {
                            is BaseResource.Success -> {
                                val list = response.success
                                // A null or empty list hides the list and shows the empty layout
                                // with its message.
                                if (list.isNullOrEmpty()) {
                                    binding.accountRecyclerView.gone()
                                    binding.emptyLayout.run {
                                        root.visible()
                                        messageTV.text = "최근 사용한 계좌가 없어요"
                                    }
                                } else {
                                    binding.emptyLayout.root.gone()
                                    binding.accountRecyclerView.visible()
                                    // A new adapter is built for each emission and replaces the
                                    // previous one.
                                    val accountListAdapter =
                                        AccountListAdapter {
                                            // The bank is set before the two setText calls. The
                                            // text watchers they trigger then see a selected bank
                                            // when they recompute the button.
                                            binding.selectBankBTN.text = BankResourceMapper.getBankName(it.bank)
                                            binding.selectBankBTN.tag = it.bank
                                            binding.accountNumberET.setText(it.accountNumber)
                                            binding.accountHolderNameET.setText(it.holderName)
                                        }
                                    binding.accountRecyclerView.adapter = accountListAdapter
                                    accountListAdapter.submitList(list)
                                }
                            }
                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    response.error?.message,
                                )
                            }
                            is BaseResource.Loading -> {
                            }
                        }
                    }
                }

                launch {
                    // Success means the check passed. The request is built from the current form
                    // contents, not from the response.
                    viewModel.withdrawCheck.collectLatest { response ->
                        when (response) {
                            is BaseResource.Success -> {
                                // The tag holds the value stored by the bank dialog or by a
                                // recent-account tap.
                                val bank = binding.selectBankBTN.tag
                                val accountNumber = binding.accountNumberET.text
                                val accountHolderName = binding.accountHolderNameET.text
                                // Strips the suffix here and the separators below so toInt gets
                                // bare digits. Example: "12,000원" becomes 12000.
                                val price = binding.amountET.text.toString().replace("원", "")
                                viewModel.rewardWithdraw(
                                    bank = bank.toString(),
                                    accountNumber = accountNumber.toString(),
                                    holderName = accountHolderName.toString(),
                                    amount = price.replace(",", "").toInt(),
                                )
                            }
                            is BaseResource.Error -> {
                                val message = response.error?.message ?: ""
                                // Same split as the rewardWithdraw error, except lines two and
                                // three are joined by a single newline.
                                if (message.contains("출금") && message.split("\n").size >= 3
                                ) {
                                    val list = message.split("\n")
                                    val first = list[0]
                                    val second = list[1]
                                    val third = list[2]

                                    DialogUtil.showSingleDialog(
                                        requireContext(),
                                        first,
                                        null,
                                        "$second\n$third",
                                    )
                                } else {
                                    DialogUtil.showSingleDialog(
                                        requireContext(),
                                        response.error?.message,
                                    )
                                }
                            }
                            is BaseResource.Loading -> {
                            }
                        }
                    }
                }

                launch {
                    // Shows or dismisses the dialog passed in as each loading value arrives.
                    viewModel.loading.collect { response ->
                        if (response) {
                            loading.show()
                        } else {
                            loading.dismiss()
                        }
                    }
                }
            }
        }
    }
}
