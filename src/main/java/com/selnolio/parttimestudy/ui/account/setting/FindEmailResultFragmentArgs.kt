/*
 * Reads the find-email result screen's two required strings back out of its navigation Bundle.
 */
package com.selnolio.parttimestudy.ui.account.setting

import android.os.Bundle
import androidx.navigation.NavArgs

public data class FindEmailResultFragmentArgs(
  public val name: String,
  public val email: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FindEmailResultFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel its contents.
      bundle.setClassLoader(FindEmailResultFragmentArgs::class.java.classLoader)
      // A missing key throws IllegalArgumentException naming that key, rather than passing a null
      // on.
      val __name = requireNotNull(bundle.getString("name")) { "Required argument \"name\" is missing" }
      val __email = requireNotNull(bundle.getString("email")) { "Required argument \"email\" is missing" }
      return FindEmailResultFragmentArgs(__name, __email)
    }
  }
}
