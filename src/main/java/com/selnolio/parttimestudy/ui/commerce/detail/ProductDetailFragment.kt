/*
 * Shows one product's details and lets the user start a purchase, with everything driven by two
 * flows from ProductDetailViewModel that observe() collects. Each productDetail Success rebuilds
 * the screen from the response. DIGITAL products get a swipeable pager of REPRESENTATION images
 * plus up to fifteen DETAIL images, and other products get one cropped image and, optionally, a
 * gift deadline. The description HTML goes into a WebView, and the buy button is enabled only when
 * the product is in stock and the server time falls inside its visibility window. The pager
 * callback is kept in a field so that repeated emissions replace it rather than stack listeners.
 */
package com.selnolio.parttimestudy.ui.commerce.detail

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.FragmentProductDetailBinding
import com.selnolio.parttimestudy.ui.commerce.detail.dialog.Dialog
import com.selnolio.parttimestudy.ui.filming.InMemoryBoolean
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.ViewConvert
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ProductDefaultData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.selnolio.parttimestudy.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt entry point given its base class explicitly, so the class extends the generated
 * Hilt_ProductDetailFragment, which receives the binding's inflate function.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProductDetailFragment :
    Hilt_ProductDetailFragment<FragmentProductDetailBinding>(FragmentProductDetailBinding::inflate) {
    /**
     * Scoped to this fragment through the viewModels delegate, so it outlives view recreation and
     * configuration changes while the fragment stays on the back stack.
     */
    private val viewModel by viewModels<ProductDetailViewModel>()
    /**
     * Holds the callback currently registered on productDigitalViewpage. The Success branch
     * unregisters it before adding a new one, because every re-collection of productDetail (for
     * example after each return to STARTED) runs that branch again and would otherwise add another
     * listener.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * Configures the toolbar: sets the fixed title and shows the left icon, which pops the back
     * stack through a throttleClick handler.
     */
    override fun setView() {
        binding.toolbar.apply {
            title.text = "상품 상세정보"
            leftIV.apply {
                visible()
                throttleClick {
                    leftIV.findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Gives the RecyclerView a fixed height equal to the sum of its items' natural heights. It
     * does this by creating and binding a fresh view holder for every position and measuring it
     * off-screen. For example, items measuring 120, 80 and 100 px give a height of 300 px. It does
     * nothing when no adapter is set.
     */
    fun setRecyclerViewHeight(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter ?: return
        var totalHeight = 0
        for (i in 0 until adapter.itemCount) {
            // A new holder is created for every position and never recycled, so the cost grows
            // with itemCount, and the bound views are used only for measuring.
            val viewHolder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
            adapter.onBindViewHolder(viewHolder, i)
            // The width is capped at the RecyclerView's current width and the height is
            // unconstrained, so each item reports its full wrap-content height. If the
            // RecyclerView has not been laid out yet, its width is 0 and items are measured
            // against that.
            viewHolder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    recyclerView.width,
                    View.MeasureSpec.AT_MOST
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            totalHeight += viewHolder.itemView.measuredHeight
        }

        // Setting layoutParams again, rather than only mutating height, is what makes the view
        // request a new layout with the new height.
        val params = recyclerView.layoutParams
        params.height = totalHeight
        recyclerView.layoutParams = params
    }


    /**
     * Runs two child coroutines that are active only while the view lifecycle is at least STARTED.
     * They are cancelled on stop and relaunched on the next start, so productDetail is collected
     * again each time and its latest value is re-rendered.
     */
    override fun observe(loading: android.app.Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // collectLatest cancels the handling of a previous value if a newer one
                    // arrives before that handling finishes.
                    viewModel.productDetail.collectLatest {
                        when (it) {
                            is BaseResource.Error -> {
                                // On failure, shows a single-button dialog whose listener leaves
                                // this screen by popping the back stack.
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    "상품 정보를 불러오지 못했습니다",
                                    listener = { findNavController().popBackStack() }
                                )
                            }

                            is BaseResource.Loading -> {}
                            is BaseResource.Success -> {
                                // A Success carrying no payload is ignored and leaves the views as
                                // they are.
                                val response = it.success ?: return@collectLatest
                                // DIGITAL products show their DETAIL images in fifteen fixed
                                // views, in list order. With four DETAIL images, image1 to image4
                                // are filled and the rest keep their current state. Any image past
                                // the fifteenth is never shown.
                                if (response.productType == "DIGITAL") {
                                    binding.run {
                                        imageLayout.visible()
                                        val list =
                                            response.productImages!!.filter { it.imageType == "DETAIL" }
                                        val imageNum = list.size
                                        if (imageNum > 0) ViewConvert.loadImageScaled(
                                            image1,
                                            list[0].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 1) ViewConvert.loadImageScaled(
                                            image2,
                                            list[1].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 2) ViewConvert.loadImageScaled(
                                            image3,
                                            list[2].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 3) ViewConvert.loadImageScaled(
                                            image4,
                                            list[3].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 4) ViewConvert.loadImageScaled(
                                            image5,
                                            list[4].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 5) ViewConvert.loadImageScaled(
                                            image6,
                                            list[5].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 6) ViewConvert.loadImageScaled(
                                            image7,
                                            list[6].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 7) ViewConvert.loadImageScaled(
                                            image8,
                                            list[7].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 8) ViewConvert.loadImageScaled(
                                            image9,
                                            list[8].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 9) ViewConvert.loadImageScaled(
                                            image10,
                                            list[9].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 10) ViewConvert.loadImageScaled(
                                            image11,
                                            list[10].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 11) ViewConvert.loadImageScaled(
                                            image12,
                                            list[11].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 12) ViewConvert.loadImageScaled(
                                            image13,
                                            list[12].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 13) ViewConvert.loadImageScaled(
                                            image14,
                                            list[13].imageUrl,
                                            0.6f
                                        )
                                        if (imageNum > 14) ViewConvert.loadImageScaled(
                                            image15,
                                            list[14].imageUrl,
                                            0.6f
                                        )

                                    }
                                }

                                // A flag stored under "imp_success" in InMemoryBoolean counts as
                                // false when absent. It is removed before the dialog appears, so
                                // one set flag produces one dialog even though this branch runs on
                                // every emission. Confirming the dialog navigates to the storage
                                // box screen through the global action.
                                val issuccess = InMemoryBoolean.get("imp_success") ?: false
                                if (issuccess) {
                                    InMemoryBoolean.remove("imp_success")
                                    Dialog.showApplyDialog(
                                        requireContext(),
                                        response.productImages!!.first().imageUrl!!,
                                        "[${response.brand?.brandNameKor}] ${response.productName}",
                                    ) {
                                        NavigationUtil.safeNavigate(
                                            findNavController(), ProductDetailFragmentDirections
                                                .actionGlobalStorageBoxFragment()
                                        )
                                    }
                                }

                                // Non-DIGITAL products show only the first image, center-cropped,
                                // in productIV. DIGITAL products page through their REPRESENTATION
                                // images.
                                if (response.productType != "DIGITAL") {
                                    binding.productIV.visible()
                                    GlideUtil.glide(
                                        requireContext(),
                                        response.productImages?.firstOrNull()?.imageUrl,
                                        binding.productIV,
                                        RequestOptions().transform(CenterCrop())
                                    )
                                } else {
                                    val representation =
                                        response.productImages!!.filter { it.imageType == "REPRESENTATION" }
                                    val adapter = ProductDetailProductImageAdapter()
                                    binding.productDigitalViewpage.adapter = adapter
                                    adapter.submitList(representation)
                                    binding.productDigitalViewpage.visible()
                                    binding.viewPageNum.visible()
                                    // The initial counter text is computed from currentItem modulo
                                    // the item count, with 0 used when the list is empty.
                                    binding.viewPageNum.text =
                                        "${if (adapter.itemCount == 0) 0 else binding.productDigitalViewpage.currentItem % adapter.itemCount} / ${adapter.itemCount}"
                                    // Removes the callback added by the previous emission before
                                    // registering the new one.
                                    pageChangeCallback?.let { binding.productDigitalViewpage.unregisterOnPageChangeCallback(it) }
                                    val callback = object :
                                        ViewPager2.OnPageChangeCallback() {
                                        // Maps the page position modulo the item count. A
                                        // remainder of 0 is shown as the count itself. With 3
                                        // images, positions 1, 2 and 3 display "1 / 3", "2 / 3"
                                        // and "3 / 3", and position 0 also displays "3 / 3".
                                        override fun onPageSelected(position: Int) {
                                            super.onPageSelected(position)
                                            // Returning on an empty list avoids a modulo by zero.
                                            if (adapter.itemCount == 0) return
                                            val adjustedPosition = position % adapter.itemCount
                                            binding.viewPageNum.text =
                                                "${if (adjustedPosition == 0) adapter.itemCount else adjustedPosition} / ${adapter.itemCount}"
                                        }
                                    }
                                    pageChangeCallback = callback
                                    binding.productDigitalViewpage.registerOnPageChangeCallback(callback)

                                }
                                binding.brandNameTV.text = "[${response.brand?.brandNameKor}]"
                                binding.productNameTV.text = response.productName.toString()
                                binding.discountRateTV.text = "${response.discountRate}%"
                                binding.priceTV.text = "${response.sellPrice.toRest()}원"
                                // Only non-DIGITAL products show the gift deadline, and only when
                                // giftLimitedDay is set. The deadline is the current server time
                                // plus that many days, formatted with the year-month-day pattern.
                                // A value of 30 shows the date 30 days after the server's current
                                // time.
                                if (response.productType != "DIGITAL") {
                                    if (response.giftLimitedDay != null) {
                                        binding.lastDateTitle.visible()
                                        binding.lastDateTV.visible()
                                        binding.lastDateTV.text = DateTimeUtil.dateTimeParse(
                                            DateTimeUtil.serverDateTime()
                                                .plusDays(response.giftLimitedDay!!.toLong()),
                                            "yyyy년 MM월 dd일"
                                        )
                                    }
                                }

                                // A null description loads an empty page. Text is zoomed to 98
                                // percent, and the HTML is loaded with no base URL and UTF-8
                                // encoding.
                                val html = response.description ?: ""
                                binding.informationTV.settings.textZoom = 98
                                binding.informationTV.loadDataWithBaseURL(
                                    null,
                                    html,
                                    "text/html",
                                    "UTF-8",
                                    null
                                )
                                binding.informationTV.visible()

                                // The buy button is evaluated against server time, not device
                                // time. When visibleEndAt is null, the current server time's
                                // string stands in as the end value, so the end check has
                                // something to convert.
                                val currentDatetime = DateTimeUtil.serverDateTime()
                                var lastday =
                                    response.visibleEndAt ?: currentDatetime.toString()

                                // The button is enabled only when the product is ON_STOCK, the
                                // visibility start is either absent or not after now, and now is
                                // not after the end. For example, a visibleBeginAt of tomorrow
                                // makes isBefore true and skips the block. When the block is
                                // skipped, the button's enabled state and text are not changed
                                // here.
                                if (response.productStockStatus == "ON_STOCK") {
                                    var start: LocalDateTime? = null
                                    response.visibleBeginAt?.let { start = DateTimeUtil.convertDateTime(it) }
                                    if (start?.let { currentDatetime.isBefore(it) } != true
                                        && !currentDatetime.isAfter(DateTimeUtil.convertDateTime(lastday))
                                    ) {
                                        binding.applyBTN.isEnabled = true
                                        binding.applyBTN.text = "구매하기"
                                        // The argument for the apply screen is built from eight
                                        // required response fields. A null in any of them throws
                                        // inside the try, which shows the invalid-data dialog and
                                        // pops back instead of navigating.
                                        binding.applyBTN.throttleClick {
                                            try {
                                                NavigationUtil.safeNavigate(
                                                    findNavController(),
                                                    ProductDetailFragmentDirections.actionProductDetailFragmentToProductApplyFragment(
                                                        ProductDefaultData(
                                                            response.productId!!,
                                                            response.productName!!,
                                                            response.productImages!!.first().imageUrl!!,
                                                            response.brand!!.id!!,
                                                            response.brand!!.brandNameKor!!,
                                                            response.sellPrice!!,
                                                            response.consumerPrice!!,
                                                            response.discountRate!!
                                                        )
                                                    )
                                                )
                                            } catch (ex: Exception) {
                                                DialogUtil.showSingleDialog(
                                                    requireContext(),
                                                    "잘못된 데이터입니다",
                                                    listener = { findNavController().popBackStack() }
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Shows or dismisses the loading dialog supplied by the caller, following each
                // boolean emitted by the view model.
                launch {
                    viewModel.loading.collect {
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }

    /**
     * A LinearLayoutManager that never scrolls vertically by itself and does not let an
     * IndexOutOfBoundsException during layout propagate. Being an inner class, it holds a
     * reference to the enclosing fragment.
     */
    inner class WrapContentLinearLayoutManager(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) :
        LinearLayoutManager(context, orientation, reverseLayout) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
            // Inconsistent adapter updates can make the layout pass throw; it is logged and skipped.
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }

        /**
         * Returning false means the list never scrolls vertically on its own, so vertical drags
         * are not consumed by it.
         */
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
