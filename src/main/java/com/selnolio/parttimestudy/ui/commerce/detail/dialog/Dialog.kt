/*
 * Builds the purchase-complete dialog from DialogApplyProductBinding and returns it already shown,
 * so the caller holds it and can dismiss it.
 */
package com.selnolio.parttimestudy.ui.commerce.detail.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.DialogApplyProductBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.throttleClick

object Dialog {
    /** The purchase-complete dialog: the bought product, and a button to the storage box ([listener]). */
    fun showApplyDialog(
        context: Context,
        imageUrl: String,
        productName: String,
        listener: () -> Unit,
    ): android.app.Dialog {
        val binding = DialogApplyProductBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        // A transparent window leaves only the layout's own background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside touches don't close it; only the two buttons do.
        dialog.setCancelable(false)
        binding.title.text = "구매가 완료되었어요!"
        // The product image is center-cropped into productIV.
        GlideUtil.glide(context, imageUrl, binding.productIV, RequestOptions().transform(CenterCrop()))
        binding.productNameTV.text = productName
        binding.descriptionTV.text = "구매한 상품은 보관함에서 사용할 수 있어요."
        binding.cancelBTN.text = "닫기"
        binding.cancelBTN.throttleClick {
            dialog.dismiss()
        }
        binding.confirmBTN.text = "보관함 가기"
        binding.confirmBTN.throttleClick {
            // The dialog is dismissed before the listener runs, so it isn't left open if the
            // listener navigates away.
            dialog.dismiss()
            listener()
        }
        dialog.show()
        return dialog
    }
}
