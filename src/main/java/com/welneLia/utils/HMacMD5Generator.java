/*
 * Computes an HMAC-MD5 of a string and returns it as lowercase hex. The two methods differ only in
 * the key bytes. On any caught exception they print the stack trace and return null.
 */
package com.welneLia.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HMacMD5Generator {

    public static String generateHMacMD5key(String json){
        String digest = null;
        try {
            SecretKeySpec key = new SecretKeySpec(("YOUR_HMAC_MD5_KEY").getBytes("UTF-8"), "HmacMD5");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(key);

            // The message is encoded as ASCII, so characters outside it are replaced by '?' before
            // signing.
            byte[] bytes = mac.doFinal(json.getBytes("ASCII"));

            StringBuilder hash = new StringBuilder();
            // Masking with 0xFF turns a signed byte into 0–255; for example, byte 0x0A becomes "a"
            // and is padded to "0a", so the 16-byte MD5 result always gives 32 characters.
            for (byte aByte : bytes) {
                String hex = Integer.toHexString(0xFF & aByte);
                if (hex.length() == 1) {
                    hash.append('0');
                }
                hash.append(hex);
            }
            digest = hash.toString();
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    public static String generateHMacMD5keyDH(String json) {
        String digest = null;
        try {
            SecretKeySpec key = new SecretKeySpec(
                    ("YOUR_HMAC_MD5_KEY_DH")
                            .getBytes("UTF-8"), "HmacMD5");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(key);

            byte[] bytes = mac.doFinal(json.getBytes("ASCII"));

            StringBuilder hash = new StringBuilder();
            for (byte aByte : bytes) {
                String hex = Integer.toHexString(0xFF & aByte);
                if (hex.length() == 1) {
                    hash.append('0');
                }
                hash.append(hex);
            }
            digest = hash.toString();
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }
}
