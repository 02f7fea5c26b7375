/*
 * Builds the navigation action from the deposit withdrawal list to its completion screen, carrying
 * the history id.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.R

/**
 * The private constructor means only the companion factory creates actions.
 */
class DepositWithdrawListFragmentDirections private constructor() {
  private data class ActionDepositWithdrawListFragmentToDepositWithdrawCompleteFragment(
    val historyId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_depositWithdrawListFragment_to_depositWithdrawCompleteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored as an Int under "historyId", and the bundle is rebuilt on each read.
        result.putInt("historyId", this.historyId)
        return result
      }
  }

  companion object {
    fun actionDepositWithdrawListFragmentToDepositWithdrawCompleteFragment(historyId: Int):
        NavDirections = ActionDepositWithdrawListFragmentToDepositWithdrawCompleteFragment(historyId)
  }
}
