/*
 * The reward passed to onEarnedReward: its amount and type.
 */
package droom.daro.a.rewarded

data class DaroRewardedItem(
    val amount: Int,
    val type: String
)
