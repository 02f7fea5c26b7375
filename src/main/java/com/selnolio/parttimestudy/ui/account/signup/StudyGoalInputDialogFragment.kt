/*
 * Asks the user to type a custom study goal in a bottom sheet titled with the given category, then
 * hands the typed text back through the listener. Each edit enables or disables the confirm button
 * depending on whether the field is empty. Confirm sends the prefixed text and closes the sheet,
 * while cancel only closes it. The binding is created in onCreateView and must exist before
 * setView and isValid read it.
 */
package com.selnolio.parttimestudy.ui.account.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnolio.parttimestudy.databinding.FragmentStudyGoalInputDialogBinding
import com.selnolio.parttimestudy.util.enableButton
import com.selnolio.parttimestudy.util.throttleClick

class StudyGoalInputDialogFragment(
    private val category: String = "",
    private val listener: (String) -> Unit = {}
) : BottomSheetDialogFragment() {

    /**
     * The system recreates a shown dialog through the no-argument constructor, without the
     * category and listener, so a recreated one closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    // Inflates without the container, so the layout is not attached to a parent here; the dialog
    // hosts the returned root.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStudyGoalInputDialogBinding.inflate(LayoutInflater.from(requireContext()))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
    }


    private lateinit var binding: FragmentStudyGoalInputDialogBinding

    private fun setView() = with(binding) {

        title.text = "$category - 기타"

        goal.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Re-checks on every edit, so clearing the field disables confirm again.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                confirm.enableButton(isValid())
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        cancel.throttleClick {
            dismiss()
        }

        confirm.throttleClick {
            // For input "토익" the listener gets "기타 - 토익"; the raw text is used, so any surrounding
            // spaces are kept.
            listener("기타 - ${goal.text}")
            dismiss()
        }
    }

    // Only emptiness is checked, so a field holding just spaces counts as valid.
    private fun isValid(): Boolean {
        with(binding) {
            return goal.text.toString().isNotEmpty()
        }
    }

    companion object {
        fun newInstance(category: String, listener: (String) -> Unit): StudyGoalInputDialogFragment {
            return StudyGoalInputDialogFragment(category, listener)
        }
    }

}
