/*
 * Wraps the generated binding's static inflate call in a function object, so code that expects an
 * (inflater, parent, attach) function can build this fragment's binding; the arguments pass
 * straight through.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selnolio.parttimestudy.databinding.FragmentChallengeApplyDateTimeBinding

internal class ChallengeApplyDateTimeFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentChallengeApplyDateTimeBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ): FragmentChallengeApplyDateTimeBinding {
        return FragmentChallengeApplyDateTimeBinding.inflate(layoutInflater, container, attach)
    }
}
