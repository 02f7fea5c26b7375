/*
 * Stores preference values encrypted under a hashed key, and uses the plain field slot as a
 * fallback when hashing or encryption fails. Reads check the plain slot first and only then
 * decrypt the hashed slot. For that reason the migrate methods empty the plain slot before saving
 * its value again through the encrypted path.
 */
package co.vellezo.offerwall.security

import co.vellezo.offerwall.PreferenceManager

internal object SecurityPrefHelper {

    // String 암호화 및 HMAC 키 생성 후 저장
    fun setSecurityString(field: PreferenceManager.Companion.Field, value: String?) {
        // The field name, not its value, is hashed, so each field maps to the same encrypted slot
        // for as long as the keystore key survives.
        val obfuscatedKey = AOCryptUtil.obfuscateKey(field.name)
        if (obfuscatedKey == null) {
            fallbackSaveString(field, value)
            return
        }
        if (value == null) {
            // Null clears both the encrypted slot and the plain slot.
            PreferenceManager.setString(obfuscatedKey, null)
            PreferenceManager.setString(field, null)
            return
        }
        val valueBytes = value.toByteArray(Charsets.UTF_8)
        val encrypted = AOCryptUtil.encrypt(valueBytes)
        if (encrypted == null) {
            fallbackSaveString(field, value)
            return
        }
        // Only the encrypted slot is written here. A non-empty plain slot left from earlier would
        // still win in getSecurityString.
        PreferenceManager.setString(obfuscatedKey, encrypted)
    }

    // 값 불러오기
    fun getSecurityString(field: PreferenceManager.Companion.Field): String? {
        // 기존 키 검사
        val value = PreferenceManager.getString(field)
        // An empty value counts as unset, so an empty plain value falls through to the encrypted
        // slot.
        if (!value.isNullOrEmpty()) return value

        // HMAC 키 값 검사
        val obfuscatedKey = AOCryptUtil.obfuscateKey(field.name) ?: return null
        val encrypted = PreferenceManager.getString(obfuscatedKey) ?: return null

        // 복호화
        val decryptResult = AOCryptUtil.decrypt(encrypted) ?: return null
        // Null comes back when either slot is missing or decryption fails, with no way to tell
        // these cases apart.
        return String(decryptResult, Charsets.UTF_8)
    }

    // int 값 저장
    fun setSecurityInt(field: PreferenceManager.Companion.Field, value: Int) {
        val obfuscatedKey = AOCryptUtil.obfuscateKey(field.name)
        if (obfuscatedKey == null) {
            fallbackSaveInt(field, value)
            return
        }
        val valueStr = value.toString()
        val valueBytes = valueStr.toByteArray(Charsets.UTF_8)
        val encrypted = AOCryptUtil.encrypt(valueBytes)
        if (encrypted == null) {
            fallbackSaveInt(field, value)
            return
        }
        PreferenceManager.setString(obfuscatedKey, encrypted)
    }

    // int 값 불러오기
    fun getSecurityInt(field: PreferenceManager.Companion.Field, defaultValue: Int): Int {
        // 기존 키 검사
        val stored = PreferenceManager.getInt(field, defaultValue)
        // A plain value equal to defaultValue cannot be told apart from no value. Example: with
        // default 0, a plain 7 returns 7, while a plain 0 moves on to the encrypted slot.
        if (stored != defaultValue) {
            return stored
        }

        // HMAC 키 값 검사
        val obfuscatedKey = AOCryptUtil.obfuscateKey(field.name)
        if (obfuscatedKey != null) {
            val encrypted = PreferenceManager.getString(obfuscatedKey)
            if (encrypted != null) {
                val decryptResult = AOCryptUtil.decrypt(encrypted)
                if (decryptResult == null) {
                    // If the stored string cannot be decrypted, it is tried directly as a decimal
                    // number, so stored text such as 42 returns 42.
                    val fallbackString = encrypted.toIntOrNull()
                    if (fallbackString != null) {
                        return fallbackString
                    }
                } else {
                    val decryptedInt = String(decryptResult, Charsets.UTF_8).toIntOrNull()
                    if (decryptedInt != null) {
                        return decryptedInt
                    }
                }
            }
        }

        return defaultValue
    }

    private fun fallbackSaveString(field: PreferenceManager.Companion.Field, value: String?) {
        PreferenceManager.setString(field, value)
    }

    private fun fallbackSaveInt(field: PreferenceManager.Companion.Field, value: Int) {
        PreferenceManager.setInt(field, value)
    }

    // 기존 슬롯 데이터가 있을경우 마이그레이션하여 동작
    fun migrateSecurityStringPref(field: PreferenceManager.Companion.Field) {
        val value = PreferenceManager.getString(field)
        if (value != null && value.isNotEmpty()) {
            // The plain slot is cleared first so that getSecurityString no longer prefers it.
            PreferenceManager.setString(field, null)
            setSecurityString(field, value)
        }
    }

    fun migrateSecurityIntPref(field: PreferenceManager.Companion.Field, defaultValue: Int) {
        // Example: with default -1 and a plain 3, the plain slot is reset to -1 and then 3 is
        // stored encrypted. A plain -1 means nothing is migrated.
        val value = PreferenceManager.getInt(field, defaultValue)
        if (value != defaultValue) {
            // The plain slot is reset to defaultValue first, which getSecurityInt treats as unset.
            PreferenceManager.setInt(field, defaultValue)
            setSecurityInt(field, value)
        }
    }
}
