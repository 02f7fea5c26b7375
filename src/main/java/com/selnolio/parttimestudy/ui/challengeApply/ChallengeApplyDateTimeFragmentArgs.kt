/*
 * Carries three navigation arguments to and from a Bundle or a SavedStateHandle: an Int id, a
 * nullable unit string and a nullable ApplyStudyCafeData. The two writers use the keys "id",
 * "unit" and "cafeData", and the two readers read those same keys back, so a key renamed in one
 * method must be renamed in all four. All three keys are required even where the value may be
 * null. A missing key throws IllegalArgumentException, while a key that is present with a null
 * value is accepted, except for id in the handle. The cafe data is stored as Parcelable or as
 * Serializable, depending on which interface ApplyStudyCafeData implements, checked by reflection
 * at runtime.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import java.io.Serializable

data class ChallengeApplyDateTimeFragmentArgs(
  val id: Int,
  val unit: String?,
  val cafeData: ApplyStudyCafeData?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putString("unit", this.unit)
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // The cast to the nullable interface lets a null cafeData still be written under its key.
    if (Parcelable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
      result.putParcelable("cafeData", this.cafeData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
      result.putSerializable("cafeData", this.cafeData as Serializable?)
    } else {
      // Reached only when ApplyStudyCafeData implements neither interface, and then it throws on
      // every call, whatever cafeData holds.
      throw UnsupportedOperationException(ApplyStudyCafeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("unit", this.unit)
    if (Parcelable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
      result.set("cafeData", this.cafeData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
      result.set("cafeData", this.cafeData as Serializable?)
    } else {
      throw UnsupportedOperationException(ApplyStudyCafeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeApplyDateTimeFragmentArgs {
      // The Bundle needs this class loader to unparcel the app's own class for cafeData.
      bundle.classLoader = ChallengeApplyDateTimeFragmentArgs::class.java.classLoader
      val __id : Int
      if (bundle.containsKey("id")) {
        // getInt is called only after containsKey, so a missing id throws instead of quietly
        // reading as 0.
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __unit : String?
      if (bundle.containsKey("unit")) {
        // The key must be present, but a null value passes through as unit.
        __unit = bundle.getString("unit")
      } else {
        throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
      }
      val __cafeData : ApplyStudyCafeData?
      if (bundle.containsKey("cafeData")) {
        if (Parcelable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java) ||
            Serializable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
          // The cast accepts null and throws ClassCastException if the stored value is of some
          // other class.
          __cafeData = bundle.get("cafeData") as ApplyStudyCafeData?
        } else {
          throw UnsupportedOperationException(ApplyStudyCafeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cafeData\" is missing and does not have an android:defaultValue")
      }
      return ChallengeApplyDateTimeFragmentArgs(__id, __unit, __cafeData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeApplyDateTimeFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // The handle can hold null under a present key, and id is a non-null Int, so a stored null
        // is rejected here.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __unit : String?
      if (savedStateHandle.contains("unit")) {
        __unit = savedStateHandle["unit"]
      } else {
        throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
      }
      val __cafeData : ApplyStudyCafeData?
      if (savedStateHandle.contains("cafeData")) {
        if (Parcelable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java) ||
            Serializable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
          // There is no null check here or for unit, so a stored null goes straight into the args.
          __cafeData = savedStateHandle["cafeData"]
        } else {
          throw UnsupportedOperationException(ApplyStudyCafeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cafeData\" is missing and does not have an android:defaultValue")
      }
      // __id is smart-cast to Int after the null check above.
      return ChallengeApplyDateTimeFragmentArgs(__id, __unit, __cafeData)
    }
  }
}
