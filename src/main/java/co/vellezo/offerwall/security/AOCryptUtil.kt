package co.vellezo.offerwall.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import co.vellezo.offerwall.utils.VellezoLogger
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal object AOCryptUtil {
    private const val CRYPT_KEYSTORE = "AndroidKeyStore"
    private const val HMAC_TRANSFORMATION = "HmacSHA256"
    private const val CIPHER_TRANSFORMATION = "AES/GCM/NoPadding"
    private const val CRYPT_ALIAS = "VellezoOfferwallKey"
    private const val HMAC_ALIAS = "VellezoOfferwallKey_HMAC"
    private const val AES_KEY_SIZE = 256
    private const val IV_SIZE_BYTES = 12
    private const val TAG_BIT_LENGTH = 128

    // AES 키 생성
    private fun generateKey() {
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, CRYPT_KEYSTORE)
        val keyGenSpec = KeyGenParameterSpec.Builder(
            CRYPT_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setRandomizedEncryptionRequired(true)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(AES_KEY_SIZE)
            .build()
        keyGen.init(keyGenSpec)
        keyGen.generateKey()
    }

    // HMAC 키 생성
    private fun generateHmacKey() {
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, CRYPT_KEYSTORE)
        val keyGenSpec = KeyGenParameterSpec.Builder(
            HMAC_ALIAS,
            KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
        )
            .setDigests(KeyProperties.DIGEST_SHA256)
            .build()
        keyGen.init(keyGenSpec)
        keyGen.generateKey()
    }

    // HMAC 키 로드
    private fun getHmacKey(): SecretKey? {
        return try {
            val keyStore = KeyStore.getInstance(CRYPT_KEYSTORE)
            // The keystore needs load(null) before its entries can be read. A missing or wrongly
            // typed entry falls through to generating a new key under the same alias.
            keyStore.load(null)
            (keyStore.getEntry(HMAC_ALIAS, null) as? KeyStore.SecretKeyEntry)?.secretKey
                ?: run {
                    generateHmacKey()
                    val ks = KeyStore.getInstance(CRYPT_KEYSTORE)
                    // A new KeyStore instance is loaded to read back the key just generated. If
                    // this cast fails, the exception is caught and null is returned.
                    ks.load(null)
                    (ks.getEntry(HMAC_ALIAS, null) as KeyStore.SecretKeyEntry).secretKey
                }
        } catch (e: Exception) {
            VellezoLogger.e("HMAC key init failed ${e.message}")
            null
        }
    }

    // AES 키 로드
    private fun getKeyStoreKey(): SecretKey? {
        try {
            val keyStore = KeyStore.getInstance(CRYPT_KEYSTORE)
            keyStore.load(null)
            val secretKey = (keyStore.getEntry(CRYPT_ALIAS, null) as? KeyStore.SecretKeyEntry)?.secretKey
            if (secretKey != null) {
                return secretKey
            } else {
                generateKey()
                val ks = KeyStore.getInstance(CRYPT_KEYSTORE)
                ks.load(null)
                // Returns null rather than throwing if the entry still cannot be read; encrypt and
                // decrypt then fail inside their own try blocks.
                return (ks.getEntry(CRYPT_ALIAS, null) as? KeyStore.SecretKeyEntry)?.secretKey
            }
        } catch (e: Exception) {
            VellezoLogger.e("Keystore access failed : ${e.message}")
            return null
        }
    }

    // HMAC-SHA256 Obfuscate Key (단방향, 항상 같은 결과)
    fun obfuscateKey(name: String): String? {
        return try {
            val mac = Mac.getInstance(HMAC_TRANSFORMATION)
            val hmacKey = getHmacKey()
            // A null key makes init throw, and the catch turns that into a null result.
            mac.init(hmacKey)
            // mac.doFinal로 32byte(256bit) -> 16byte 잘라 Base64
            val hmacBytes = mac.doFinal(name.toByteArray(Charsets.UTF_8))
            // The same name and the same stored key always give the same token. Sixteen bytes
            // encode to 24 Base64 characters.
            val shortKeyBytes = hmacBytes.copyOf(16) // 128bit
            Base64.encodeToString(shortKeyBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            VellezoLogger.e("HMAC Key init obfuscate failed : ${e.message}")
            null
        }
    }

    // 암호화
    fun encrypt(data: ByteArray): String? {
        return try {
            val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
            // No IV is passed: because randomized encryption is required, the cipher picks a fresh
            // IV on each call, and it is read back after encryption.
            cipher.init(Cipher.ENCRYPT_MODE, getKeyStoreKey())
            val encrypted = cipher.doFinal(data)
            val iv = cipher.iv // 12bytes
            // Example: 5 plaintext bytes give 5 ciphertext bytes plus a 16-byte tag, so 12 + 21 =
            // 33 bytes, or 44 Base64 characters.
            val ivAndEncrypted = iv + encrypted // IV || 암호문
            Base64.encodeToString(ivAndEncrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            VellezoLogger.e("Encryption failed : ${e.message}")
            null
        }
    }

    // 복호화 + 해시 검증
    fun decrypt(encoded: String): ByteArray? {
        val decoded = try {
            Base64.decode(encoded, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            return null
        }
        // At least one byte must follow the IV. Input no longer than the IV cannot hold a
        // ciphertext and is rejected.
        if (decoded.size <= IV_SIZE_BYTES) {
            return null
        }

        val iv = decoded.copyOfRange(0, IV_SIZE_BYTES)
        val cipherText = decoded.copyOfRange(IV_SIZE_BYTES, decoded.size)

        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        return try {
            val spec = GCMParameterSpec(TAG_BIT_LENGTH, iv)
            cipher.init(Cipher.DECRYPT_MODE, getKeyStoreKey(), spec)
            // Throws if the tag does not match the key, IV and ciphertext, for example with data
            // written under a different key, and that case returns null.
            val plain = cipher.doFinal(cipherText)
            plain
        } catch (e: Exception) {
            null
        }
    }
}
