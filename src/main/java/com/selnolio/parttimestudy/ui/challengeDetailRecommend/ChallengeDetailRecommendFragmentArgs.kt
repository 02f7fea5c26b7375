/*
 * Carries the one required RecommendTypeData argument of the challenge detail recommend screen,
 * converting it to and from a navigation Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle store it under the key "recommendData", and fromBundle and
 * fromSavedStateHandle read it back under that same key, so the key string has to stay identical
 * in all four. Each path first checks by reflection whether RecommendTypeData is Parcelable or
 * Serializable and throws UnsupportedOperationException if it is neither. Both readers also throw
 * IllegalArgumentException when the key is absent or holds null, because the argument has no
 * default.
 */
package com.selnolio.parttimestudy.ui.challengeDetailRecommend

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valtavia.parttimestudy.data.RecommendTypeData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ChallengeDetailRecommendFragmentArgs(
  val recommendData: RecommendTypeData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable, never putSerializable.
    if (Parcelable::class.java.isAssignableFrom(RecommendTypeData::class.java)) {
      result.putParcelable("recommendData", this.recommendData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecommendTypeData::class.java)) {
      result.putSerializable("recommendData", this.recommendData as Serializable)
    } else {
      throw UnsupportedOperationException(RecommendTypeData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle, but the value goes into a SavedStateHandle so it can be read back with
   * fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RecommendTypeData::class.java)) {
      result.set("recommendData", this.recommendData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecommendTypeData::class.java)) {
      result.set("recommendData", this.recommendData as Serializable)
    } else {
      throw UnsupportedOperationException(RecommendTypeData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeDetailRecommendFragmentArgs {
      // The bundle gets this class's loader so that, when it unparcels, it can resolve the app's
      // own classes such as RecommendTypeData.
      bundle.setClassLoader(ChallengeDetailRecommendFragmentArgs::class.java.classLoader)
      val __recommendData : RecommendTypeData?
      if (bundle.containsKey("recommendData")) {
        if (Parcelable::class.java.isAssignableFrom(RecommendTypeData::class.java) ||
            Serializable::class.java.isAssignableFrom(RecommendTypeData::class.java)) {
          // The cast is to the nullable type, so a stored null passes here and is rejected by the
          // explicit null check that follows.
          __recommendData = bundle.get("recommendData") as RecommendTypeData?
        } else {
          throw UnsupportedOperationException(RecommendTypeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is reported separately from a missing key, so
        // the two error messages tell the cases apart.
        if (__recommendData == null) {
          throw IllegalArgumentException("Argument \"recommendData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback value, so a bundle without the key can never produce an instance.
        throw IllegalArgumentException("Required argument \"recommendData\" is missing and does not have an android:defaultValue")
      }
      return ChallengeDetailRecommendFragmentArgs(__recommendData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeDetailRecommendFragmentArgs {
      val __recommendData : RecommendTypeData?
      if (savedStateHandle.contains("recommendData")) {
        if (Parcelable::class.java.isAssignableFrom(RecommendTypeData::class.java) ||
            Serializable::class.java.isAssignableFrom(RecommendTypeData::class.java)) {
          // The value's type is taken from the declared type of __recommendData, so no explicit
          // cast is written here.
          __recommendData = savedStateHandle["recommendData"]
        } else {
          throw UnsupportedOperationException(RecommendTypeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__recommendData == null) {
          throw IllegalArgumentException("Argument \"recommendData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recommendData\" is missing and does not have an android:defaultValue")
      }
      return ChallengeDetailRecommendFragmentArgs(__recommendData)
    }
  }
}
