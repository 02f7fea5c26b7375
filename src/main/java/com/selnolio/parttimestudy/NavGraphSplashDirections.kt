/*
 * Directions of the splash graph's one global action, which opens customer registration with a
 * page and an optional info string.
 */
package com.selnolio.parttimestudy

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion function as the only way to get the action.
 */
class NavGraphSplashDirections private constructor() {
  private data class ActionGlobalRegisterCustomerFragment(
    public val page: String,
    public val info: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_register_customerFragment

    /**
     * A new Bundle is built on each read, and a null info is stored as null under "info".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("page", this.page)
        result.putString("info", this.info)
        return result
      }
  }

  public companion object {
    public fun actionGlobalRegisterCustomerFragment(page: String, info: String?): NavDirections =
        ActionGlobalRegisterCustomerFragment(page, info)
  }
}
