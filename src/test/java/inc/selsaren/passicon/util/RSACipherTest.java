/*
 * Checks that RSACipher.encrypt returns Base64 text that the private half of a fresh 2048-bit key
 * pair decrypts back to the input. The public key is passed once as bare Base64 and once wrapped
 * in PEM header and footer lines.
 */
package inc.selsaren.passicon.util;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-in wraps its AES key with the server's RSA public key (/rsa/getPublicKey), given bare or PEM-armored. */
@RunWith(RobolectricTestRunner.class)
public class RSACipherTest {

    @Test
    public void wrapsWithBareAndArmoredKeysSoTheServerCanUnwrap() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // NO_WRAP yields a single line. The armored form below uses DEFAULT, which breaks the
        // Base64 into newline-ended lines between the header and footer.
        String bare = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        String armored = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT) + "-----END PUBLIC KEY-----";

        for (String key : new String[] {bare, armored}) {
            // encrypt returns Base64 text, and decoding it gives the raw RSA block.
            byte[] wrapped = Base64.decode(RSACipher.encrypt("0123456789abcdef", key), Base64.NO_WRAP);
            // The block is decrypted with PKCS#1 v1.5 padding, so it decrypts only if encrypt
            // padded the same way.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            // The 16-character input matches a 128-bit AES key held as text.
            assertEquals("0123456789abcdef", new String(cipher.doFinal(wrapped), StandardCharsets.UTF_8));
        }
    }
}
