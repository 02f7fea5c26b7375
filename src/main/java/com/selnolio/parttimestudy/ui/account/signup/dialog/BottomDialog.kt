/*
 * Builds and shows a bottom-sheet picker for a study goal, in which twenty tappable text views act
 * as a single-choice group and a confirm button reports the chosen text to the caller. Each tap
 * first runs clearButton, which resets every option to the unselected look and hides the four
 * custom-entry labels. It then runs checkButton, which highlights the tapped option and takes its
 * text as the current choice. The four etc options also open a second dialog, whose callback shows
 * the entered text under the option and overrides the choice. The choice lives in a local variable
 * captured by all the click lambdas and reaches the listener only from the confirmation dialog's
 * callback.
 */
package com.selnolio.parttimestudy.ui.account.signup.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DialogStudyGoalBinding
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import android.widget.TextView

/**
 * Holds no state of its own. Each call to showStudyOfGoalBottomDialog creates its own binding,
 * dialog and selection variable, so two open sheets never share a choice.
 */
object BottomDialog {

    /**
     * An extension on FragmentActivity, so the activity serves as the context for inflation and
     * colors and is the object the click lambdas pass on as this. Returns the dialog already
     * shown, so a caller can dismiss it early; the listener is only reached through the confirm
     * button.
     */
    @SuppressLint("SetTextI18n")
    fun FragmentActivity.showStudyOfGoalBottomDialog(
        listener: (studyOfGoal: String) -> Unit
    ): Dialog {
        val binding = DialogStudyGoalBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.run {
            setContentView(binding.root)
            // Opening fully expanded with skipCollapsed set means a downward drag hides the sheet
            // instead of stopping at a peek height.
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
            // A transparent window background lets the inflated layout's own background show
            // without a fill behind it.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The current selection, shared by every click lambda below. If the user confirms without
        // tapping any option, it is still empty and the listener receives an empty string.
        var studyOfGoal = ""

        // Every option uses this pattern. clearButton returns Unit, so run on its result only puts
        // the reset before checkButton. Inside run, this is Unit, which is why the activity is
        // named through the label this@showStudyOfGoalBottomDialog. The reset must come first; in
        // the other order clearButton would paint the just-selected option gray again.
        binding.a1.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.a1, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.a2.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.a2, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.a3.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.a3, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.a4.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.a4, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.b1.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.b1, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.b2.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.b2, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.b3.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.b3, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.c1.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.c1, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.c2.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.c2, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.c3.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.c3, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.c4.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.c4, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.c5.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.c5, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.c6.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.c6, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.d1.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.d1, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.d2.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.d2, this@showStudyOfGoalBottomDialog)
            }
        }
        binding.d3.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.d3, this@showStudyOfGoalBottomDialog)
            }
        }
        // The etc options differ from the rest. The choice is first set to the option's own label,
        // then replaced if the follow-up dialog's callback delivers a custom entry.
        binding.etc1.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.etc1, this@showStudyOfGoalBottomDialog)
            }
            // The name is fully qualified because that object in util.dialog has the same simple
            // name as this one. The second argument is a different fixed category string for each
            // of the four etc options.
            com.selnolio.parttimestudy.util.dialog.BottomDialog.showStudyOfGoalDialog(this, "학생") { userSet ->
                binding.etcUserSetTV1.run {
                    visible()
                    text = userSet
                    // The label shows the full returned text, but the stored choice has every
                    // occurrence of the fixed prefix removed; for example, a returned text of that
                    // prefix followed by "Java" is stored as "Java". A later tap on any option
                    // runs clearButton, which hides and empties this label and overwrites the
                    // choice.
                    studyOfGoal = userSet.replace("기타 - ", "")
                }
            }
        }
        binding.etc2.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.etc2, this@showStudyOfGoalBottomDialog)
            }
            com.selnolio.parttimestudy.util.dialog.BottomDialog.showStudyOfGoalDialog(this, "공무원") { userSet ->
                binding.etcUserSetTV2.run {
                    visible()
                    text = userSet
                    studyOfGoal = userSet.replace("기타 - ", "")
                }
            }
        }
        binding.etc3.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.etc3, this@showStudyOfGoalBottomDialog)
            }
            com.selnolio.parttimestudy.util.dialog.BottomDialog.showStudyOfGoalDialog(this, "전문직") { userSet ->
                binding.etcUserSetTV3.run {
                    visible()
                    text = userSet
                    studyOfGoal = userSet.replace("기타 - ", "")
                }
            }
        }
        binding.etc4.throttleClick {
            studyOfGoal = clearButton(binding, this).run {
                checkButton(binding.etc4, this@showStudyOfGoalBottomDialog)
            }
            com.selnolio.parttimestudy.util.dialog.BottomDialog.showStudyOfGoalDialog(this, "기타") { userSet ->
                binding.etcUserSetTV4.run {
                    visible()
                    text = userSet
                    studyOfGoal = userSet.replace("기타 - ", "")
                }
            }
        }

        // studyOfGoal is read inside the inner callback, so the listener gets the value held when
        // the auto-close dialog calls back, not when confirm was tapped. The sheet is dismissed
        // before the listener runs.
        binding.confirmBTN.throttleClick {
            DialogUtil.showSingleAutoCloseDialog(this@showStudyOfGoalBottomDialog, "멋진 공부목표예요!\n저희도 같이 응원할게요.") {
                dialog.dismiss()
                listener(studyOfGoal)
            }
        }

        // The dialog is shown before it is returned, so callers always receive a visible dialog.
        dialog.show()

        return dialog
    }


    /**
     * Applies the selected look: white text and white compound-drawable tint on a purple_50
     * background tint. Returns the view's current text, which becomes the choice. It changes only
     * this one view, so clearButton must run first for just one option to stay highlighted.
     */
    @Suppress("DEPRECATION")
    private fun checkButton(view: TextView, context: FragmentActivity): String {
        view.run {
            setTextColor(context.color(R.color.white))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.white))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.purple_50))
        }
        return view.text.toString()
    }

    /**
     * Puts all twenty options back to black text and drawable tint on a gray20 background, and
     * hides and empties the four custom-entry labels. Any option given a click handler above must
     * also be listed here, or it would stay highlighted after another option is chosen.
     */
    @Suppress("DEPRECATION")
    private fun clearButton(binding: DialogStudyGoalBinding, context: FragmentActivity) {

        // The labels are both hidden and emptied, so switching from one etc option to another
        // leaves no earlier custom entry behind.
        binding.etcUserSetTV1.gone()
        binding.etcUserSetTV1.text = ""
        binding.etcUserSetTV2.gone()
        binding.etcUserSetTV2.text = ""
        binding.etcUserSetTV3.gone()
        binding.etcUserSetTV3.text = ""
        binding.etcUserSetTV4.gone()
        binding.etcUserSetTV4.text = ""

        // Each block below repeats the same three calls. Keep these colors in step with
        // checkButton's so that selected and unselected remain the only two looks an option can
        // have.
        binding.a1.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.a2.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.a3.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.a4.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.b1.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.b2.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.b3.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.c1.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.c2.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.c3.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.c4.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.c5.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.c6.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.d1.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.d2.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.d3.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.etc1.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.etc2.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.etc3.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
        binding.etc4.run {
            setTextColor(context.color(R.color.black))
            setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.black))
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray20))
        }
    }
}
