/*
 * Holds the one required argument, productData, for the product apply screen and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "productData". The writers pick Parcelable
 * or Serializable storage by checking ProductDefaultData's class at runtime. The readers require
 * the key to be present and its value to be non-null, and throw IllegalArgumentException
 * otherwise. A class that is neither Parcelable nor Serializable makes every method throw
 * UnsupportedOperationException. toBundle pairs with fromBundle, and toSavedStateHandle with
 * fromSavedStateHandle.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valtavia.parttimestudy.data.ProductDefaultData
import java.io.Serializable

data class ProductApplyFragmentArgs(
  val productData: ProductDefaultData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProductDefaultData::class.java)) {
      result.putParcelable("productData", this.productData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductDefaultData::class.java)) {
      result.putSerializable("productData", this.productData as Serializable)
    } else {
      throw UnsupportedOperationException(ProductDefaultData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same type test as in toBundle, so both writers store the value in the same form.
    if (Parcelable::class.java.isAssignableFrom(ProductDefaultData::class.java)) {
      result.set("productData", this.productData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductDefaultData::class.java)) {
      result.set("productData", this.productData as Serializable)
    } else {
      throw UnsupportedOperationException(ProductDefaultData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductApplyFragmentArgs {
      // The class loader is set before reading so that the bundle can rebuild the app's own
      // ProductDefaultData class from its parcel.
      bundle.setClassLoader(ProductApplyFragmentArgs::class.java.classLoader)
      val __productData : ProductDefaultData?
      if (bundle.containsKey("productData")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDefaultData::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDefaultData::class.java)) {
          // The cast is to a nullable type, so a stored null passes the cast and reaches the
          // explicit null check below instead of failing here.
          __productData = bundle.get("productData") as ProductDefaultData?
        } else {
          throw UnsupportedOperationException(ProductDefaultData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // After this check the value is smart-cast to non-null, which lets it be passed to the
        // constructor.
        if (__productData == null) {
          throw IllegalArgumentException("Argument \"productData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productData\" is missing and does not have an android:defaultValue")
      }
      return ProductApplyFragmentArgs(__productData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductApplyFragmentArgs {
      val __productData : ProductDefaultData?
      if (savedStateHandle.contains("productData")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDefaultData::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDefaultData::class.java)) {
          // The typed get returns null when the stored value is null, and the check below then
          // rejects it.
          __productData = savedStateHandle.get<ProductDefaultData?>("productData")
        } else {
          throw UnsupportedOperationException(ProductDefaultData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productData == null) {
          throw IllegalArgumentException("Argument \"productData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productData\" is missing and does not have an android:defaultValue")
      }
      return ProductApplyFragmentArgs(__productData)
    }
  }
}
