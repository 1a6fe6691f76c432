/*
 * Encrypts a string with an RSA public key given as text. The key is stripped of PEM markers,
 * Base64-decoded into an X.509 key and used for RSA with PKCS#1 v1.5 padding, and the ciphertext
 * is returned as Base64.
 */
package inc.selsaren.passicon.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSACipher {
    public static String encrypt(String message, String publicKey) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        /*== 암호화 (encode) ==*/
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding"); //cipher 생성
        cipher.init(Cipher.ENCRYPT_MODE, stringToPublicKey(publicKey)); //키 설정

        // PKCS#1 v1.5 limits the input to the key size in bytes minus 11, so a 2048-bit key takes
        // at most 245 UTF-8 bytes; longer text fails in doFinal.
        byte[] encrypted = cipher.doFinal(message.getBytes(Charset.forName("UTF-8"))); //암호할 내용을 byte 배열로 반환
        // NO_WRAP keeps the result on a single line with no trailing newline.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Accepts either PEM-armored or bare Base64 X.509 key text. Returns null when the algorithm is
     * missing; a rejected key spec is thrown as InvalidKeyException.
     */
    public static PublicKey stringToPublicKey(String key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        try {
            if (key.contains("-----BEGIN PUBLIC KEY-----") || key.contains("-----END PUBLIC KEY-----")) {
                key = key.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");
            }

            // Only the marker text is removed; any line breaks around the body remain in the
            // string handed to the decoder.
            byte[] publicBytes = Base64.decode(key, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            throw new InvalidKeyException(e);
        }

        return null;
    }
}
