/*
 * Holds the one required argument of the product apply web view destination and converts it
 * between a typed object, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write
 * the value under the key "productApplyData", and fromBundle and fromSavedStateHandle read it back
 * from the same key. That key must therefore stay identical in all four methods and in
 * ProductApplyFragmentDirections. The readers throw IllegalArgumentException when the key is
 * absent or maps to null, so an instance built by them always holds a non-null value.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valtavia.parttimestudy.data.ProductApplyData
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class ProductApplyWebViewFragmentArgs(
  public val productApplyData: ProductApplyData
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Same run-time interface check as in ProductApplyFragmentDirections, with Parcelable
    // preferred when the class implements both.
    if (Parcelable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
      result.putParcelable("productApplyData", this.productApplyData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
      result.putSerializable("productApplyData", this.productApplyData as Serializable)
    } else {
      throw UnsupportedOperationException(ProductApplyData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Stores the object under the same key as toBundle. The casts only choose the static type passed
   * to set.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductApplyWebViewFragmentArgs {
      // The class loader is set before reading so that a stored Parcelable of an app class can be
      // rebuilt.
      bundle.setClassLoader(ProductApplyWebViewFragmentArgs::class.java.getClassLoader())
      val __productApplyData : ProductApplyData?
      if (bundle.containsKey("productApplyData")) {
        if (Parcelable::class.java.isAssignableFrom(ProductApplyData::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
          // A checked cast: a value of another type stored under this key throws
          // ClassCastException here.
          __productApplyData = bundle.get("productApplyData") as ProductApplyData?
        } else {
          throw UnsupportedOperationException(ProductApplyData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, separate from a
        // missing key.
        if (__productApplyData == null) {
          throw IllegalArgumentException("Argument \"productApplyData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productApplyData\" is missing and does not have an android:defaultValue")
      }
      return ProductApplyWebViewFragmentArgs(__productApplyData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProductApplyWebViewFragmentArgs {
      val __productApplyData : ProductApplyData?
      if (savedStateHandle.contains("productApplyData")) {
        if (Parcelable::class.java.isAssignableFrom(ProductApplyData::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
          // Returns the stored object as is. No class loader setup is needed, unlike the Bundle
          // path.
          __productApplyData = savedStateHandle.get<ProductApplyData?>("productApplyData")
        } else {
          throw UnsupportedOperationException(ProductApplyData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productApplyData == null) {
          // Same null rule as fromBundle, so both readers accept exactly the same inputs.
          throw IllegalArgumentException("Argument \"productApplyData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productApplyData\" is missing and does not have an android:defaultValue")
      }
      return ProductApplyWebViewFragmentArgs(__productApplyData)
    }
  }
}
