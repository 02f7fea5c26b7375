/*
 * Holds the single required challengeId argument for the challenge ranking screen. It converts the
 * argument to and from a Bundle and a SavedStateHandle, using the key "challengeId" in both.
 * fromBundle and fromSavedStateHandle reverse toBundle and toSavedStateHandle. Because the
 * argument has no default, both throw IllegalArgumentException when the key is absent.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengeRankFragmentArgs(
	val challengeId: Int
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putInt("challengeId", this.challengeId)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("challengeId", this.challengeId)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ChallengeRankFragmentArgs {
			bundle.setClassLoader(ChallengeRankFragmentArgs::class.java.classLoader)
			val __challengeId : Int
			// The key is checked first because getInt returns 0 for a missing key, and that would
			// look the same as a real id of 0.
			if (bundle.containsKey("challengeId")) {
				__challengeId = bundle.getInt("challengeId")
			} else {
				throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
			}
			return ChallengeRankFragmentArgs(__challengeId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeRankFragmentArgs {
			val __challengeId : Int?
			if (savedStateHandle.contains("challengeId")) {
				__challengeId = savedStateHandle["challengeId"]
				// The key can be present while holding null, and an Int argument cannot take a
				// null value.
				if (__challengeId == null) {
					throw IllegalArgumentException("Argument \"challengeId\" of type integer does not support null values")
				}
			} else {
				throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
			}
			return ChallengeRankFragmentArgs(__challengeId)
		}
	}
}
