/*
 * Reads a "platform" claim from a JWT payload without checking its signature, and decides from it
 * whether a token counts as an Android token.
 */
package io.adrop.ads.helper

import android.util.Base64
import org.json.JSONObject

internal object JWTHelper {
    /**
     * @param jwt A JWT string in the format "header.payload.signature"
     * @return platform if the claim exists and is non-empty, or null if missing/empty or the token doesn't have three parts
     * @throws IllegalArgumentException if the payload cannot be decoded or parsed
     */
    fun extractPlatform(jwt: String): String? {
        return try {
            val parts = jwt.split(".")
            if (parts.size != 3) return null
            
            // Only the middle segment is decoded, with URL-safe Base64; the header and signature
            // are never examined.
            val decodedBytes = Base64.decode(parts[1], Base64.URL_SAFE)
            val decodedJson = String(decodedBytes, Charsets.UTF_8)
            val jsonObject = JSONObject(decodedJson)
            
            // A claim that is present but empty becomes null, the same result as a missing claim.
            val platform = if (jsonObject.has("platform")) jsonObject.optString("platform") else null
            platform?.takeIf { it.isNotEmpty() }
        }
        catch (e: Exception) {
            throw IllegalArgumentException("Invalid JWT format", e)
        }
    }

    /**
     * @param token A JWT string to check
     * @return true if token has 3 parts and (no platform claim or platform == "android")
     */
    fun isAndroidToken(token: String): Boolean {
        // A token without a platform claim counts as Android; one with a wrong segment count, e.g.
        // "a.b", or an undecodable payload gives false instead of throwing.
        if (token.split(".").size != 3) return false
        return try {
          val platform = extractPlatform(token)
          platform == null || platform == "android"
        } catch (e: Exception) {
            false
        }
    }
}
