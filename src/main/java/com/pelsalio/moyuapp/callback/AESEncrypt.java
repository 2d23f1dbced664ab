/*
 * Turns one Base64 string into plain UTF-8 text by AES-CBC decryption with the fixed key and IV
 * below.
 */
package com.pelsalio.moyuapp.callback;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the data field of the server's envelope: AES/CBC/PKCS5Padding over Base64 text, with the
 * key and IV below (16 bytes each, UTF-8). The server encrypts with the same two constants.
 */
public class AESEncrypt {

    public static final String KEY = "moyu-app-aes-key";
    public static final String IV = "moyu-app-aes-iv0";

    public static String decrypt(String base64) throws Exception {
        // A new Cipher per call avoids sharing one stateful Cipher across threads, so concurrent
        // replies can be decrypted at once.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        // Malformed Base64 throws IllegalArgumentException, and a wrong key or cut-off input
        // usually fails padding in doFinal; both reach the caller through the declared throws.
        return new String(cipher.doFinal(Base64.decode(base64, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
