/*
 * Shows the detail screen for one purchased product: it collects a Success resource from
 * StorageDetailViewModel and fills the image, name, price, payment breakdown, HTML description and
 * a CODE_128 barcode of the pin code. It also mirrors the view model's loading flag onto the
 * dialog passed to observe. Tapping the barcode number copies the pin code to the clipboard and
 * briefly fades in a banner from a Main-dispatcher job kept in timerScope. That job is not tied to
 * the fragment's lifecycle, so onDestroyView cancels it. Expiry is judged against the server time:
 * before expiry a valid-until label appears, otherwise the expired layout is shown and the product
 * image is dimmed.
 */
package com.selnolio.parttimestudy.ui.commerce.storageDetail

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.selnolio.parttimestudy.databinding.FragmentStorageDetailBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// 구매 상세
@AndroidEntryPoint(BaseFragment::class)
class StorageDetailFragment :
    Hilt_StorageDetailFragment<FragmentStorageDetailBinding>(FragmentStorageDetailBinding::inflate) {
    private val viewModel by viewModels<StorageDetailViewModel>()

    /**
     * Holds the one running banner job, so a new tap can cancel the previous fade cycle before
     * starting its own.
     */
    private var timerScope: Job? = null

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancel the banner job here, since it runs on its own scope and would otherwise touch the
        // binding after the view is gone.
        timerScope?.cancel()
    }

    override fun setView() {
        binding.toolbar.apply {
            title.text = "구매 상세"
            leftIV.visible()
            leftIV.throttleClick {
                leftIV.findNavController().popBackStack()
            }
        }
    }

    /**
     * Fades the banner to alpha 0 over 600 ms, and only hides it in the end action, so the banner
     * stays visible while it fades.
     */
    private fun fadeOutHeader() {
        binding
            .snackBarLayout
            .animate()
            .alpha(0f)
            .setDuration(600)
            .withEndAction {
                binding
                    .snackBarLayout
                    .gone()
            }
            .start()
    }

    /**
     * Alpha is reset to 0 before the view is made visible, so each fade-in starts fully
     * transparent even if a fade-out had only partly run.
     */
    private fun fadeInHeader() {
        binding
            .snackBarLayout
            .alpha = 0f

        binding
            .snackBarLayout
            .visible()

        binding
            .snackBarLayout
            .animate()
            .alpha(1f)
            .setDuration(600)
            .start()
    }

    /**
     * Scales dp by the display density and truncates, e.g. at density 2.0 the barcode's 320 by 80
     * dp becomes 640 by 160 px.
     */
    private fun Context.dpToPx(dp: Float): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * Encodes content as CODE_128 at the dp-derived size and returns null if encoding throws,
     * which then clears barcodeIV through setImageBitmap.
     */
    fun generateBarcodeBitmap(content: String): Bitmap? {
        return try {
            val writer = MultiFormatWriter()
            val bitMatrix = writer.encode(
                content,
                BarcodeFormat.CODE_128,
                requireContext().dpToPx(320f),
                requireContext().dpToPx(80f)
            )
            BarcodeEncoder().createBitmap(bitMatrix)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Both collectors run only while the view lifecycle is at least STARTED and restart when it
     * returns there; collectLatest drops an unfinished UI update when a newer resource arrives.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.storageProduct.collectLatest {
                        when (it) {
                            is BaseResource.Error -> {}
                            is BaseResource.Loading -> {}
                            is BaseResource.Success -> {
                                GlideUtil.glide(
                                    requireContext(),
                                    it.success?.thumbnailImageUrl,
                                    binding.productIV,
                                    RequestOptions().transform(CenterCrop())
                                )
                                binding.brandNameTV.text = "[${it.success?.brandName}]"
                                binding.productNameTV.text = it.success?.productName.toString()
                                binding.discountRateTV.text = "${it.success?.discountRate}%"
                                // The shown price is the sellAmount of the first item only,
                                // formatted by toRest.
                                binding.priceTV.text = "${it.success?.items?.firstOrNull()?.sellAmount?.toRest()}원"

                                // A missing pin code falls back to an empty string, and the same
                                // value feeds the barcode, the spaced label and the clipboard.
                                val pinCodeData = it.success?.pinCode ?: ""
                                binding.barcodeIV.setImageBitmap(
                                    generateBarcodeBitmap(pinCodeData)
                                )
                                // Groups the code in fours for reading, e.g. "12345678901" becomes
                                // "1234 5678 901"; the clipboard still gets the ungrouped value.
                                binding.barcodeNumTV.text = pinCodeData.chunked(4).joinToString(" ")

                                binding.barcodeNumTV.throttleClick {
                                    val clipboard =
                                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val clip = ClipData.newPlainText("", pinCodeData)
                                    clipboard.setPrimaryClip(clip)

                                    timerScope?.cancel()
                                    // Fade in, keep the banner up for 2000 ms, then start the 600
                                    // ms fade out; a tap during this window cancels and restarts
                                    // the whole cycle.
                                    timerScope = CoroutineScope(Dispatchers.Main).launch {
                                        fadeInHeader()
                                        delay(2000L)
                                        fadeOutHeader()
                                        timerScope?.cancel()
                                    }
                                }

                                binding.lastDateTV.text = it.success?.expiredAt?.let {
                                    DateTimeUtil.dateTimeParse(
                                        it,
                                        "yyyy년 MM월 dd일"
                                    )
                                }

                                binding.applyDateTV.text = it.success?.payAt?.let {
                                    DateTimeUtil.dateTimeParse(
                                        it,
                                        "yyyy년 MM월 dd일"
                                    )
                                }

                                binding.applyPaymentTV.text =
                                    "실 결제금: ${it.success?.paymentAmount?.toRest()}원"

                                // A null amount counts as 0, so the deposit row is made visible
                                // only for a positive amount; the reward row below follows the
                                // same rule.
                                val depositUseAmount = it.success?.depositUseAmount ?: 0
                                if (depositUseAmount > 0) {
                                    binding.applyDepositTV.visible()
                                    binding.applyDepositTV.text =
                                        "보증금 사용: ${depositUseAmount.toRest()}원"
                                }

                                val prizeUseAmount = it.success?.prizeUseAmount ?: 0
                                if (prizeUseAmount > 0) {
                                    binding.applyRewardTV.visible()
                                    binding.applyRewardTV.text =
                                        "상금 사용: ${prizeUseAmount.toRest()}원"
                                }

                                val html = it.success?.description ?: ""
                                binding.informationTV.apply {
                                    // Shrinks the WebView text to 98 percent; the HTML loads with
                                    // a null base URL, so it has no base for resolving relative
                                    // links.
                                    settings.textZoom = 98
                                    loadDataWithBaseURL(
                                        null,
                                        html,
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )
                                }

                                // The expiry string is converted and compared with the server
                                // time, not the device clock, to decide between the valid and the
                                // expired layout.
                                if (DateTimeUtil.serverDateTime().isBefore(
                                        it.success?.expiredAt?.let {
                                            DateTimeUtil.convertDateTime(it)
                                        }
                                    )
                                ) {
                                    binding.statusTV.text = it.success?.expiredAt?.let {
                                        DateTimeUtil.dateTimeParse(
                                            it,
                                            "yyyy.MM.dd 까지"
                                        )
                                    }
                                    binding.statusTV.visible()
                                } else {
                                    // Expired branch: shows the cancel layout and finished label,
                                    // dims the product image to 0.3 alpha and prints the expiry
                                    // date as the end date.
                                    binding.cancelLayout.visible()
                                    binding.statusFinishTV.visible()
                                    binding.productIV.alpha = 0.3f
                                    binding.cancelDateTV.text = it.success?.expiredAt?.let {
                                        DateTimeUtil.dateTimeParse(
                                            it,
                                            "yyyy년 MM월 dd일"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                launch {
                    // Each true shows the loading dialog and each false dismisses it, so the
                    // dialog follows the view model's loading state directly.
                    viewModel.loading.collect {
                        if (it)
                            loading.show()
                        else
                            loading.dismiss()
                    }
                }
            }
        }
    }
}
