/*
 * One helper holds the endpoint, the access key id and a Mac keyed once with the secret. Each sign
 * call adds the key id and a fresh timestamp, builds the canonical query, signs method, host, path
 * and query together, and appends the signature.
 */
package com.welneLia.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs product-search requests the way the marketplace's XML API (signature version 2) expects:
 * the parameters with a UTC timestamp, sorted and URL-encoded, are signed with HMAC-SHA256 under
 * the secret key, and the request URL carries the Base64 signature.
 */
public class AmazonSignedRequestsHelper {

    private static final String REQUEST_URI = "/onca/xml";
    private static final String REQUEST_METHOD = "GET";
    private static final String HMAC_SHA256 = "HmacSHA256";

    private final String endpoint;
    private final String awsAccessKeyId;
    private final Mac mac;

    private AmazonSignedRequestsHelper(String endpoint, String awsAccessKeyId, String awsSecretKey)
            throws NoSuchAlgorithmException, InvalidKeyException {
        // Lowercased because the host goes into both the signed text and the URL, which must
        // agree.
        this.endpoint = endpoint.toLowerCase(Locale.ROOT);
        this.awsAccessKeyId = awsAccessKeyId;
        mac = Mac.getInstance(HMAC_SHA256);
        mac.init(new SecretKeySpec(awsSecretKey.getBytes(StandardCharsets.UTF_8), HMAC_SHA256));
    }

    /** Fails (IllegalArgumentException) for an empty secret key. */
    public static AmazonSignedRequestsHelper getInstance(String endpoint, String awsAccessKeyId, String awsSecretKey)
            throws NoSuchAlgorithmException, InvalidKeyException {
        return new AmazonSignedRequestsHelper(endpoint, awsAccessKeyId, awsSecretKey);
    }

    /** The signed request URL for the parameters (which are left unchanged). */
    public String sign(Map<String, String> params) {
        // Copies the caller's map into a TreeMap, so keys come out in String order (upper case
        // before lower case), and the added keys overwrite any AWSAccessKeyId or Timestamp the
        // caller supplied.
        SortedMap<String, String> sorted = new TreeMap<>(params);
        sorted.put("AWSAccessKeyId", awsAccessKeyId);
        sorted.put("Timestamp", timestamp());
        String canonical = canonicalize(sorted);
        // For {Operation=ItemSearch, Keywords=a b} the query reads
        // AWSAccessKeyId=..&Keywords=a%20b&Operation=ItemSearch&Timestamp=.., and the signed text
        // puts GET, host, /onca/xml and that query on four lines.
        String toSign = REQUEST_METHOD + "\n" + endpoint + "\n" + REQUEST_URI + "\n" + canonical;
        String signature;
        // The shared Mac holds state across doFinal, so concurrent sign calls take turns on it.
        synchronized (mac) {
            signature = Base64.encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        }
        // Base64 output can contain +, / and =, hence the extra encoding; NO_WRAP keeps line
        // breaks out of the signature.
        return "http://" + endpoint + REQUEST_URI + "?" + canonical + "&Signature=" + percentEncode(signature);
    }

    private static String timestamp() {
        // A new formatter per call means threads never share one; the output has second precision
        // and a literal Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(Calendar.getInstance().getTime());
    }

    private static String canonicalize(SortedMap<String, String> params) {
        StringBuilder buffer = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (buffer.length() > 0) buffer.append('&');
            buffer.append(percentEncode(entry.getKey())).append('=').append(percentEncode(entry.getValue()));
        }
        return buffer.toString();
    }

    /** RFC 3986 encoding: spaces as %20, '~' kept. */
    private static String percentEncode(String s) {
        try {
            // URLEncoder turns "a b*~" into a+b*%7E, and the replacements make that a%20b%2A~.
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
