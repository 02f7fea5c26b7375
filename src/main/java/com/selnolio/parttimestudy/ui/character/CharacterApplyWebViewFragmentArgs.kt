/*
 * Carries the one required ProductApplyData navigation argument and converts it to and from a
 * Bundle or SavedStateHandle under the key "productApplyData". Every direction checks at runtime
 * whether the declared type is Parcelable or Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when the
 * key is missing or holds null, so any instance built here carries a non-null value.
 */
package com.selnolio.parttimestudy.ui.character

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valtavia.parttimestudy.data.ProductApplyData
import java.io.Serializable

data class CharacterApplyWebViewFragmentArgs(
  val productApplyData: ProductApplyData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
      result.putParcelable("productApplyData", this.productApplyData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
      result.putSerializable("productApplyData", this.productApplyData as Serializable)
    } else {
      // The check is on the declared class, not the instance, so this branch depends only on how
      // ProductApplyData is defined.
      throw UnsupportedOperationException(ProductApplyData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Returns a new handle holding just this one entry, with the same type priority as toBundle.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
      result.set("productApplyData", this.productApplyData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
      result.set("productApplyData", this.productApplyData as Serializable)
    } else {
      throw UnsupportedOperationException(ProductApplyData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CharacterApplyWebViewFragmentArgs {
      // The class loader is set so the Bundle can rebuild ProductApplyData from this app's
      // classes.
      bundle.classLoader = CharacterApplyWebViewFragmentArgs::class.java.classLoader
      val __productApplyData : ProductApplyData?
      if (bundle.containsKey("productApplyData")) {
        if (Parcelable::class.java.isAssignableFrom(ProductApplyData::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
          // Throws ClassCastException if the key holds a value of some other type.
          __productApplyData = bundle.get("productApplyData") as ProductApplyData?
        } else {
          throw UnsupportedOperationException(ProductApplyData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__productApplyData == null) {
          throw IllegalArgumentException("Argument \"productApplyData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productApplyData\" is missing and does not have an android:defaultValue")
      }
      return CharacterApplyWebViewFragmentArgs(__productApplyData)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CharacterApplyWebViewFragmentArgs {
      val __productApplyData : ProductApplyData?
      if (savedStateHandle.contains("productApplyData")) {
        if (Parcelable::class.java.isAssignableFrom(ProductApplyData::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
          // Unlike fromBundle, this path does not set a class loader, because the handle holds the
          // values directly.
          __productApplyData = savedStateHandle.get<ProductApplyData?>("productApplyData")
        } else {
          throw UnsupportedOperationException(ProductApplyData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productApplyData == null) {
          throw IllegalArgumentException("Argument \"productApplyData\" is marked as non-null but was passed a null value")
        }
      } else {
        // No default value exists, so a handle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"productApplyData\" is missing and does not have an android:defaultValue")
      }
      return CharacterApplyWebViewFragmentArgs(__productApplyData)
    }
  }
}
