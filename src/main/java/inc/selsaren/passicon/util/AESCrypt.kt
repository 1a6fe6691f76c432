/*
 * Encrypts and decrypts strings with AES in GCM mode. A fresh random 16-byte IV is packed in front
 * of the ciphertext and tag, and the whole is Base64-encoded with no line wraps. Each of encryptV2
 * and decryptV2 has one overload that takes the key string and one that reads AppFlowHelper's
 * aesKey; decryption must use the key that encrypted. Any exception, such as a wrong-length key or
 * a failed tag check, returns an empty string instead of throwing. generateKeyTemp builds a random
 * 32-character key string from the candidate set.
 */
package inc.selsaren.passicon.util

import android.util.Base64

import inc.selsaren.passicon.util.helper.AppFlowHelper

import java.security.SecureRandom
import java.util.Random

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESCrypt {

    private const val AES_ALGORITHM = "AES"
    private const val CANDIDATE_CHAR = "`1234567890-=\\~!@#$%^&*()_+|qwertyuiop[]asdfghjkl'zxcvbnm,./QWERTYUIOP{}ASDFGHJKL:\"ZXCVBNM<>?;"
    /**
     * Must equal the character count of CANDIDATE_CHAR, which is 94, so nextInt(CANDIDATE_LENGTH)
     * always yields a valid index.
     */
    private const val CANDIDATE_LENGTH = 94
    private const val AES_TRANSFORMATIONV2 = "AES/GCM/NoPadding"

    fun encryptV2(strKey: String, strMessage: String): String {
        return try {
            val ivRandom = SecureRandom()
            val iv: ByteArray = ByteArray(16)
            ivRandom.nextBytes(iv)

            val cipher = Cipher.getInstance(AES_TRANSFORMATIONV2)
            val gcmSpec = GCMParameterSpec(128, iv)
            // The key string's UTF-8 bytes become the AES key, so there must be 16, 24 or 32 of
            // them; otherwise init throws and the catch returns an empty string.
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(strKey.toByteArray(), AES_ALGORITHM), gcmSpec)

            val encrypted = cipher.doFinal(strMessage.toByteArray())
            // The output is the IV followed by the ciphertext, with GCM's 128-bit tag appended. A
            // 5-byte message gives 16 + 5 + 16 = 37 bytes, which Base64 turns into 52 characters.
            val result = ByteArray(iv.size + encrypted.size)
            System.arraycopy(iv, 0, result, 0, iv.size)
            System.arraycopy(encrypted, 0, result, iv.size, encrypted.size)

            Base64.encodeToString(result, Base64.NO_WRAP)
        } catch (e: Exception) {
            Logger.e("encryptV2 failed")
            e.printStackTrace()
            ""
        }
    }

    fun decryptV2(secretKey: String, base64IvEncMessage: String?): String {
        return try {
            val encrypted: ByteArray = Base64.decode(base64IvEncMessage, Base64.NO_WRAP)

            val iv = ByteArray(16)
            // Input shorter than 16 bytes makes this size negative, so the allocation throws and
            // the method ends with an empty string.
            val encData = ByteArray(encrypted.size - iv.size)

            System.arraycopy(encrypted, 0, iv, 0, iv.size)
            System.arraycopy(encrypted, iv.size, encData, 0, encData.size)

            val cipher = Cipher.getInstance(AES_TRANSFORMATIONV2)
            val gcmSpec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), AES_ALGORITHM), gcmSpec)

            // doFinal checks the GCM tag, so a wrong key or altered data throws here and the
            // method returns an empty string.
            val decrypted = cipher.doFinal(encData)
            String(decrypted)

        } catch (e: Exception) {
            Logger.e("base64IvEncMessage: $base64IvEncMessage")
            e.fillInStackTrace()
            ""
        }
    }

    fun encryptV2(strMessage: String): String {
        return try {
            // Works like the two-argument encryptV2, but the key is read from AppFlowHelper on
            // each call, so it must match the key used later to decrypt.
            val secretKey = AppFlowHelper.getInstance().aesKey
            val ivRandom = SecureRandom()
            val iv: ByteArray = ByteArray(16)
            ivRandom.nextBytes(iv)

            val cipher = Cipher.getInstance(AES_TRANSFORMATIONV2)
            val gcmSpec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), AES_ALGORITHM), gcmSpec)

            val encrypted = cipher.doFinal(strMessage.toByteArray())
            val result = ByteArray(iv.size + encrypted.size)
            System.arraycopy(iv, 0, result, 0, iv.size)
            System.arraycopy(encrypted, 0, result, iv.size, encrypted.size)

            Base64.encodeToString(result, Base64.NO_WRAP)
        } catch (e: Exception) {
            Logger.e("encryptV2 failed")
            e.printStackTrace()
            ""
        }
    }

    fun decryptV2(base64IvEncMessage: String?): String {
        return try {
            val secretKey = AppFlowHelper.getInstance().aesKey
            val encrypted: ByteArray = Base64.decode(base64IvEncMessage, Base64.NO_WRAP)

            val iv = ByteArray(16)
            val encData = ByteArray(encrypted.size - iv.size)

            System.arraycopy(encrypted, 0, iv, 0, iv.size)
            System.arraycopy(encrypted, iv.size, encData, 0, encData.size)

            val cipher = Cipher.getInstance(AES_TRANSFORMATIONV2)
            val gcmSpec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), AES_ALGORITHM), gcmSpec)

            val decrypted = cipher.doFinal(encData)
            String(decrypted)
        } catch (e: Exception) {
            Logger.e("base64IvEncMessage: $base64IvEncMessage")
            e.fillInStackTrace()
            ""
        }
    }

    fun generateKeyTemp(): String {
        val sb = StringBuffer()
        val random: Random = SecureRandom()
        // Draws 32 characters. Every candidate is a single-byte ASCII character, so the result is
        // 32 UTF-8 bytes and fits a 256-bit AES key.
        for (i in 0..31) {
            sb.append(CANDIDATE_CHAR[random.nextInt(CANDIDATE_LENGTH)])
        }

        return sb.toString()
    }
}
