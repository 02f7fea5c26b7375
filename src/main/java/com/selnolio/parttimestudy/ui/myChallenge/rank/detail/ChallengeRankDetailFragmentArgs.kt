/*
 * Holds the four navigation arguments of the rank detail screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the property names as keys. The from-methods
 * read the keys in order: userId, challengerId, nickname, type. They throw
 * IllegalArgumentException at the first key that is absent or whose value is null. A value written
 * by toBundle and read back by fromBundle therefore gives an equal instance, since this is a data
 * class.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengeRankDetailFragmentArgs(
    val userId: Int,
    val challengerId: Int,
    val nickname: String,
    val type: String
) : NavArgs {
    /**
     * Each key must match the one read in fromBundle. Renaming a key on only one side makes that
     * read throw as a missing argument.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putInt("userId", this@ChallengeRankDetailFragmentArgs.userId)
        putInt("challengerId", this@ChallengeRankDetailFragmentArgs.challengerId)
        putString("nickname", this@ChallengeRankDetailFragmentArgs.nickname)
        putString("type", this@ChallengeRankDetailFragmentArgs.type)
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild an instance from the
     * handle created here.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("userId", this@ChallengeRankDetailFragmentArgs.userId)
        set("challengerId", this@ChallengeRankDetailFragmentArgs.challengerId)
        set("nickname", this@ChallengeRankDetailFragmentArgs.nickname)
        set("type", this@ChallengeRankDetailFragmentArgs.type)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeRankDetailFragmentArgs {
            // Sets the class loader before any value is read, so unparcelling uses this class's
            // loader.
            bundle.classLoader = ChallengeRankDetailFragmentArgs::class.java.classLoader
            // The key is checked first because getInt returns 0 for a missing key. Without the
            // check, an absent userId would pass silently as 0.
            if (!bundle.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val userId = bundle.getInt("userId")
            if (!bundle.containsKey("challengerId")) {
                throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
            }
            val challengerId = bundle.getInt("challengerId")
            if (!bundle.containsKey("nickname")) {
                throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
            }
            // The key can exist while holding null, so the elvis rejects a null nickname even
            // after containsKey succeeded.
            val nickname = bundle.getString("nickname")
                ?: throw IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val type = bundle.getString("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            return ChallengeRankDetailFragmentArgs(userId, challengerId, nickname, type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeRankDetailFragmentArgs {
            if (!savedStateHandle.contains("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            // The handle holds boxed values, so a userId key stored with null is rejected here
            // instead of becoming an Int.
            val userId: Int = savedStateHandle["userId"]
                ?: throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
            if (!savedStateHandle.contains("challengerId")) {
                throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
            }
            val challengerId: Int = savedStateHandle["challengerId"]
                ?: throw IllegalArgumentException("Argument \"challengerId\" of type integer does not support null values")
            if (!savedStateHandle.contains("nickname")) {
                throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
            }
            val nickname: String = savedStateHandle["nickname"]
                ?: throw IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val type: String = savedStateHandle["type"]
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
            return ChallengeRankDetailFragmentArgs(userId, challengerId, nickname, type)
        }
    }
}
