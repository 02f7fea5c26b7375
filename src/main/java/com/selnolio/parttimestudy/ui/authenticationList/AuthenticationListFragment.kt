/*
 * Runs the screen that lists a user's authentication records in two tabs, downloads a selected
 * video with the system DownloadManager, and restarts pending uploads. setView forwards toolbar,
 * pull-to-refresh and tab taps to AuthenticationListViewModel, while the internal methods change
 * tab views, start downloads and trigger retries. On the download path, the permission launcher
 * opens a confirmation dialog that asks the view model to download. download() then enqueues the
 * request and stores its id. The receiver, registered only between onResume and onPause, matches
 * that id and shows a result dialog. downloadManager and downloadId are the state shared between
 * download() and the receiver.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentAuthenticationListBinding
import com.selnolio.parttimestudy.databinding.ItemPendingBinding
import com.selnolio.parttimestudy.ui.filming.FilmingRetryViewModel
import com.selnolio.parttimestudy.ui.filming.InMemoryBoolean
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.invisible
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeRecordData
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AuthenticationListFragment :
  Hilt_AuthenticationListFragment<FragmentAuthenticationListBinding>(
    FragmentAuthenticationListBinding::inflate,
  ) {
  internal val viewModel: AuthenticationListViewModel by viewModels()
  /**
   * Activity-scoped, so every fragment in the same activity that asks for it gets this same
   * instance.
   */
  internal val retryViewModel: FilmingRetryViewModel by activityViewModels()
  internal var dialog: Dialog? = null
  internal var scrollState: Parcelable? = null

  /**
   * Registered in a property initializer because registerForActivityResult must be called before
   * the fragment is started. A grant leads to a download confirmation for viewModel.filmingId, and
   * a denial leads to a dialog that opens this app's system settings page.
   */
  internal val requestPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) {
        DialogUtil.showSelectDialog(requireContext(),
          String.format(resources.getString(R.string.download_title)),
          description = String.format(resources.getString(R.string.download_description)),
          listener = { viewModel.download(viewModel.filmingId) }
        )
      } else {
        DialogUtil.showSelectDialog(requireContext(),
          String.format(resources.getString(R.string.permission_setting)),
          description = String.format(resources.getString(R.string.permission_download)),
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
   * Assigned only in download(), and the receiver reads it, so the receiver relies on a download
   * having been enqueued first.
   */
  private lateinit var downloadManager: DownloadManager
  /**
   * Holds only the id of the most recent enqueue, so completion of earlier downloads is ignored.
   */
  private var downloadId: Long = 0

  private val onDownloadComplete: BroadcastReceiver = object :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // A broadcast without the extra yields -1.
      val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
      // DOWNLOAD_COMPLETE is sent for other downloads too, so only the id stored by download() is
      // handled.
      if (downloadId == id) {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val c = downloadManager.query(query)
        // No row means the entry is gone, and the cursor is still closed before returning.
        if (!c.moveToFirst()) { c.close(); return }
        val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
        val reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON))
        c.close()
        // Only success and failure show a dialog; any other status is ignored.
        when (status) {
          DownloadManager.STATUS_SUCCESSFUL -> {
            DialogUtil.showSingleAutoCloseDialog(requireContext(),
              String.format(resources.getString(R.string.download_complete_title)),
              String.format(resources.getString(R.string.download_complete_description))
            )
          }
          // For failed downloads, COLUMN_REASON holds the error code that is tested below.
          DownloadManager.STATUS_FAILED -> {
            // 1006: not enough storage space
            if(reason == 1006){
              DialogUtil.showSingleAutoCloseDialog(requireContext(),
                String.format(resources.getString(R.string.download_storage_error_title)),
                String.format(resources.getString(R.string.download_storage_error_description))
              )
            }else{
              DialogUtil.showSingleAutoCloseDialog(requireContext(),
                String.format(resources.getString(R.string.download_error_title)),
                String.format(resources.getString(R.string.download_error_description))
              )
            }
          }
        }
      }
    }
  }

  /**
   * Paired with onPause, so a download that finishes while the screen is paused shows no dialog.
   */
  override fun onResume() {
    super.onResume()
    requireContext().registerReceiver(
      onDownloadComplete,
      IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
      Context.RECEIVER_NOT_EXPORTED
    )
  }

  override fun onPause() {
    super.onPause()
    requireContext().unregisterReceiver(onDownloadComplete)
  }

  override fun setView() {
    with(binding) {
      with(toolbar) {
        title.text = "인증 기록"
        leftIV.visible()
        leftIV.throttleClick { findNavController().popBackStack() }
        rightIV.setImageResource(R.drawable.ic_tool_customer)
        rightIV.visible()
        rightIV.throttleClick {
          // Passes the current toolbar title and null to the customer service destination.
          findNavController().navigate(AuthenticationListFragmentDirections.actionGlobalCustomerServiceFragment(binding.toolbar.title.text.toString(), null))
        }
      }
      // The spinner is cleared at once rather than when the refresh finishes.
      refreshLayout.setOnRefreshListener {
        viewModel.refresh()
        refreshLayout.isRefreshing = false
      }
      // The tabs send the string keys "LEFT" and "RIGHT"; the view model decides what to show.
      tabIC.leftTabBTN.throttleClick { viewModel.tabView("LEFT") }
      tabIC.rightTabBTN.throttleClick { viewModel.tabView("RIGHT") }
    }
  }


  internal fun download(downloadUrlData: String) {
    // LocalDateTime.now() makes each call produce a different file name.
    val fileName = "partTimeStudy${LocalDateTime.now()}.mp4"

    // `!!` throws if the service cannot be obtained. The manager is reassigned on each call for
    // the receiver to use.
    downloadManager =
      ContextCompat.getSystemService(requireActivity(), DownloadManager::class.java)!!
    val uri: Uri = Uri.parse(downloadUrlData)

    val request =
      DownloadManager.Request(uri)
        .setTitle(fileName)
        .setDescription("Downloading Summit")
        .setMimeType("video/*")
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, fileName)
        .setAllowedOverMetered(true)
        .setAllowedOverRoaming(true)

    // Overwrites any previous id, so the receiver then tracks only this download.
    downloadId = downloadManager.enqueue(request)
  }

  /**
   * Only turns views on, so tabInit must run first or the other tab's panel and divider stay
   * visible.
   */
  internal fun leftTab() {
    with(binding) {
      filmingIC.root.visible()
      tabIC.dividerLeft.visible()
      tabIC.leftTabBTN.setTextColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.purple_50
        )
      )
      tabIC.leftTabBTN.text = getBoldSpan("공부 영상", "공부 영상")
    }
  }

  internal fun rightTab() {
    with(binding) {
      examIC.root.visible()
      tabIC.dividerRight.visible()
      tabIC.rightTabBTN.setTextColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.purple_50
        )
      )
      tabIC.rightTabBTN.text = getBoldSpan("테스트 결과", "테스트 결과")
    }
  }

  /**
   * Resets both tabs to unselected. Panels are gone and take no space, dividers are invisible and
   * keep their space, and labels are plain black.
   */
  internal fun tabInit() {
    with(binding) {
      filmingIC.root.gone()
      examIC.root.gone()
      tabIC.dividerLeft.invisible()
      tabIC.dividerRight.invisible()
      tabIC.leftTabBTN.text = "공부 영상"
      tabIC.leftTabBTN.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
      tabIC.rightTabBTN.text = "테스트 결과"
      tabIC.rightTabBTN.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }
  }

  internal fun reUploadUI(
    retryData: Pair<Boolean, List<File>>,
    data: ChallengeRecordData,
    layout: ItemPendingBinding
  ) {
    // The first value chooses between re-uploading the files in the second value and requesting
    // analysis of the filming.
    if (retryData.first) {
      // Scoping the flag to filmingId lets separate records each start one automatic re-upload.
      val key = "AUTO_START_${data.filmingId}"
      val value = InMemoryBoolean.get(key)
      // The flag is set before the upload call, so later calls for the same filming skip the
      // re-upload while still starting the progress collector.
      if (value == null || value == false) {
        InMemoryBoolean.put(key, true)

        retryViewModel.filmingReUploadUrl(requireContext(), data.filmingId, retryData.second, true)
      }
    } else {
      retryViewModel.filmingAnalysis(requireContext(), data.filmingId)
    }

    // Tied to the view lifecycle, so the collector is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      reUploadProgress(data, layout, this@AuthenticationListFragment)
    }
  }

  override fun observe(loading: Dialog) {
    lifecycleScope.launch {
      with(viewLifecycleOwner) {
        // repeatOnLifecycle runs on the view's lifecycle and restarts observeLoading each time the
        // view reaches STARTED, cancelling it on stop.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
          observeLoading(this@AuthenticationListFragment, loading)
        }
      }
    }
  }
}
