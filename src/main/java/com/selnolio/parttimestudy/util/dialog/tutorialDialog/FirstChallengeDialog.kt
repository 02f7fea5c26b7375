package com.selnolio.parttimestudy.util.dialog.tutorialDialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.LayoutInflater
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DialogCharacterStartBinding
import com.selnolio.parttimestudy.databinding.DialogFirstChallengeGuide1Binding
import com.selnolio.parttimestudy.databinding.DialogFirstChallengeGuide2Binding
import com.selnolio.parttimestudy.databinding.DialogFirstChallengeGuide3Binding
import com.selnolio.parttimestudy.databinding.DialogFirstChallengeGuide4Binding
import com.selnolio.parttimestudy.databinding.DialogTutorialBinding
import com.selnolio.parttimestudy.databinding.DialogTutorialInfoBinding
import com.selnolio.parttimestudy.databinding.DialogTutorialStartBinding
import com.selnolio.parttimestudy.util.throttleClick

/**
 * The first-run guides: the free tutorial challenge on the main screen, the four guides over the
 * My Challenger screen and the character introduction. Each guide stays until its button is
 * pressed, then closes before its callback runs.
 */
object FirstChallengeDialog {

    private fun guide(context: Context, root: View): Dialog {
        val dialog = AlertDialog.Builder(context, R.style.full_screen_guide_dialog).setView(root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    private fun View.closes(dialog: Dialog, listener: (() -> Unit)?) = throttleClick {
        dialog.dismiss()
        listener?.invoke()
    }

    /** A dimmed screen that stays behind the four guides until the caller dismisses it. */
    fun showBlur(context: Context): Dialog {
        val dialog = Dialog(context, R.style.full_screen_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.argb(153, 0, 0, 0)))
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showFirstChallengeGuide1(context: Context, listener: () -> Unit): Dialog {
        val binding = DialogFirstChallengeGuide1Binding.inflate(LayoutInflater.from(context))
        return guide(context, binding.root).also { binding.confirmBTN.closes(it, listener) }
    }

    fun showFirstChallengeGuide2(context: Context, listener: () -> Unit): Dialog {
        val binding = DialogFirstChallengeGuide2Binding.inflate(LayoutInflater.from(context))
        return guide(context, binding.root).also { binding.confirmBTN.closes(it, listener) }
    }

    fun showFirstChallengeGuide3(context: Context, listener: () -> Unit): Dialog {
        val binding = DialogFirstChallengeGuide3Binding.inflate(LayoutInflater.from(context))
        return guide(context, binding.root).also { binding.confirmBTN.closes(it, listener) }
    }

    /** The last guide: confirm starts the tutorial challenge, cancel leaves it for later. */
    fun showFirstChallengeGuide4(context: Context, confirmListener: () -> Unit, cancelListener: () -> Unit): Dialog {
        val binding = DialogFirstChallengeGuide4Binding.inflate(LayoutInflater.from(context))
        return guide(context, binding.root).also {
            binding.confirmBTN.closes(it, confirmListener)
            binding.cancelBTN.closes(it, cancelListener)
        }
    }

    /** Offers the free tutorial challenge. */
    fun showTutorialDialog(context: Context, listener: () -> Unit): Dialog {
        val binding = DialogTutorialBinding.inflate(LayoutInflater.from(context))
        binding.title1TV.text = "첫 챌린지는 무료로 도전해요!"
        binding.title2TV.text = "보증금 없이 오늘 하루 공부를 인증해보세요."
        binding.confirmBTN.text = "무료로 시작하기"
        return guide(context, binding.root).also { binding.confirmBTN.closes(it, listener) }
    }

    /** Explains how the tutorial challenge works and what finishing it gives. */
    fun showTutorialInfoDialog(context: Context, listener: (() -> Unit)? = null): Dialog {
        val binding = DialogTutorialInfoBinding.inflate(LayoutInflater.from(context))
        binding.title1TV.text = "튜토리얼 챌린지"
        binding.title2TV.text = "오늘 하루 공부를 인증해요."
        binding.descriptionTV1.text = "1. 인증 시간에 맞춰 공부 영상을 촬영해요."
        binding.descriptionTV2.text = "2. 목표 시간을 채우면 챌린지를 달성해요."
        binding.descriptionTV3.text = "3. 달성하면 선물을 받고 챌린지를 마쳐요."
        binding.confirmBTN.text = "확인"
        return guide(context, binding.root).also { binding.confirmBTN.closes(it, listener) }
    }

    /** Points to the My Challenger tab, where the tutorial challenge now waits. */
    fun showTutorialStartDialog(context: Context, listener: () -> Unit): Dialog {
        val binding = DialogTutorialStartBinding.inflate(LayoutInflater.from(context))
        binding.title1TV.text = "신청한 챌린지는 나의 챌린지에서 확인할 수 있어요!"
        binding.confirmBTN.text = "나의 챌린지로 가기"
        return guide(context, binding.root).also { binding.confirmBTN.closes(it, listener) }
    }

    /** Introduces the character, which grows with daily attendance. */
    fun showCharacterStartDialog(context: Context, listener: () -> Unit): Dialog {
        val binding = DialogCharacterStartBinding.inflate(LayoutInflater.from(context))
        binding.title1TV.text = "매일 출석하고 캐릭터를 키워보세요!"
        binding.confirmBTN.text = "캐릭터 보러 가기"
        return guide(context, binding.root).also { binding.confirmBTN.closes(it, listener) }
    }
}
