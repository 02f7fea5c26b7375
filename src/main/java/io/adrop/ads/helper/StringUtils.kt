/*
 * String helpers: SHA-256 as lowercase hex, raw bytes as hex, and extraction of a suffix from an
 * identifier.
 */
package io.adrop.ads.helper

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object StringUtils {
  fun sha256Hex(input: String): String {
    return try {
      val digest = MessageDigest.getInstance("SHA-256")
      val hash = digest.digest(input.toByteArray(Charsets.UTF_8))
      StringBuilder().apply {
        for (b in hash) {
          // For a Byte argument %02x prints the unsigned value, so each byte yields exactly two
          // digits and the digest becomes 64 characters.
          append(String.format("%02x", b))
        }
      }.toString()
    } catch (e: NoSuchAlgorithmException) {
      ""
    }
  }

  fun defaultString(input: String?): String = input ?: ""

  fun toHex(array: ByteArray): String? {
    var hex = ""
    for (b in array) {
      val byteHex = b.toInt() and 0xFF
      // Pads single-digit values, e.g. 0x0A becomes "0a" rather than "a".
      if (byteHex <= 0x0F) hex += "0"
      hex += Integer.toHexString(byteHex)
    }
    return hex
  }

  fun parseSuffix(input: String?): String {
    // Takes the text after the last ':' and then after its first '_', e.g. "a:b_c_d" gives "c_d";
    // no '_' or null input gives "".
    return input?.substringAfterLast(":")?.substringAfter("_", "") ?: ""
  }
}
