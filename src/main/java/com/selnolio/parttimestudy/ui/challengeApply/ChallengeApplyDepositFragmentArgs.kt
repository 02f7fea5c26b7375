/*
 * Holds the deposit screen's three navigation arguments: an id, a non-null array of schedules and
 * a nullable cafe record. It converts them to and from a Bundle or a SavedStateHandle. The to-
 * methods write each value under the keys "id", "schedules" and "cafeData", and the from- methods
 * read those same keys back, so the keys must match on both sides. Every key is required when
 * reading, even "cafeData", although its value alone may be null. Whether the cafe record is
 * stored as Parcelable or as Serializable is decided by reflection on its class at each call.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.ChallengeSchedules
import java.io.Serializable

/**
 * As a data class with an Array property, equals and hashCode compare schedules by array
 * reference, so two instances whose arrays have equal contents are not equal.
 */
public data class ChallengeApplyDepositFragmentArgs(
  public val id: Int,
  public val schedules: Array<ChallengeSchedules>,
  public val cafeData: ApplyStudyCafeData?
) : NavArgs {
  /**
   * A null cafeData is still written under its key, so fromBundle finds the key and restores null
   * instead of failing.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putParcelableArray("schedules", this.schedules)
    // Parcelable is tried first, so a class that implements both interfaces is stored as
    // Parcelable. The test looks at the class, not the value, so a null cafeData takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
      result.putParcelable("cafeData", this.cafeData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
      result.putSerializable("cafeData", this.cafeData as Serializable?)
    } else {
      // Reached only when ApplyStudyCafeData implements neither interface, and then every call
      // throws whatever the values are.
      throw UnsupportedOperationException(ApplyStudyCafeData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys as toBundle, but stores the array and the cafe record directly as values in
   * the handle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("schedules", this.schedules)
    if (Parcelable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
      result.set("cafeData", this.cafeData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
      result.set("cafeData", this.cafeData as Serializable?)
    } else {
      throw UnsupportedOperationException(ApplyStudyCafeData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChallengeApplyDepositFragmentArgs {
      // Sets the class loader so that the Parcelable schedule and cafe objects can be unmarshalled
      // into the app's own classes.
      bundle.setClassLoader(ChallengeApplyDepositFragmentArgs::class.java.classLoader)
      val __id : Int
      // getInt returns 0 for a missing key, so presence is checked first to tell a missing id
      // apart from a real id of 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __schedules : Array<ChallengeSchedules>?
      if (bundle.containsKey("schedules")) {
        // getParcelableArray returns an Array<Parcelable>, which cannot be cast as a whole to
        // Array<ChallengeSchedules>. Each element is cast and copied into a new typed array
        // instead, and an element of any other type throws ClassCastException.
        val __array = bundle.getParcelableArray("schedules")
        __schedules = if (__array != null) {
          __array.map { it as ChallengeSchedules }.toTypedArray()
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"schedules\" is missing and does not have an android:defaultValue")
      }
      // A key that is present with a null value passes the containsKey check, but it is rejected
      // here because the property is non-null.
      if (__schedules == null) {
        throw IllegalArgumentException("Argument \"schedules\" is marked as non-null but was passed a null value.")
      }
      val __cafeData : ApplyStudyCafeData?
      if (bundle.containsKey("cafeData")) {
        if (Parcelable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java) ||
            Serializable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
          // bundle.get returns the raw stored value, and the nullable cast lets a stored null
          // become a null cafeData.
          __cafeData = bundle.get("cafeData") as ApplyStudyCafeData?
        } else {
          throw UnsupportedOperationException(ApplyStudyCafeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cafeData\" is missing and does not have an android:defaultValue")
      }
      return ChallengeApplyDepositFragmentArgs(__id, __schedules, __cafeData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeApplyDepositFragmentArgs {
      // Read as a nullable Int because the handle holds boxed values; a null stored under "id"
      // throws rather than falling back to a default.
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle.get<Int>("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __schedules : Array<ChallengeSchedules>?
      if (savedStateHandle.contains("schedules")) {
        // Uses the same element-by-element cast as fromBundle, whether the array was stored by
        // toSavedStateHandle or restored from saved state.
        val __array = savedStateHandle.get<Array<Parcelable>?>("schedules")
        __schedules = if (__array != null) {
          __array.map { it as ChallengeSchedules }.toTypedArray()
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"schedules\" is missing and does not have an android:defaultValue")
      }
      if (__schedules == null) {
        throw IllegalArgumentException("Argument \"schedules\" is marked as non-null but was passed a null value")
      }
      val __cafeData : ApplyStudyCafeData?
      if (savedStateHandle.contains("cafeData")) {
        if (Parcelable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java) ||
            Serializable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
          __cafeData = savedStateHandle.get<ApplyStudyCafeData?>("cafeData")
        } else {
          throw UnsupportedOperationException(ApplyStudyCafeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cafeData\" is missing and does not have an android:defaultValue")
      }
      return ChallengeApplyDepositFragmentArgs(__id, __schedules, __cafeData)
    }
  }
}
