/*
 * Turns text into a single-line Base64 ciphertext. The key string's UTF-8 byte length decides the
 * AES variant, so it must be 16, 24 or 32 bytes.
 */
package common.tool;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Description:AES 加密（AES/ECB/PKCS5Padding，密钥为 key 的 UTF-8 字节，结果 Base64 编码）
 */
public class AesUtil {

    public static String encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure inside the try, such as a 10-byte key or a null argument, surfaces as
            // IllegalStateException with the cause attached.
            throw new IllegalStateException(e);
        }
    }
}
