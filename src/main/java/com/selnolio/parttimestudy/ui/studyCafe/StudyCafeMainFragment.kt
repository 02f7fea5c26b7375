/*
 * Shows the study cafe challenge screen. On view setup it checks location permission and requests
 * the current location, sets up the toolbar, and loads an ad banner into the adBanner container.
 * While the view is at least STARTED, it collects the view model's challenge list and loading
 * flag. Each non-null successful list becomes a new StudyCafeChallengeAdapter whose items open the
 * detail screen by challenge id. The banner field is shared by setView, which creates and loads
 * it, and onDestroyView, which destroys it.
 */
package com.selnolio.parttimestudy.ui.studyCafe

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.databinding.FragmentStudyCafeMainBinding
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.NavigationUtil.safeNavigate
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.StudyCafeChallengeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import io.adrop.ads.banner.AdropBanner
import io.adrop.ads.banner.AdropBannerListener
import io.adrop.ads.model.AdropErrorCode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * With the base class passed to AndroidEntryPoint, Hilt generates Hilt_StudyCafeMainFragment as a
 * subclass of BaseFragment, and this class extends that generated type.
 */
@AndroidEntryPoint(BaseFragment::class)
class StudyCafeMainFragment : Hilt_StudyCafeMainFragment<FragmentStudyCafeMainBinding>(FragmentStudyCafeMainBinding::inflate) {

    private val viewModel: StudyCafeMainViewModel by viewModels()
    /**
     * Assigned anew on every getUserLocation call, so it must not be read before the first call.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Null until setView runs, which is why every use goes through a safe call.
     */
    private var banner: AdropBanner? = null
    /**
     * Opens this app's system details page, identified by a package URI built from the context's
     * package name, so the user can grant location access by hand.
     */
    private fun appSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    /**
     * The screen event is logged on every resume, including returns from other screens and from
     * settings.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "study_cafe_main_view")
    }

    // Without any granted location permission, offer to open the app settings.
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { granted ->
        if (granted.values.any { it }) {
            getUserLocation()
        } else {
            DialogUtil.showSelectDialog(requireContext(), "참여를 위해\n위치 권한을 허용해주세요!",
                listener = {
                    appSetting()
                }, buttonText = "허용하기"
            )
        }
    }

    /**
     * Only FINE location counts as already granted here. A coarse-only grant still goes through
     * the launcher, whose callback accepts any granted entry.
     */
    private fun checkLocationPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                getUserLocation()
            }

            else -> {
                locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Lint cannot see the permission check. Callers reach this only after FINE is granted or the
     * launcher reports at least one grant.
     */
    @SuppressLint("MissingPermission")
    private fun getUserLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location: Location? -> }
            .addOnFailureListener { exception ->
            }
    }

    override fun setView() {
        checkLocationPermission()

        binding.toolbar.apply {
            title.text = "스터디카페 챌린지"
            leftIV.apply {
                visible()
                throttleClick {
                    findNavController().popBackStack()
                }
            }
        }

        // Built on the application context rather than the activity.
        banner = AdropBanner(
            requireActivity().applicationContext,
            "YOUR_ADROP_UNIT_ID"
        ).apply { setUseCustomClick(true) }
        // All banner callbacks touch the current view through binding, which is why the banner is
        // destroyed with the view.
        banner?.setListener(object : AdropBannerListener {
            override fun onAdReceived(adropBanner: AdropBanner) {
                binding.adBanner.apply {
                    // Clearing the container first keeps a second received ad from stacking on top
                    // of an earlier one.
                    removeAllViews()
                    addView(adropBanner)
                    // If the banner view has no content after being added, the container is
                    // hidden. Nothing in this file makes it visible again.
                    if (adropBanner.childCount == 0) {
                        gone()
                    }
                }
            }

            override fun onAdFailedToReceive(adropBanner: AdropBanner, error: AdropErrorCode) {
                findNavController().currentDestination?.let {
                    if (it.id == R.id.commerceFragment) {
                        try {
                            binding.adBanner.gone()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onAdImpression(adropBanner: AdropBanner) {}
            // With custom click enabled above, this handler routes the destination itself. A URL
            // containing either NetModule base URL as a substring opens in WebActivity. Any other
            // URL goes to an ACTION_VIEW intent for an external handler.
            override fun onAdClicked(adropBanner: AdropBanner) {
                if (adropBanner.destinationURL.contains(NetModule.BASE_URL_PTS) || adropBanner.destinationURL.contains(
                        NetModule.BASE_URL_WEB
                    )
                ) {
                    startActivity(WebActivity.getIntent(requireContext(), adropBanner.destinationURL, ""))
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(adropBanner.destinationURL)
                    })
                }
            }

        })
        banner?.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The banner is created in setView, so it is destroyed along with each view; an ad that
        // arrives later then reaches no listener.
        banner?.destroy()
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The collectors are cancelled when the view lifecycle drops below STARTED and
            // launched again when it returns.
            this@StudyCafeMainFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of a previous emission when a newer one arrives.
                launch {
                    viewModel.studyCafeChallenge.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // A success with a null list returns early, leaving whatever
                                // adapter was set before.
                                it.success ?: return@collectLatest
                                // A new adapter is created for every emission. Its item click
                                // passes the clicked challenge's id to the detail destination
                                // through safeNavigate.
                                val adapterType =
                                    StudyCafeChallengeAdapter { data: StudyCafeChallengeData ->
                                        safeNavigate(findNavController(),
                                            StudyCafeMainFragmentDirections.actionGlobalStudyCafeDetailFragment(
                                                data.challenge.id
                                            )
                                        )
                                    }
                                adapterType.submitList(it.success)
                                binding.categoryRecyclerView.adapter = adapterType


                                // This listener is set only after the first non-null success, so
                                // tapping the view-all text does nothing before data arrives. It
                                // is set again on each later emission.
                                binding.itemAllTV.throttleClick {
                                    findNavController().navigate(R.id.studyCafeMoreFragment)
                                }
                            }

                            is BaseResource.Error -> {}
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                // This runs in its own child coroutine because each collect suspends, and both
                // flows must be collected at the same time.
                launch {
                    viewModel.loading.collect {
                        // True shows the shared loading dialog and false dismisses it, so the view
                        // model alone controls its visibility.
                        if (it) {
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
