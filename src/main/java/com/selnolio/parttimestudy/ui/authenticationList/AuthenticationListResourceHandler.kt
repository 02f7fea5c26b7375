/*
 * Turns each result of the filming record list into screen state for the fragment's filming
 * layout: an empty-state prompt, or the full record list plus a separate list of records still
 * waiting for upload. Failed and loading results leave the views untouched. Row actions from both
 * adapters come back here as callbacks that open dialogs, then hand the chosen action to the
 * fragment's view models, its navigation controller or its permission launcher. The handler keeps
 * no state of its own; the saved scroll position and the filming id for a download live on the
 * fragment and its view model. Every view is reached through filmingIC, so each access uses the
 * binding current at that moment.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import android.Manifest
import android.os.Build
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.jaredrummler.android.device.DeviceName
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.LayoutAuthFilmingBinding
import com.selnolio.parttimestudy.ui.filming.InMemoryStorage
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.secondToHM2
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ChallengeRecordData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import java.time.Duration

/**
 * Renders the filming record list of [fragment]; [filmingIC] supplies the current binding of the list layout.
 */
class AuthenticationListResourceHandler(
    private val fragment: AuthenticationListFragment,
    private val filmingIC: () -> LayoutAuthFilmingBinding,
) {

    /**
     * Called with each new resource; a Success rebuilds both adapters and their click handlers
     * from scratch, so nothing from an earlier list is reused.
     */
    fun handle(resource: BaseResource<List<ChallengeRecordData>>) {
        when (resource) {
            is BaseResource.Error -> {
                // Errors are ignored here, so whatever the previous Success drew stays on screen.
                return
            }
            is BaseResource.Loading -> {
                // Loading also keeps the last rendered state rather than clearing it.
                return
            }
            is BaseResource.Success -> {
                // An empty success list switches to the empty-state layout; the record list and
                // the pending section are not touched in this branch.
                if (resource.success!!.isEmpty()) {
                    // filmingIC() is called once here and its binding is used as the receiver for
                    // every view change in the empty state.
                    with(filmingIC()) {
                        filmingLayout.gone()
                        emptyIntentLayout.root.visible()
                        emptyIntentLayout.subMessageTV.visible()
                        // The message, sub-message and button label are all set here in code, so
                        // the empty layout shows these texts whatever its XML holds.
                        emptyIntentLayout.messageTV.text = "인증 기록이 없어요"
                        emptyIntentLayout.subMessageTV.text = "챌린지에 참여하고 소중한 기록을 쌓아봐요"
                        emptyIntentLayout.intentBTN.text = "챌린지 둘러보기"
                        emptyIntentLayout.intentBTN.underline()
                        // The browse button clears the finish_wait_back preference before leaving,
                        // then navigates to the main challenge destination.
                        emptyIntentLayout.intentBTN.throttleClick {
                            SharedPreferenceModule(fragment.requireContext()).apply {
                                setBoolean("finish_wait_back", false)
                            }
                            fragment.findNavController().navigate(R.id.mainChallengeFragment)
                        }
                    }
                } else {
                    // Shows the list by hiding the empty state first, the reverse of the empty
                    // branch, so the two layouts are never both visible after a Success.
                    filmingIC().emptyIntentLayout.root.gone()
                    filmingIC().filmingLayout.visible()
                    // The scroll position is captured from the layout manager before the adapter
                    // is swapped, because assigning a new adapter resets the list to the top.
                    fragment.scrollState =
                        filmingIC().authFilmingRecyclerView.layoutManager?.onSaveInstanceState()!!
                    // The adapter reports a row action as a type string plus the row's data. Only
                    // "delete", "reanalysis" and "download" are handled; any other type does
                    // nothing.
                    val adapter =
                        AuthFilmingListAdapter { type, data ->
                            when (type) {
                                "delete" -> {
                                    // Deleting asks for confirmation first; the view model is only
                                    // called from the dialog's listener, with the record's
                                    // filmingId.
                                    with(DialogUtil) {
                                        // The description warns about subtracted study time only
                                        // when filmingTimeAnalysisSeconds is above zero; with 0 it
                                        // is an empty string.
                                        showSelectDialog(fragment.requireContext(),
                                            title = "${data.dailySequenceNumber}번째 영상을 삭제할까요?",
                                            description = if (data.filmingTimeAnalysisSeconds > 0) "공부시간 ${
                                                secondToHM2(
                                                    data.filmingTimeAnalysisSeconds
                                                )
                                            }도 기록에서 차감돼요!" else "",
                                            listener = {
                                                fragment.viewModel.delete(data.filmingId)
                                            })
                                    }
                                }
                                "reanalysis" -> {
                                    // A record whose analysis status is REQUESTED already has a
                                    // reanalysis pending, so the same button offers to cancel that
                                    // request instead of sending a new one.
                                    if (data.filmingTimeAnalysisStatus == "REQUESTED") {
                                        with(DialogUtil) {
                                            showSelectDialog(fragment.requireContext(),
                                                title = "재검수 요청을 취소 할까요?",
                                                description = "현재 재검수 중인 영상은 요청을 취소해도\n재검수 결과가 안내 될 수 있어요!",
                                                buttonText = "확인",
                                                listener = {
                                                    fragment.viewModel.reAnalysisCancel(data.filmingId)
                                                })
                                        }
                                    } else {
                                        // The dialog title depends on how many reanalyses were
                                        // already requested. For example, a count of 1 asks for
                                        // the second one, and 3 or more switches to a message
                                        // asking whether something is wrong with the result.
                                        val title = when (data.reanalysisCount) {
                                            0 -> {
                                                "재검수를 요청할까요?"
                                            }
                                            1 -> {
                                                "2번째 재검수를 요청할까요?"
                                            }
                                            2 -> {
                                                "3번째 재검수를 요청할까요?"
                                            }
                                            else -> {
                                                "앗, 혹시 검수 결과에 문제가 있나요?"
                                            }
                                        }

                                        // Counts 1 and 2 share the same caption text. The else
                                        // caption tells the user they have already asked three or
                                        // more times.
                                        val caption = when (data.reanalysisCount) {
                                            0 -> {
                                                "민감도가 높은 AI로\n더욱 정확하게 검수 할게요!"
                                            }
                                            1 -> {
                                                "가이드에 따르지 않은 경우,\n검수 결과가 달라지지 않을 수 있어요!"
                                            }
                                            2 -> {
                                                "가이드에 따르지 않은 경우,\n검수 결과가 달라지지 않을 수 있어요!"
                                            }
                                            else -> {
                                                "3번 이상 재검수를 요청하셨어요\n검수 결과에 문의가 있다면 연락주세요 :)"
                                            }
                                        }
                                        // One dialog covers both the request case and the limit
                                        // case; only its texts, button label and listener
                                        // behaviour differ.
                                        with(DialogUtil) {
                                            showSelectDialog(fragment.requireContext(),
                                                title = title,
                                                description = caption,
                                                buttonText = when {
                                                    // This check agrees with the else branches above for
                                                    // counts of 3 or more. For example, reanalysisCount
                                                    // 3 gives the customer-service button and
                                                    // navigation, while 2 still sends a reanalysis
                                                    // request.
                                                    data.reanalysisCount > 2 -> {
                                                        "고객센터 연결"
                                                    }
                                                    else -> {
                                                        "확인"
                                                    }
                                                },
                                                listener = {
                                                    if (data.reanalysisCount > 2) {
                                                        // At the limit, confirming opens the customer
                                                        // service screen. The page name and the record id go
                                                        // along as arguments, and no reanalysis is
                                                        // requested.
                                                        fragment.findNavController()
                                                            .navigate(
                                                                AuthenticationListFragmentDirections.actionGlobalCustomerServiceFragment(
                                                                    page = "재검수 팝업",
                                                                    info = "recordIdx: ${data.filmingId}",
                                                                )
                                                            )
                                                    } else
                                                        fragment.viewModel.reAnalysis(data.filmingId)
                                                })
                                        }
                                    }
                                }
                                "download" -> {
                                    // The filming id is stored on the view model before the
                                    // permission request starts, because the launcher is given
                                    // only the permission name.
                                    fragment.viewModel.filmingId = data.filmingId
                                    // From API 33 (TIRAMISU) the launcher asks for
                                    // READ_MEDIA_VIDEO. Older versions ask for
                                    // WRITE_EXTERNAL_STORAGE instead.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        // 권한 요청
                                        fragment.requestPermissionLauncher.launch(
                                            Manifest.permission.READ_MEDIA_VIDEO
                                        )
                                    } else {
                                        // 권한 요청
                                        fragment. requestPermissionLauncher.launch(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                    }
                                }
                            }
                        }

                    // The new adapter replaces any earlier one on every Success, together with its
                    // row callbacks.
                    filmingIC().authFilmingRecyclerView.adapter = adapter
                     // Restores the position saved above, so a refreshed list keeps the user's
                     // scroll offset.
                     filmingIC().authFilmingRecyclerView.layoutManager!!.onRestoreInstanceState(fragment.scrollState)

                    // The full list, pending records included, goes to the main adapter.
                    adapter.submitList(resource.success)

                    // Pending records are filtered from the same list into their own section.
                    val pendingList = resource.success?.filter { it.filmingStatus == "PENDING" }

                    // With no pending records, the section title, its list and the info icon are
                    // all hidden.
                    if (pendingList.isNullOrEmpty()) {
                        filmingIC().pendingRecyclerView.gone()
                        filmingIC().uploadNumTitle.gone()
                        filmingIC().fileIV.gone()
                    } else {
                        // The title shows the pending count. For example, three PENDING records
                        // produce a title ending in 3건.
                        filmingIC().uploadNumTitle.text = "업로드 필요: ${pendingList.size}건"
                        filmingIC().pendingRecyclerView.visible()
                        filmingIC().uploadNumTitle.visible()
                        filmingIC().fileIV.visible()

                        // The icon toggles the upload guide text on each click, reading its
                        // current visibility at click time.
                        filmingIC().fileIV.throttleClick {
                            if (filmingIC().uploadGuideMessageTV.isVisible) {
                                filmingIC().uploadGuideMessageTV.gone()
                            } else {
                                filmingIC().uploadGuideMessageTV.visible()
                            }
                        }

                        // The device name and build ID are read once per Success and reused by
                        // every pending row's click. Inside the click they are combined with the
                        // manufacturer as "manufacturer name;ID" to compare with the record's
                        // deviceId.
                        val deviceName =
                            DeviceName.getDeviceName()
                        val androidId = android.os.Build.ID

                        // Before the device check, the click computes an estimate of 10-second
                        // chunks plus one from startedAt to finishedAt when finishedAt is known;
                        // otherwise reUploadCheck uses its own default. For example, 95 seconds
                        // gives 95 / 10 + 1 = 10. reUploadCheck runs even when the upload is
                        // refused, and its frame count also goes into the refusal analytics.
                        // Upload is offered only when the item's deviceId is empty or equals this
                        // device's key.
                        val pendingAdapter = PendingListAdapter(
                            clickFunction = { item, viewBinding ->
                                val memo: String = item.deviceId ?: ""
                                val filmingId = item.filmingId
                                val deviceId = "${
                                    Build.MANUFACTURER
                                } $deviceName;${androidId}"

                                val startedAt = DateTimeUtil.convertDateTime(
                                    item.startedAt
                                )
                                val finishedAt =
                                    item.finishedAt?.let {
                                        // finishedAt is converted only when present, so the
                                        // estimate below stays null for a record without an end
                                        // time.
                                        DateTimeUtil.convertDateTime(
                                            it
                                        )
                                    }
                                val estimate =
                                    finishedAt?.let { (Duration.between(startedAt, it).seconds / 10).toInt() + 1 }

                                val result =
                                    if (estimate != null) fragment.retryViewModel.reUploadCheck(
                                        fragment.requireContext(),
                                        filmingId,
                                        estimate
                                    ) else fragment.retryViewModel.reUploadCheck(
                                        fragment.requireContext(),
                                        filmingId
                                    )

                                if (memo.isEmpty() || memo == deviceId) {
                                    // The dialog title names the record's daily sequence number.
                                    val mainTitle =
                                        "${item.dailySequenceNumber}번째 영상을 업로드 할까요?"
                                    // This fragment of the title is passed as titleColor alongside
                                    // the full title.
                                    val subTitle =
                                        "${item.dailySequenceNumber}번째"

                                    // The listener first stores two values under keys built from
                                    // the filmingId: MAX_ and PROGRESS_, both set to the size of
                                    // result.second, which the analytics event reports as the
                                    // unuploaded frame count. Only after that does it call
                                    // reUploadUI and log the start event.
                                    with(DialogUtil) {
                                        showSelectDialog(fragment.requireContext(),
                                            title = mainTitle,
                                            titleColor = subTitle,
                                            description = "업로드까지 시간이 소요될 수 있으며,\n업로드 중 앱을 이탈하면 중단되어요!",
                                            descriptionColor = "앱을 이탈하면 중단",
                                            listener = {
                                                InMemoryStorage.put(
                                                    "MAX_${filmingId}",
                                                    result.second.size
                                                )
                                                InMemoryStorage.put(
                                                    "PROGRESS_${filmingId}",
                                                    result.second.size
                                                )
                                                fragment.reUploadUI(result, item, viewBinding)
                                                AnalyticsEvent.analyticsEvent(
                                                    fragment.requireContext(),
                                                    event = "upload_start_btn_click",
                                                    block = {
                                                        it.putString(
                                                            "filming_id",
                                                            filmingId.toString()
                                                        )
                                                        it.putString(
                                                            "total_unuploaded_frame_count",
                                                            result.second.size.toString()
                                                        )
                                                    })
                                            },
                                        )
                                    }
                                } else {
                                    // The stored deviceId is split on ';', and only its first
                                    // part, before the build ID, is shown to the user. A value
                                    // without ';' is shown whole.
                                    val mapText =
                                        memo.split(";")

                                    // The refusal dialog uses that first part as both the device
                                    // name in the text and the button label. Its listener does
                                    // nothing.
                                    with(DialogUtil) {
                                        showSingleDialog(fragment.requireContext(),
                                                title = "앗, 영상을 업로드 할 수 없어요!",
                                                description = "이 영상을 촬영했던\n${mapText.first()}로\n업로드를 시도해주세요.",
                                                buttonText = mapText.first(),
                                                listener = {},
                                            )
                                    }
                                    // The refusal is logged with both device ids so the stored and
                                    // current values can be compared. The frame count comes from
                                    // the reUploadCheck call made earlier.
                                    AnalyticsEvent.analyticsEvent(
                                        fragment.requireContext(),
                                        event = "failed_device_equal",
                                        block = {
                                            it.putString("filming_id", filmingId.toString())
                                            it.putString(
                                                "total_unuploaded_frame_count",
                                                result.second.size.toString()
                                            )
                                            it.putString("registered_device_id", memo)
                                            it.putString("user_device_id", deviceId)
                                        })
                                }
                            },
                            moreFunction = { item, viewBinding ->
                                val filmingId = item.filmingId

                                val result =
                                    fragment.retryViewModel.reUploadCheck(
                                        fragment.requireContext(),
                                        filmingId
                                    )

                                fragment.reUploadUI(result, item, viewBinding)
                            })
                        // The pending adapter is rebuilt on every Success that has pending
                        // records. The "more" action skips the device check and the estimate,
                        // calling reUploadCheck with its default before reUploadUI.
                        filmingIC().pendingRecyclerView.adapter = pendingAdapter
                        // Only the filtered pending records reach this adapter.
                        pendingAdapter.submitList(pendingList)
                    }
                }
            }
        }
    }
}
