package co.vellezo.offerwall.data.source.local

import android.content.Context
import androidx.core.content.edit
import co.vellezo.offerwall.extension.getPref
import org.json.JSONObject

/**
 * The apps the user was sent to install, with the click key of that participation, kept until the
 * install is reported.
 */
internal object InstallPackages {
    private const val KEY = "install_packages"

    @Synchronized
    fun insertPackageInfo(context: Context, adId: Int, packageName: String?, clickKey: String) {
        packageName ?: return
        val packages = read(context)
        packages.put(packageName, JSONObject().put("ad_id", adId).put("click_key", clickKey))
        getPref(context).edit { putString(KEY, packages.toString()) }
    }

    fun getPackages(context: Context): List<String>? = read(context).keys().asSequence().toList().ifEmpty { null }

    /**
     * Returns the click key stored for the package and forgets the package.
     */
    @Synchronized
    fun removeClickKey(context: Context, packageName: String): String? {
        val packages = read(context)
        val clickKey = packages.optJSONObject(packageName)?.optString("click_key") ?: return null
        packages.remove(packageName)
        getPref(context).edit { putString(KEY, packages.toString()) }
        return clickKey
    }

    private fun read(context: Context) = JSONObject(getPref(context).getString(KEY, null) ?: "{}")
}
