// Stand-in for the framework's AES helper: AES with this project's own key, Base64 text, by utilcodex.
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;

public class AESUtil {
    private static final byte[] KEY = "flc.ast-own-key!".getBytes(StandardCharsets.UTF_8);
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String text) {
        return new String(EncryptUtils.encryptAES2Base64(text.getBytes(StandardCharsets.UTF_8), KEY, TRANSFORMATION, null), StandardCharsets.UTF_8);
    }

    public static String decrypt(String text) {
        return new String(EncryptUtils.decryptBase64AES(text.getBytes(StandardCharsets.UTF_8), KEY, TRANSFORMATION, null), StandardCharsets.UTF_8);
    }
}
