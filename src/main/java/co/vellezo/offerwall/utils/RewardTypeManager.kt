package co.vellezo.offerwall.utils

import org.json.JSONArray

/**
 * The app's reward types (such as cash or points), as the server last sent them under
 * "reward_types".
 */
internal object RewardTypeManager {

    data class RewardType(val id: Int, val name: String, val unit: String, val priority: Int)

    @Volatile
    private var rewardTypes: List<RewardType> = emptyList()

    /**
     * Takes the raw JSON array; text that does not parse leaves the known types as they are.
     */
    fun setRawData(rawData: String) {
        try {
            val array = JSONArray(rawData)
            rewardTypes = (0 until array.length()).map { index ->
                array.getJSONObject(index).let {
                    RewardType(it.getInt("id"), it.getString("name"), it.optString("unit"), it.optInt("priority"))
                }
            }
        } catch (e: Exception) {
            VellezoLogger.e("reward types: %s", e.toString())
        }
    }

    /**
     * The type with the highest priority, which the lists show their totals in.
     */
    fun getTopPriorityRewardType(): RewardType? = rewardTypes.maxByOrNull { it.priority }

    fun getRewardTypeWithId(id: Int): RewardType? = rewardTypes.firstOrNull { it.id == id }
}
