/*
 * Builds the NavDirections for the social login destination's outgoing actions. Three actions
 * carry only an action ID, one delegates to the graph-wide customer-page action, and the nickname
 * action packs a type string and a RegisterEmailBody into a Bundle. The private constructor leaves
 * the companion factories as the only entry point.
 */
package com.selnolio.parttimestudy.ui.account.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphSplashDirections
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.data.RegisterEmailBody
import java.io.Serializable

class SocialLoginFragmentDirections private constructor() {
  /**
   * The keys "type" and "registerData" must match the argument names the nickname destination
   * reads.
   */
  private data class ActionSocialLoginFragmentToNicknameFragment(
    public val type: String,
    public val registerData: RegisterEmailBody
  ) : NavDirections {
    public override val actionId: Int = R.id.action_socialLoginFragment_to_nicknameFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        // The type is checked by reflection each time arguments is read. If RegisterEmailBody
        // implements neither interface, the exception is thrown when navigation asks for the
        // Bundle, not when the directions object is built.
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
  }

  public companion object {
    public fun actionSocialLoginFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_socialLoginFragment_to_loginFragment)

    public fun actionSocialLoginFragmentToUserLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_socialLoginFragment_to_userLoginFragment)

    public fun actionSocialLoginFragmentToNicknameFragment(type: String, registerData: RegisterEmailBody):
        NavDirections = ActionSocialLoginFragmentToNicknameFragment(type, registerData)

    /**
     * Delegates to the graph-wide action so this screen's directions also reach the customer page.
     */
    public fun actionGlobalRegisterCustomerFragment(page: String, info: String?): NavDirections =
        NavGraphSplashDirections.actionGlobalRegisterCustomerFragment(page, info)
  }
}
