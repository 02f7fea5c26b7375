/*
 * Exposes the generated binding's inflate as a singleton function object, so it fits wherever a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected. invoke passes all three arguments
 * through unchanged.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selnolio.parttimestudy.databinding.FragmentMyChallengerBinding

object MyChallengerFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyChallengerBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMyChallengerBinding {
        return FragmentMyChallengerBinding.inflate(inflater, parent, attachToParent)
    }

}
