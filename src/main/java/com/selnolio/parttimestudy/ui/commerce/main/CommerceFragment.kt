/*
 * Runs the store screen: a toolbar with back and storage-box buttons, an ad banner, a horizontal
 * brand list with its own scroll thumb, and a product list. setView wires the views, loads the
 * banner and hooks scroll saving, while observe collects four view-model flows while the view is
 * at least STARTED. On each Success, the brand and product flows get fresh adapters, the storage
 * flow drives a count badge, and a loading flow shows or hides the dialog. onResume re-requests
 * the storage count, and onDestroyView removes the scroll listener before the banner is destroyed.
 */
package com.selnolio.parttimestudy.ui.commerce.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.databinding.FragmentCommerceBinding
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.BrandData
import com.valtavia.parttimestudy.data.Product
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import io.adrop.ads.banner.AdropBanner
import io.adrop.ads.banner.AdropBannerListener
import io.adrop.ads.model.AdropErrorCode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CommerceFragment: Hilt_CommerceFragment<FragmentCommerceBinding>(FragmentCommerceBinding::inflate) {
    /**
     * Scoped to the fragment by viewModels(), so values kept here, such as the saved scroll
     * position, outlive each view this fragment creates.
     */
    val viewModel: CommerceViewModel by viewModels()

    /**
     * Maps the brand list's horizontal scroll progress onto the thumb's position inside the track;
     * it is called only after the brand adapter has been set.
     */
    fun initRecyclerView() {
        binding.brandRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val hRange = recyclerView.computeHorizontalScrollRange()
                val hOffset = recyclerView.computeHorizontalScrollOffset()
                val hExtent = recyclerView.computeHorizontalScrollExtent()
                // nothing to scroll when all items fit
                val ratio = if (hRange > hExtent) hOffset / (hRange - hExtent).toFloat() else 0f

                // For example, with range 1000, extent 400 and offset 300 the ratio is 0.5; with a
                // 200px track and a 50px thumb the thumb can move 150px, so translationX becomes
                // 75.
                val thumbMoveDistance = binding.track.width - binding.thumb.width
                binding.thumb.translationX = thumbMoveDistance * ratio
            }
        })
    }

    /**
     * Kept so onDestroyView can destroy the banner created in setView.
     */
    private var banner: AdropBanner? = null
    /**
     * The same instance must be passed to removal, so the listener is stored when it is
     * registered.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    override fun setView() {
        binding.toolbar.apply {
            title.text = "스토어"

            leftIV.apply {
                visible()

                throttleClick {
                    findNavController().popBackStack()
                }
            }

            rightIV.apply {
                this.setImageResource(R.drawable.ic_tool_storage)
                this.visible()

                throttleClick {
                    NavigationUtil.safeNavigate(findNavController(), CommerceFragmentDirections.actionGlobalStorageBoxFragment())
                }
            }
        }

        val application = requireActivity().applicationContext
        val id = "YOUR_ADROP_UNIT_ID"

        banner = AdropBanner(application, id).apply {
            // With custom click on, the onAdClicked handler below decides how the destination URL
            // is opened.
            this.setUseCustomClick(true)
        }

        banner?.setListener(object : AdropBannerListener {
            override fun onAdReceived(banner: AdropBanner) {
                // Any previous banner view is cleared first so the container holds at most one,
                // and the container is hidden if the banner ends up with no children.
                binding.adBanner.removeAllViews()
                binding.adBanner.addView(banner)
                if (banner.childCount == 0) {
                    binding.adBanner.gone()
                }
            }

            override fun onAdFailedToReceive(banner: AdropBanner, error: AdropErrorCode) {
                // The failure callback can come back after navigating away, so the container is
                // hidden only while this screen is the current destination, and any exception from
                // touching the binding is ignored.
                findNavController().currentDestination?.let { currentDestination ->
                    if (currentDestination.id == R.id.commerceFragment) {
                        try {
                            binding.adBanner.gone()
                        } catch (e: Exception) {

                        }
                    }
                }
            }

            override fun onAdClicked(banner: AdropBanner) {
                // A URL that contains neither base URL is handed to an external app through
                // ACTION_VIEW; one that contains either opens in WebActivity with an empty second
                // string.
                if (!banner.destinationURL.contains(NetModule.BASE_URL_PTS) &&
                    !banner.destinationURL.contains(NetModule.BASE_URL_WEB)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.destinationURL)))
                } else {
                    startActivity(WebActivity.getIntent(requireContext(), banner.destinationURL, ""))
                }
            }

            override fun onAdImpression(banner: AdropBanner) {
            }
        })
        // Loading starts only after the listener is attached, so every result reaches the
        // callbacks above.
        banner?.load()

        binding.nestScrollLayout.apply {
            // The restore is posted so scrollTo runs after the layout pass, when the content
            // height is known; a null position leaves the view at the top.
            viewModel.scrollPosition?.let { savedScrollY ->
                post {
                    this.scrollTo(0, savedScrollY)
                }
            }

            // Every scroll change writes the current scrollY to the view model, which is what the
            // restore above reads back.
            val listener = ViewTreeObserver.OnScrollChangedListener {
                viewModel.saveScrollPosition(scrollY)
            }
            scrollChangedListener = listener
            viewTreeObserver.addOnScrollChangedListener(listener)
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns;
            // each flow gets its own child launch so one collector never blocks another.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels unfinished handling of an older emission when a newer
                    // one arrives.
                    viewModel.brandList.collectLatest { res ->
                        when (res) {
                            is BaseResource.Loading -> {

                            }
                            is BaseResource.Success -> {
                                val list = mutableListOf<BrandData>()
                                // A synthetic first entry with id 0 heads the list, and the click
                                // handler below treats id 0 as that entry, opening the category
                                // list with "LIKE" instead of a brand page.
                                list.add(BrandData(0,"추천","recommend","", "", "", emptyList(), ""))
                                // Null content leaves just the synthetic entry.
                                list.addAll(res.success?.content ?: emptyList())

                                val adapter = BrandAdapter {
                                    if (it.id != 0) {
                                            NavigationUtil.safeNavigate(findNavController(), CommerceFragmentDirections.actionCommerceFragmentToMoreBrandFragment(it.id))
                                    } else {
                                        NavigationUtil.safeNavigate(findNavController(), CommerceFragmentDirections.actionGlobalMoreCategoryFragment("LIKE"))

                                    }
                                }
                                adapter.submitList(list)
                                binding.brandRecyclerView.adapter = adapter
                                // The scroll thumb is wired only once the brand list has an
                                // adapter.
                                initRecyclerView()
                            }
                            is BaseResource.Error -> {

                            }
                        }
                    }
                }

                launch {
                    viewModel.categoryList.collectLatest {  res ->
                        when (res) {
                            is BaseResource.Loading -> {

                            }
                            is BaseResource.Success -> {

                                val list = mutableListOf<Product>()
                                list.addAll(res.success?.content ?: emptyList())

                                val adapter = ProductAdapter {
                                    NavigationUtil.safeNavigate(findNavController(), CommerceFragmentDirections.actionGlobalProductDetailFragment(it.productId))
                                }
                                adapter.submitList(list)
                                binding.categoryRecyclerView.adapter = adapter

                                // The "all items" click is bound inside Success, so it opens the
                                // category list with an empty string only after products have
                                // loaded once.
                                binding.itemAllTV.throttleClick {
                                    NavigationUtil.safeNavigate(findNavController(), CommerceFragmentDirections.actionGlobalMoreCategoryFragment(""))
                                }
                            }
                            is BaseResource.Error -> {

                            }
                        }
                    }
                }

                launch {
                    viewModel.storageList.collectLatest {  res ->
                        when (res) {
                            is BaseResource.Loading -> {

                            }
                            is BaseResource.Success -> {
                                // A null result or count counts as 0: a count of 3 shows a badge
                                // reading "3", while 0 hides the badge.
                                if ((res.success?.totalCount ?: 0) > 0) {
                                    binding.toolbar.rightNotificationTV.visible()
                                    binding.toolbar.rightNotificationTV.text = res.success?.totalCount.toString()
                                } else {
                                    binding.toolbar.rightNotificationTV.gone()
                                }
                            }
                            is BaseResource.Error -> {

                            }
                        }
                    }
                }

                launch {
                    // Plain collect handles every value in order, so each show is matched by the
                    // dismiss that follows it.
                    viewModel.loading.collect {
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

    override fun onResume() {
        super.onResume()

        // The storage count is requested each time the screen returns to the foreground, so the
        // toolbar badge is refreshed on every visit.
        viewModel.storageList()
    }

    override fun onDestroyView() {
        // The view is already detached from the window here, so its own viewTreeObserver is a fresh
        // one; the listener sits on the window's observer.
        scrollChangedListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        // Cleared so a later view of this fragment starts without a stale listener reference.
        scrollChangedListener = null
        super.onDestroyView()

        // Releases the ad view made in setView; the next setView builds a new banner.
        banner?.destroy()
    }
}
