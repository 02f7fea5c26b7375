package droom.daro.core.util

import android.content.Context
import android.content.pm.PackageManager

object ManifestUtils {
    /** Reads an application meta-data value from the manifest; null when absent. */
    fun getManifestMetaData(context: Context, key: String): String? {
        return try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
