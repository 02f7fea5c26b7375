/*
 * Creates the navigation actions that leave the sign-up account screen. The nickname action
 * carries a type string together with the RegisterEmailBody being filled in. The global register
 * action is delegated to the splash graph. Callers use only the companion methods, since the outer
 * constructor is private.
 */
package com.selnolio.parttimestudy.ui.account.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphSplashDirections
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.data.RegisterEmailBody
import java.io.Serializable

class SignUpAccountFragmentDirections private constructor() {
  private data class ActionAccountFragmentToNicknameFragment(
    public val type: String,
    public val registerData: RegisterEmailBody
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountFragment_to_nicknameFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        // Same Parcelable-then-Serializable runtime check as the screen's Args class. The
        // receiving screen must read "registerData" the same way, and a type implementing neither
        // interface throws when arguments is read.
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
    public fun actionAccountFragmentToNicknameFragment(type: String, registerData: RegisterEmailBody):
        NavDirections = ActionAccountFragmentToNicknameFragment(type, registerData)

    /**
     * Delegates to the splash graph so every screen shares one register action; info may be null.
     */
    public fun actionGlobalRegisterCustomerFragment(page: String, info: String?): NavDirections =
        NavGraphSplashDirections.actionGlobalRegisterCustomerFragment(page, info)
  }
}
