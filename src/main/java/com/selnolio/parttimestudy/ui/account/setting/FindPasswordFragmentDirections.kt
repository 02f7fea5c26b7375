/*
 * Creates the navigation actions that leave the password-finding screen. The companion is the only
 * entry point because the outer constructor is private. Each method returns a NavDirections value
 * for a NavController to follow. Only the change-screen action carries arguments, and the private
 * data class holds them.
 */
package com.selnolio.parttimestudy.ui.account.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphSplashDirections
import com.selnolio.parttimestudy.R

class FindPasswordFragmentDirections private constructor() {
  private data class ActionFindPasswordFragmentToFindPasswordChangeFragment(
    public val name: String,
    public val birth: String,
    public val email: String,
    public val token: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_findPasswordFragment_to_findPasswordChangeFragment

    /**
     * A new Bundle is built on every read. Its keys "name", "birth", "email" and "token" must
     * match the argument names the change screen reads back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("birth", this.birth)
        result.putString("email", this.email)
        result.putString("token", this.token)
        return result
      }
  }

  public companion object {
    public fun actionFindPasswordFragmentToFindPasswordChangeFragment(
      name: String,
      birth: String,
      email: String,
      token: String
    ): NavDirections =
        ActionFindPasswordFragmentToFindPasswordChangeFragment(name, birth, email, token)

    public fun actionFindPasswordFragmentToFindEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findPasswordFragment_to_findEmailFragment)

    /**
     * Forwards to the splash graph's global action, so this screen and that graph produce
     * identical directions; info may be null.
     */
    public fun actionGlobalRegisterCustomerFragment(page: String, info: String?): NavDirections =
        NavGraphSplashDirections.actionGlobalRegisterCustomerFragment(page, info)
  }
}
