/*
 * Shows a lucky-number mission screen: a notice with its announcement time in bold, an explanation
 * image and HTML text, an action button, and a history list. Each resume asks the view model to
 * refresh, and observe collects five view-model flows in separate coroutines while the view is at
 * least STARTED. A mission-detail result sets up the button for getting a number and then asks the
 * view model to check for winnings. A positive check replaces that button with a link to the
 * winning screen. Getting a number opens the acquire screen with the numbers; every failed request
 * shows a single dialog.
 */
package com.selnolio.parttimestudy.ui.mission.luckyNumber

import android.app.Dialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentLuckyNumberBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.conversionOneWeek
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt generates Hilt_LuckyNumberFragment on top of BaseFragment, which is given the binding's
 * inflate function to build the view.
 */
@AndroidEntryPoint(BaseFragment::class)
class LuckyNumberFragment :
    Hilt_LuckyNumberFragment<FragmentLuckyNumberBinding>(FragmentLuckyNumberBinding::inflate) {

    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not
     * leaving the screen.
     */
    private val viewModel: LuckyNumberViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only the first, so coming back from the acquire or
        // winning screen triggers it again.
        viewModel.refresh()
    }

    override fun setView() = with(binding) {
        // The second string must appear exactly inside the first. Otherwise indexOf returns -1 and
        // setSpan gets a negative start.
        val pair = Pair("당첨 번호는 매주 일요일 11시에 발표되어요!\n*당첨 총 상금 무려 50만원!*", "매주 일요일 11시")

        // 툴바
        toolbar.apply {
            title.text = "럭키 스터디 넘버"
            leftIV.visible()

            leftIV.throttleClick {
                // This pops the back stack of the controller that owns the icon's view.
                leftIV.findNavController().popBackStack()
            }
        }

        // 당첨 안내문 (발표 시각 부분만 굵게)
        val start = pair.first.indexOf(pair.second)
        // Here the phrase begins after the seven characters of the opening words plus a space, so
        // start is 7 and end is 7 + 10 = 17.
        val end = start + pair.second.length
        messageTV.text = SpannableStringBuilder(pair.first).apply {
            // EXCLUSIVE_INCLUSIVE would also bold text appended at the span's end. The builder is
            // never edited afterwards, so only the 7 to 17 range is bold.
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts again from scratch
            // when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels the handling of a value if a newer one arrives before
                    // it finishes.
                    viewModel.missionDetail.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // If detail is null, the image URL is null, the HTML is empty, and
                                // the button falls to the disabled branch below.
                                val detail = it.success

                                // 이미지
                                GlideUtil.glide(
                                    context = requireContext(),
                                    url = detail?.explanationImageUrl,
                                    imageView = binding.descriptionIV,
                                    glideOption = RequestOptions().transform(CenterCrop())
                                )

                                // 설명 텍스트
                                val block = detail?.explanation ?: ""
                                binding.informationTV.apply {
                                    // textZoom is a percentage, so the text renders at 98% of
                                    // normal size.
                                    settings.textZoom = 98
                                    // The server HTML is loaded with no base URL, so relative
                                    // links in it have nothing to resolve against.
                                    loadDataWithBaseURL(
                                        null,
                                        block,
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )
                                }

                                // 당첨 번호 받기 버튼 설정
                                if (detail?.isAcquired == false) {
                                    // Only an explicit false enables the button. A null detail or
                                    // a null isAcquired counts as already acquired.
                                    binding.confirmBTN.text = "오늘의 럭키 넘버 받기"
                                    binding.confirmBTN.isEnabled = true
                                    binding.confirmBTN.throttleClick {
                                        viewModel.luckyNumberGet()
                                    }
                                } else {
                                    binding.confirmBTN.text = "내일 참여할 수 있어요!"
                                    binding.confirmBTN.isEnabled = false
                                    // The empty handler replaces the click action set by an
                                    // earlier emission, so the old action cannot fire.
                                    binding.confirmBTN.throttleClick {
                                    }
                                }

                                // 당첨 내역 받기 버튼 확인
                                viewModel.luckyNumberIsChecked()
                            }

                            is BaseResource.Error -> DialogUtil.showSingleDialog(
                                requireContext(),
                                title = it.error?.message
                            )


                            is BaseResource.Loading -> Unit
                        }
                    }
                }

                launch {
                    viewModel.luckyNumberHistory.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // The result holds one entry per date. The second value is an
                                // empty list until a history item with the same date supplies its
                                // numbers.
                                val dateList = mutableListOf<Pair<String, Any?>>()
                                val data = it.success ?: emptyList()
                                // The current server date is turned into its string form and
                                // compared as text with each h.date.
                                val curDate = DateTimeUtil.serverDateTime().toLocalDate().toString()
                                // The last date returned by conversionOneWeek is dropped; for
                                // example, seven dates become six rows.
                                val conversionDate = conversionOneWeek(curDate).dropLast(1)
                                for ((index, d) in conversionDate.withIndex()) {
                                    // A placeholder is added first so that index points at this
                                    // date's slot. If several history items share a date, the last
                                    // one wins.
                                    dateList.add(Pair(d, emptyList<Any>()))
                                    for (h in data) {
                                        if (d == h.date) {
                                            dateList[index] = Pair(d, h.luckyNumber as Any)
                                        }
                                    }
                                }
                                // Each emission builds a new adapter with an empty click handler
                                // and attaches it before submitting the list.
                                HistoryAdapter {

                                }.apply {
                                    binding.luckyNumberHistoryRecyclerView.adapter = this
                                }.submitList(dateList)
                            }

                            is BaseResource.Error -> DialogUtil.showSingleDialog(
                                requireContext(),
                                title = it.error?.message
                            )
                            is BaseResource.Loading -> Unit
                        }
                    }
                }

                launch {
                    viewModel.luckyNumberIsChecked.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // This result comes from the check requested after the detail was
                                // handled, so it can override the button. A false or null value
                                // leaves the button as the detail handler set it.
                                if (it.success?.isAvailable == true) {
                                    binding.snackBarLayout.visible()
                                    // The snackbar's own button only hides it; the main button
                                    // below is what leads to the winning screen.
                                    binding.snackBarConfirmBTN.throttleClick {
                                        binding.snackBarLayout.gone()
                                    }
                                    binding.confirmBTN.apply {
                                        text = "당첨 확인하기"
                                        isEnabled = true
                                        throttleClick {
                                            // This navigates by action id directly, unlike the
                                            // acquire navigation below, which goes through
                                            // NavigationUtil.safeNavigate.
                                            this@LuckyNumberFragment.findNavController().navigate(R.id.action_luckyNumberFragment_to_luckyNumberWinningFragment)
                                        }
                                    }
                                }
                            }

                            is BaseResource.Error -> DialogUtil.showSingleDialog(
                                requireContext(),
                                title = it.error?.message
                            )


                            is BaseResource.Loading -> Unit
                        }
                    }
                }

                launch {
                    viewModel.luckyNumberGet.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // Null numbers become an empty list, so the acquire screen always
                                // receives an array, possibly empty.
                                val luckyNumber = it.success?.luckyNumber ?: emptyList()
                                NavigationUtil.safeNavigate(
                                    findNavController(), LuckyNumberFragmentDirections
                                        .actionLuckyNumberFragmentToLuckyNumberAcquireFragment(
                                            luckyNumber.toTypedArray()
                                        )
                                )
                            }

                            is BaseResource.Error -> DialogUtil.showSingleDialog(
                                requireContext(),
                                title = it.error?.message
                            )


                            is BaseResource.Loading -> Unit
                        }
                    }
                }

                launch {
                    viewModel.loading.collect {
                        // The loading dialog passed into observe is shown while the flow emits
                        // true and dismissed on false.
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }

}
