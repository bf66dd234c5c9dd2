/*
 * Encrypts a string with an RSA public key given as Base64 text and returns the ciphertext as
 * Base64. getPublicKey decodes the key with Base64Codec and parses it as X.509;
 * encryptWithPublicKey uses that key with PKCS#1 v1.5 padding.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {

    private static int KEY_SIZE = 2048;

    public static String encryptWithPublicKey(String srcData, String publicKey) throws Exception {
        PublicKey rsaPublicKey = getPublicKey(publicKey);
        // With PKCS#1 v1.5 padding one block holds at most the key size in bytes minus 11, such as
        // 245 bytes for a 2048-bit key; longer input makes doFinal throw.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        // getBytes() encodes with the platform default charset.
        byte[] destBytes = cipher.doFinal(srcData.getBytes());
        return new String(Base64Codec.encode(destBytes), "UTF-8");
    }

    public static PublicKey getPublicKey(String publicKey) throws Exception {
        // Base64Codec.decode drops newlines and other non-alphabet bytes, so a key wrapped over
        // several lines decodes too.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64Codec.decode(publicKey.getBytes()));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }
}
