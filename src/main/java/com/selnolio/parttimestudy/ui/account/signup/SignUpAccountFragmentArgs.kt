/*
 * Wraps the single required RegisterEmailBody argument of the sign-up account screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "registerData". Each
 * direction first checks at runtime whether RegisterEmailBody implements Parcelable, then
 * Serializable. It throws UnsupportedOperationException if the type implements neither. Reading
 * back fails with IllegalArgumentException when the key is absent or holds null, so a constructed
 * instance always has a non-null registerData.
 */
package com.selnolio.parttimestudy.ui.account.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valtavia.parttimestudy.data.RegisterEmailBody
import java.io.Serializable

public data class SignUpAccountFragmentArgs(
  public val registerData: RegisterEmailBody
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored as
    // Parcelable. The same order is used in toSavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(RegisterEmailBody::class.java)) {
      result.putParcelable("registerData", this.registerData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegisterEmailBody::class.java)) {
      result.putSerializable("registerData", this.registerData as Serializable)
    } else {
      throw UnsupportedOperationException(RegisterEmailBody::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle so the same argument can be handed to a SavedStateHandle and read back with
   * fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RegisterEmailBody::class.java)) {
      result.set("registerData", this.registerData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegisterEmailBody::class.java)) {
      result.set("registerData", this.registerData as Serializable)
    } else {
      throw UnsupportedOperationException(RegisterEmailBody::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignUpAccountFragmentArgs {
      // The Bundle needs this class's loader before get, or it may be unable to rebuild the app's
      // own Parcelable class when unmarshalling.
      bundle.setClassLoader(SignUpAccountFragmentArgs::class.java.classLoader)
      val __registerData : RegisterEmailBody?
      if (bundle.containsKey("registerData")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterEmailBody::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterEmailBody::class.java)) {
          // get is untyped, so the value is cast to a nullable type. A stored null then passes the
          // cast and is caught by the check below instead of failing here.
          __registerData = bundle.get("registerData") as RegisterEmailBody?
        } else {
          throw UnsupportedOperationException(RegisterEmailBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so each
        // failure gets its own message.
        if (__registerData == null) {
          throw IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue")
      }
      return SignUpAccountFragmentArgs(__registerData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpAccountFragmentArgs {
      val __registerData : RegisterEmailBody?
      if (savedStateHandle.contains("registerData")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterEmailBody::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterEmailBody::class.java)) {
          __registerData = savedStateHandle.get<RegisterEmailBody?>("registerData")
        } else {
          throw UnsupportedOperationException(RegisterEmailBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__registerData == null) {
          throw IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue")
      }
      return SignUpAccountFragmentArgs(__registerData)
    }
  }
}
