/*
 * Shows a challenge that is not open yet and lets the user ask to be told when it opens. setView
 * wires the toolbar once. observe starts four collectors on the view model's flows, which run
 * while the view is at least STARTED. A detail Success fills the screen, asks for the current
 * request count through notificationCount and arms the apply button; a click on that button
 * requests the notification permission and calls notification. The count and notification results
 * both rewrite totalNumTV, and the loading flow shows or hides the dialog handed to observe.
 */
package com.selnolio.parttimestudy.ui.challengeDetailPilot

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengeDetailPilotBinding
import com.selnolio.parttimestudy.ui.challengeDetailBefore.ChallengeDetailBeforeFragmentDirections
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.spanBold
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation names BaseFragment as the base that Hilt_ChallengeDetailPilotFragment extends,
 * which lets Hilt inject this fragment and the ViewModel it obtains through viewModels().
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengeDetailPilotFragment :
    Hilt_ChallengeDetailPilotFragment<FragmentChallengeDetailPilotBinding>(FragmentChallengeDetailPilotBinding::inflate) {
    /**
     * Scoped to this fragment, so it outlives a recreated view; its challengeId goes into the
     * customer service message.
     */
    private val viewModel: ChallengeDetailPilotViewModel by viewModels()
    private var snackBar: Snackbar? = null

    /**
     * Registered in a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. Only a denial acts here: it shows a dialog whose listener
     * opens this app's system settings page through a package URI, where the user can grant the
     * permission by hand; a grant does nothing.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { ok ->
        if (!ok) {
            DialogUtil.showSelectDialog(
                requireContext(),
                title = String.format(resources.getString(R.string.permission_setting)),
                description = String.format(resources.getString(R.string.permission_notification)),
                listener = {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            )
        }
    }

    /**
     * Dismisses a held snackbar before the base class tears the view down.
     */
    override fun onDestroyView() {
        snackBar?.dismiss()
        super.onDestroyView()
    }

    /**
     * The back icon pops this screen off the navigation stack. The right icon opens customer
     * service, passing the toolbar title with a suffix plus challengeId as a text line. The title
     * is read at click time, so it holds the name set by the detail collector once that has run.
     */
    override fun setView() = with(binding) {
        toolbar.leftIV.visible()
        toolbar.leftIV.throttleClick() {
            findNavController().popBackStack()
        }

        toolbar.rightIV.setImageResource(R.drawable.ic_tool_customer)
        toolbar.rightIV.visible()
        toolbar.rightIV.throttleClick() {
            NavigationUtil.safeNavigate(
                findNavController(),
                ChallengeDetailBeforeFragmentDirections.actionGlobalCustomerServiceFragment(
                    "${binding.toolbar.title.text}(신청 전)", "templateIdx: ${viewModel.challengeId}"
                )
            )
        }
    }

    override fun observe(loading: Dialog) {
        // The coroutine lives in the fragment's lifecycleScope, but repeatOnLifecycle follows the
        // view's lifecycle. The child collectors are therefore cancelled when the view drops below
        // STARTED and launched afresh each time it returns. Each one has its own launch, so one
        // suspended collect never blocks the others.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.challengeDetailInfo.collect { result ->
                        when (result) {
                            is BaseResource.Loading -> {}

                            is BaseResource.Success -> {
                                // Every Success collected here calls notificationCount again,
                                // including a value delivered again after collection restarts if
                                // the flow replays it. A null id or challengeType throws at the
                                // !!.
                                viewModel.notificationCount(
                                    result.success?.id!!,
                                    result.success?.challengeType!!
                                )
                                // Both images are loaded center-cropped into their views; a null
                                // URL is passed straight to GlideUtil.
                                GlideUtil.glide(
                                    requireContext(),
                                    result.success?.thumbnailImageUrl,
                                    binding.thumbnailIV,
                                    RequestOptions().transform(CenterCrop())
                                )
                                GlideUtil.glide(
                                    requireContext(),
                                    result.success?.explanationImageUrl,
                                    binding.explanationIV,
                                    RequestOptions().transform(CenterCrop())
                                )

                                // The toolbar title set here is the text the customer service
                                // click reads later.
                                binding.toolbar.title.text = result.success?.name
                                binding.challengeNameTV.text = result.success?.name
                                binding.descriptionTV.text =
                                    result.success?.description?.spanBold(requireContext().getColor(R.color.gray50))

                                // The refund label is made visible only above 100, and nothing
                                // here hides it again. A value of 100 or less leaves refundTV as
                                // the layout declares it, or as an earlier Success left it. A null
                                // percentage throws.
                                if (result.success?.maxReturnPercentage!! > 100.0) {
                                    binding.refundTV.visible()

                                    binding.refundTV.text =
                                        "최대 ${result.success?.maxReturnPercentage}% 환급"
                                }

                                // The listener is replaced on each Success, so a click uses the
                                // latest id and type. The permission request and the notification
                                // call start together, so notification runs whether or not the
                                // permission is granted and even while the system prompt is still
                                // open.
                                binding.applyBTN.throttleClick() {
                                    // The opening is announced by a notification, so the
                                    // permission is asked for along with the request.
                                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                    viewModel.notification(
                                        result.success?.id!!,
                                        result.success?.challengeType!!
                                    )
                                }
                            }

                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    result.error?.message
                                )
                            }
                        }
                    }
                }

                launch {
                    viewModel.comingNotificationCount.collect { result ->
                        when (result) {
                            is BaseResource.Loading -> {}

                            is BaseResource.Success -> {
                                // A count of zero leaves totalNumTV untouched, showing whatever
                                // the layout or an earlier result put there; a null count throws.
                                if (result.success?.count!! > 0) {
                                    val totalCount = result.success?.count!!.toRest()
                                    "${totalCount}명 오픈 요청".run {
                                        binding.totalNumTV.text =
                                            SpannableStringBuilder(this).apply {
                                                // indexOf(totalCount) is 0 because the text begins
                                                // with it. For a count shown as "12", the text is
                                                // "12명 오픈 요청": bold covers 0 to 2 (the digits), and
                                                // the color span ends at 3, so it also covers 명.
                                                setSpan(
                                                    StyleSpan(Typeface.BOLD),
                                                    indexOf(totalCount),
                                                    indexOf(totalCount) + totalCount.length,
                                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                                )

                                                // the color also covers the character after the count
                                                setSpan(
                                                    ForegroundColorSpan(
                                                        requireContext().getColor(R.color.purple_50)
                                                    ),
                                                    indexOf(totalCount),
                                                    indexOf(totalCount) + totalCount.length + 1,
                                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                                )
                                            }
                                    }
                                }
                            }

                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    result.error?.message
                                )
                            }
                        }
                    }
                }

                launch {
                    viewModel.comingNotification.collect { result ->
                        when (result) {
                            is BaseResource.Loading -> {}

                            is BaseResource.Success -> {
                                // The count text is rewritten only when the dialog's listener
                                // runs, and it uses the count returned with this notification
                                // result, not the count collector's value.
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    title = "이 챌린지 오픈을 응원했어요!",
                                    description = "이 챌린지가 오픈되면 알려줄게요 :)",
                                    listener = {
                                        if (result.success?.count!! > 0) {
                                            val totalCount = result.success?.count!!.toRest()
                                            "${totalCount}명 오픈 요청".run {
                                                binding.totalNumTV.text =
                                                    SpannableStringBuilder(this).apply {
                                                        // Unlike the count collector, color and bold both
                                                        // run from 0 to totalCount.length here. For "12"
                                                        // only the digits are colored, and the following 명
                                                        // keeps the view's default color.
                                                        setSpan(
                                                            ForegroundColorSpan(
                                                                requireContext().getColor(R.color.purple_50)
                                                            ),
                                                            0,
                                                            totalCount.length,
                                                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                                        )

                                                        setSpan(
                                                            StyleSpan(Typeface.BOLD),
                                                            0,
                                                            totalCount.length,
                                                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                                        )
                                                    }
                                            }
                                        }
                                    }
                                )
                            }

                            is BaseResource.Error -> {
                                // Every Error lands here, whatever its cause. result.error is not
                                // read, so this dialog always says the request was already made.
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    title = "이미 이 챌린지 오픈을 응원했어요!",
                                    description = "이 챌린지가 오픈되면 알려줄게요 :)"
                                )
                            }
                        }
                    }
                }

                launch {
                    // The dialog handed in by the caller is shown for true and dismissed for
                    // false.
                    viewModel.loading.collect { result ->
                        if (result) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
