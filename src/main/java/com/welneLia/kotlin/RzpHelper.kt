/*
 * Exposes two API keys as computed properties, each decoded from an embedded prefixed string on
 * every read rather than cached. Decoding strips the prefix, maps every character back through a
 * shifted alphabet, then Base64-decodes the result into a string.
 */
package com.welneLia.kotlin

import java.util.Base64

class RzpHelper {
    companion object{
        val rzpApiKey: String
            get() = deobfuscate("v1:fqsza50sgpYiXmf4VKIbQXMdfpMvbaX=")

        val rzpApiKeyAccenture: String
            get() = deobfuscate("v1:fqsza50sgpYicHkXdWINXn4Pc3L0UWj=")

        // Undoes a rotation by three over the Base64 URL alphabet, then Base64-decodes the result
        private fun deobfuscate(obfuscated: String): String {
            try {
                // Input without the v1 prefix is rejected. Every failure, including malformed
                // Base64, is rethrown as IllegalArgumentException carrying the cause's message.
                if (!obfuscated.startsWith("v1:")) {
                    throw IllegalArgumentException("Invalid format")
                }

                val encoded = obfuscated.substring(3)
                val alphabet = ('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '_')
                val rotated = alphabet.drop(3) + alphabet.take(3)
                // Each rotated character maps to the one three places before it: for example, 'D'
                // becomes 'A' and 'a' wraps to 'X'.
                val charMap = rotated.zip(alphabet).toMap()

                // Characters outside the alphabet, such as '=' padding, pass through unchanged.
                val decodedChars = encoded.map { charMap[it] ?: it }
                val base64 = decodedChars.joinToString("")
                return String(Base64.getDecoder().decode(base64))
            } catch (e: Exception) {
                throw IllegalArgumentException("Failed to deobfuscate: ${e.message}")
            }
        }
    }

}
