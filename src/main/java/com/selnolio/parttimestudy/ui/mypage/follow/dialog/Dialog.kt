/*
 * Builds and shows a confirmation dialog for adding a user as a friend, and returns it so the
 * caller keeps a handle to it.
 */
package com.selnolio.parttimestudy.ui.mypage.follow.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.DialogAddFollowBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.throttleClick

/** Centre dialogs of the friend screens. */
object Dialog {

    /** Asks to add the user found; confirming closes it and runs listener. */
    fun showAddFollowDialog(context: Context, nickname: String, profileImgUrl: String, listener: () -> Unit): android.app.Dialog {
        // Because this object is itself named Dialog, the platform type in the function's return
        // type has to be written in full.
        val binding = DialogAddFollowBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        // A transparent window lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An empty URL skips the image load and keeps the layout's default image.
        if (profileImgUrl.isNotEmpty()) {
            GlideUtil.glide(context, profileImgUrl, binding.ImageIV, RequestOptions().transform(CircleCrop()))
        }
        binding.nicknameTV.text = nickname
        binding.description.text = "${nickname}님을 친구로 추가할까요?"
        binding.cancelBTN.text = "닫기"
        binding.cancelBTN.throttleClick { dialog.dismiss() }
        binding.confirmBTN.text = "추가"
        binding.confirmBTN.throttleClick {
            // The dialog is closed before listener runs, so the listener never has to close it.
            dialog.dismiss()
            listener()
        }
        dialog.show()
        return dialog
    }
}
