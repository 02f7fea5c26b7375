/*
 * Factory for the find-email screen's actions. The result action carries the name and email as
 * string arguments, and the customer-page action is delegated to the graph-wide directions.
 */
package com.selnolio.parttimestudy.ui.account.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphSplashDirections
import com.selnolio.parttimestudy.R

class FindEmailFragmentDirections private constructor() {
  private data class ActionFindEmailFragmentToFindEmailResultFragment(
    public val name: String,
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_findEmailFragment_to_findEmailResultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys are the ones FindEmailResultFragmentArgs.fromBundle requires; renaming either
        // one makes the result screen throw on open.
        result.putString("name", this.name)
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionFindEmailFragmentToFindEmailResultFragment(name: String, email: String):
        NavDirections = ActionFindEmailFragmentToFindEmailResultFragment(name, email)

    public fun actionGlobalRegisterCustomerFragment(page: String, info: String?): NavDirections =
        NavGraphSplashDirections.actionGlobalRegisterCustomerFragment(page, info)
  }
}
