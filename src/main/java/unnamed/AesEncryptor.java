/*
 * Encrypts a string with a caller-supplied secret key and returns the IV and the ciphertext as two
 * Base64 strings. The cipher comes from CipherFactory and gets a fresh 12-byte random IV on every
 * call.
 */
package unnamed;

import android.util.Base64;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class AesEncryptor {
    public static Pair encrypt(SecretKey secretKey, String text) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // A new IV on each call means the same text encrypts differently each time, so the caller
        // must keep the returned IV to decrypt.
        byte[] iv = new SecureRandom().generateSeed(12);
        // Mode 1 is Cipher.ENCRYPT_MODE.
        Cipher cipher = CipherFactory.create(1, iv, secretKey);
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        CipherOutputStream cipherStream = new CipherOutputStream(byteStream, cipher);
        cipherStream.write(text.getBytes("UTF-8"));
        // Closing the cipher stream runs the cipher's final step, so the output is complete only
        // after this call.
        cipherStream.close();
        byte[] encrypted = byteStream.toByteArray();
        byteStream.close();
        String encryptedText = Base64.encodeToString(encrypted, 0);
        String ivText = Base64.encodeToString(iv, 0);
        // The first element is the IV and the second is the ciphertext.
        return new Pair(ivText, encryptedText);
    }
}
