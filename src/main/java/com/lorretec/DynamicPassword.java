/*
 * The code is HMAC-SHA256 keyed by the first key over the second key joined with the day number,
 * reduced to six decimal digits.
 */
package com.lorretec;

import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** A six-digit code of the day (UTC) from two keys; without both keys there is no code. */
public final class DynamicPassword {
    public static String generate(String key, String salt) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(salt)) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The day number counts whole days since the epoch, so two devices get the same code
            // only within the same UTC day.
            byte[] hash = mac.doFinal((salt + System.currentTimeMillis() / 86_400_000L).getBytes(StandardCharsets.UTF_8));
            // The hash is read as a positive number, reduced mod 1,000,000 and zero-padded, so a
            // remainder of 4217 gives "004217".
            return String.format(Locale.ROOT, "%06d", new BigInteger(1, hash).mod(BigInteger.valueOf(1_000_000)));
        } catch (GeneralSecurityException e) {
            return "";
        }
    }
}
