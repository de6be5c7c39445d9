/*
 * RSA-encrypts a password with a public key given as a hexadecimal modulus and exponent, and
 * returns the ciphertext as Base64 text.
 */
package com.welneLia.kotlin

import android.util.Base64

import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.RSAPublicKeySpec

import javax.crypto.Cipher

fun doEncryptPassword(modulus: String, exponent: String, password: String) : String {
    // Both values are parsed in base 16, so non-hex input throws NumberFormatException.
    val publicExponent = BigInteger(exponent, 16)
    val bigModulus = BigInteger(modulus, 16)
    val pubKeySpec = RSAPublicKeySpec(bigModulus, publicExponent)
    val publicKey: PublicKey? =
        KeyFactory.getInstance("RSA").generatePublic(pubKeySpec)
    val encryptCipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey)
    val byteData = password.toByteArray()
    // PKCS#1 v1.5 padding limits the UTF-8 password to the key size in bytes minus 11; longer
    // input makes doFinal throw.
    val encryptedBytes: ByteArray = encryptCipher.doFinal(byteData)
    return Base64.encodeToString(encryptedBytes,Base64.DEFAULT)
}
