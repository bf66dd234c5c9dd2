/*
 * Checks RsaEncryptor.encryptWithPublicKey against the JDK. The public key of a fresh 2048-bit
 * pair goes in as Base64 of its X.509 encoding. The Base64 result, decrypted with the private key
 * under RSA/ECB/PKCS1Padding, must give back non-ASCII plaintext unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;

public class RsaEncryptorTest {

    @Test
    public void whatThePublicKeyEncryptsThePrivateKeyDecrypts() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = new String(Base64Codec.encode(pair.getPublic().getEncoded()), "UTF-8");

        String encrypted = RsaEncryptor.encryptWithPublicKey("pass-密码123", publicKey);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] plain = cipher.doFinal(Base64Codec.decode(encrypted.getBytes("UTF-8")));
        assertEquals("pass-密码123", new String(plain));
    }
}
