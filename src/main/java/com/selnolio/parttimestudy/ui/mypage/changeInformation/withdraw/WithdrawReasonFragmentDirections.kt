/*
 * Builds the navigation action from the reason step to the suggestion step, carrying the chosen
 * reason.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.withdraw

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.R

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class WithdrawReasonFragmentDirections private constructor() {
  private data class ActionWithdrawReasonFragmentToWithdrawSuggestionFragment(
    val reason: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_withdrawReasonFragment_to_withdrawSuggestionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bundle is rebuilt on every read and stores the reason under the key "reason".
        result.putString("reason", this.reason)
        return result
      }
  }

  companion object {
    fun actionWithdrawReasonFragmentToWithdrawSuggestionFragment(reason: String): NavDirections =
        ActionWithdrawReasonFragmentToWithdrawSuggestionFragment(reason)
  }
}
