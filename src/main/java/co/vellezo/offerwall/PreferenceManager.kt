/*
 * Stores SDK settings in one private SharedPreferences file, keyed by the string values of the
 * Field enum. initialize must run first: the typed setters dereference the preferences with !! and
 * throw if they are still null, while the getters fall back to null or the given default. Maps are
 * saved as a JSON object string and rebuilt key by key on read. Most accessors are synchronized on
 * the companion, so calls from different threads take turns.
 */
package co.vellezo.offerwall

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import org.json.JSONException
import org.json.JSONObject

class PreferenceManager {

  companion object {

    enum class Field(val value: String) {
      SERVER_TIME_GAP("server_time_gap"),
      AD_LIST_EXPIRED_AT("ad_list_expired_at"),
      TOOL_TIP_EXPIRED_AT("tool_tip_expired_at"),
      CONFIG_LAST_UPDATED_AT("config_last_updated_at"),
      TAG_LAST_UPDATED_AT("tag_last_updated_at"),
      USER_ID("user_id"),
      GENDER("gender"),
      BIRTH_YEAR("birth_year"),
      TOTAL_VALID_REWARDS("total_valid_rewards"),
      AGREEED_UID("agreed_uid"),
      POPUP_TODAY_SHOW_AT("popup_today_show_at")
    }

    val PREFS_FILENAME = "co.vellezo.prefs"

    /**
     * Volatile so a value set by initialize is visible to the unsynchronized reset and
     * resetTotalReward.
     */
    @Volatile
    private var preferences: SharedPreferences? = null

    @Synchronized
    fun setString(field: Field, value: String?) {
      preferences!!.edit {
        putString(field.value, value)
      }
    }

    @Synchronized
    fun getString(field: Field): String? = preferences?.getString(field.value, null)

    @Synchronized
    fun setInt(field: Field, value: Int) {
      preferences!!.edit {
        putInt(field.value, value)
      }
    }

    @Synchronized
    fun getInt(field: Field, defaultValue: Int): Int = preferences?.getInt(field.value, defaultValue) ?: defaultValue

    @Synchronized
    fun setLong(field: Field, value: Long) {
      preferences!!.edit {
        putLong(field.value, value)
      }
    }

    @Synchronized
    fun getLong(field: Field, defaultValue: Long): Long = preferences?.getLong(field.value, defaultValue) ?: defaultValue

    @Synchronized
    @Throws(JSONException::class)
    fun setHashMap(field: Field, hashMap: HashMap<String, Any>) {
      preferences!!.edit {
        val json = JSONObject()
        hashMap.keys.forEach { key ->
          json.put(key, hashMap[key])
        }

        // An empty map removes the key instead of saving "{}", so getHashMap returns an empty map
        // in both cases.
        if (hashMap.isNotEmpty()) {
          putString(field.value, json.toString())
        } else {
          putString(field.value, null)
        }
      }
    }

    @Synchronized
    fun getHashMap(field: Field): HashMap<String, Any> {
      val hashMap = HashMap<String, Any>()
      preferences?.let {
        // Malformed JSON or a non-string value under the key leaves the result empty or partly
        // filled instead of throwing.
        try {
          it.getString(field.value, null)?.also { value ->
            try {
              val jsonObject = JSONObject(value)
              jsonObject.keys().forEach { key ->
                hashMap[key] = jsonObject[key]
              }
            } catch (e: JSONException) {
              // invalid JSON leaves the map empty
            }
          }
        } catch (e: ClassCastException) {
          // stored value is not a string; return what was read so far
        }
      }
      return hashMap
    }

    @Synchronized
    fun getString(field: String): String? = preferences?.getString(field, null)

    /**
     * Raw-key variant for keys outside Field; unlike the Field setter, it silently does nothing
     * before initialize.
     */
    @Synchronized
    fun setString(field: String, value: String?) {
      preferences?.edit()?.putString(field, value)?.apply()
    }

    @Synchronized
    @JvmStatic
    fun initialize(context: Context?) {
      // A null context sets preferences back to null, after which getters return their defaults
      // and Field setters throw.
      preferences = context?.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)
    }

    fun reset() {
      preferences?.edit()?.clear()?.apply()
    }

    fun resetTotalReward() {
      setInt(Field.TOOL_TIP_EXPIRED_AT, 0)
      setString(Field.TOTAL_VALID_REWARDS, null)
    }
  }
}
