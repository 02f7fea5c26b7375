/*
 * Holds the single required BannerData argument for WebViewFragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "data". Each conversion checks at runtime whether
 * BannerData is Parcelable or Serializable. Writing prefers Parcelable, and both directions throw
 * UnsupportedOperationException when the type is neither. Reading also throws
 * IllegalArgumentException when the key is missing or maps to null, so a built instance always
 * holds non-null data.
 */
package com.selnolio.parttimestudy.ui.webView

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valtavia.parttimestudy.data.BannerData
import java.io.Serializable

data class WebViewFragmentArgs(
  val `data`: BannerData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BannerData::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BannerData::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(BannerData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same type choice as toBundle, but the value goes into a SavedStateHandle under the same
    // "data" key.
    if (Parcelable::class.java.isAssignableFrom(BannerData::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BannerData::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(BannerData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets the class loader so the bundle can unparcel BannerData, which is an app class that
      // the default loader may not find.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __data : BannerData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(BannerData::class.java) ||
            Serializable::class.java.isAssignableFrom(BannerData::class.java)) {
          // bundle.get returns the value however it was stored, so one cast covers both the
          // Parcelable and the Serializable path.
          __data = bundle.get("data") as BannerData?
        } else {
          throw UnsupportedOperationException(BannerData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value. That case is rejected separately from a
        // missing key.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __data : BannerData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(BannerData::class.java) ||
            Serializable::class.java.isAssignableFrom(BannerData::class.java)) {
          // The value is read with its type inferred from __data, and no class loader step is
          // needed, unlike fromBundle.
          __data = savedStateHandle["data"]
        } else {
          throw UnsupportedOperationException(BannerData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__data)
    }
  }
}
