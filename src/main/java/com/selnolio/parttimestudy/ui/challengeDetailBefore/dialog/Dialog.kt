package com.selnolio.parttimestudy.ui.challengeDetailBefore.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ChallengeCategoryListDialogBinding
import com.selnolio.parttimestudy.databinding.DialogCountSelectorBinding
import com.selnolio.parttimestudy.databinding.DialogPasswordBinding
import com.selnolio.parttimestudy.ui.challengeDetailBefore.CategoryAdapter
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeTypeData

object Dialog {
    /**
     * Lets the user choose how many English words or phrases ([type] "WORD" / "PHRASE") a day's
     * exam holds: [first] or [second]. The chosen count goes to its listener as text ("25").
     */
    fun showCountSelectorDialog(
        context: Context,
        type: String,
        first: Int,
        second: Int,
        firstListener: (String) -> Unit,
        secondListener: (String) -> Unit
    ): android.app.Dialog {
        val binding = DialogCountSelectorBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val unit = if (type == "WORD") "단어" else "문장"
        binding.exam25TV.text = "$unit ${first}개"
        binding.exam50TV.text = "$unit ${second}개"
        binding.firstLayout.throttleClick {
            dialog.dismiss()
            firstListener(first.toString())
        }
        binding.secondLayout.throttleClick {
            dialog.dismiss()
            secondListener(second.toString())
        }
        dialog.show()
        return dialog
    }

    /**
     * The other schedules of the same kind of challenge; the one shown now ([nowChallenge]) is
     * marked and can't be chosen. A choice goes to [listener].
     */
    fun showCategoryListDialog(
        context: Context,
        list: List<ChallengeTypeData>,
        nowChallenge: String,
        listener: (ChallengeTypeData) -> Unit
    ): android.app.Dialog {
        val binding = ChallengeCategoryListDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        binding.titleTV.text = context.getString(R.string.home_category_list_title)
        binding.informationRecyclerView.adapter = CategoryAdapter(nowChallenge) {
            dialog.dismiss()
            listener(it)
        }.apply { submitList(list) }
        dialog.show()
        return dialog
    }

    /**
     * Asks for the code that an influencer challenge is joined with; only [secretCode] passes on
     * to [listener], any other code shows the warning.
     */
    fun showInfluencerCodeDialog(context: Context, secretCode: String, listener: () -> Unit): android.app.Dialog {
        val binding = DialogPasswordBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.confirmBTN.throttleClick {
            if (binding.passwordET.text.toString().trim() == secretCode) {
                dialog.dismiss()
                listener()
            } else {
                binding.passwordAlertTV.visible()
            }
        }
        dialog.show()
        return dialog
    }
}
