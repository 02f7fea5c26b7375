/*
 * Holds the date and type string arguments for the authentication list screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "date" and "type". Both readers apply one
 * rule per key: an absent key yields the empty string, a key present with a null value throws
 * IllegalArgumentException, and any other string is kept as is. As a result, toBundle followed by
 * fromBundle gives back equal args.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AuthenticationListFragmentArgs(
  val date: String = "",
  val type: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("date", this.date)
    result.putString("type", this.type)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["date"] = this.date
    result["type"] = this.type
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AuthenticationListFragmentArgs {
      // Sets the bundle's class loader to this class's own loader before any value is read from
      // it.
      bundle.classLoader = AuthenticationListFragmentArgs::class.java.classLoader
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
        // Presence and nullness are checked separately. An empty Bundle gives date "", but a
        // Bundle on which putString("date", null) was called still has the key, returns null here
        // and throws.
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        __date = ""
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        __type = ""
      }
      return AuthenticationListFragmentArgs(__date, __type)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthenticationListFragmentArgs {
      val __date : String?
      if (savedStateHandle.contains("date")) {
        // The handle follows the same absent-versus-null rule as fromBundle, but without the class
        // loader step.
        __date = savedStateHandle["date"]
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
        }
      } else {
        __date = ""
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        __type = ""
      }
      return AuthenticationListFragmentArgs(__date, __type)
    }
  }
}
