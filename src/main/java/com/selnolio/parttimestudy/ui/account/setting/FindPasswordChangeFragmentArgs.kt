/*
 * Rebuilds the new-password screen's four required strings from its navigation Bundle; a missing
 * key fails at once.
 */
package com.selnolio.parttimestudy.ui.account.setting

import android.os.Bundle
import androidx.navigation.NavArgs

public data class FindPasswordChangeFragmentArgs(
  public val name: String,
  public val birth: String,
  public val email: String,
  public val token: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FindPasswordChangeFragmentArgs {
      bundle.setClassLoader(FindPasswordChangeFragmentArgs::class.java.classLoader)
      // Applies the same null check and error text to each of the four keys.
      fun required(key: String) = requireNotNull(bundle.getString(key)) { "Required argument \"$key\" is missing" }
      // The arguments are positional, so the order name, birth, email, token must match the
      // constructor.
      return FindPasswordChangeFragmentArgs(required("name"), required("birth"), required("email"), required("token"))
    }
  }
}
