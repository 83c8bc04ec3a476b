/*
 * Pins the password digest shared by login, register and reset, and the AES sealing of the stored
 * user record. It also checks the sign text that the record's key is built from.
 */
package com.albeza.common.lib.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.albeza.common.lib.crypto.SignUtils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How passwords leave the app and how the stored user record is encrypted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CryptoRulesTest {

    @Test
    public void loginRegisterAndResetSendTheSamePasswordDigest() {
        assertEquals("e14fcd72fc01736928c70c08a0328de5", PasswordCrypto.md5("123456"));
        // encrypt and encode both return md5 of their input, so every password path sends the same
        // digest.
        assertEquals(PasswordCrypto.md5("123456"), PasswordCrypto.encrypt("123456"));
        assertEquals(PasswordCrypto.md5("123456"), PasswordCrypto.encode("123456"));
    }

    @Test
    public void theUserRecordDecryptsOnlyWithItsKey() {
        // The key is encode applied to the sign text plus "key=k", the same digest form a password
        // takes.
        String key = PasswordCrypto.encode(SignUtils.sign("{\"userNo\":\"A1\",\"name\":\"王\"}") + "key=k");
        String cipher = AesUtils.encrypt(key, "{\"userNo\":\"A1\"}");
        assertNotEquals("{\"userNo\":\"A1\"}", cipher);
        assertEquals("{\"userNo\":\"A1\"}", AesUtils.decrypt(key, cipher));
        // Decrypting with any other key returns null instead of throwing.
        assertNull(AesUtils.decrypt(PasswordCrypto.md5("other"), cipher));
    }

    @Test
    public void signingTextListsNonEmptyFieldsInKeyOrder() {
        // Keys come out sorted, a field with an empty string is dropped, and each pair ends with
        // "&"; text that is not JSON gives "".
        assertEquals("a=1&b=x&", SignUtils.sign("{\"b\":\"x\",\"a\":1,\"c\":\"\"}"));
        assertEquals("", SignUtils.sign("not json"));
        assertEquals("hi", new String(Base64Util.decode(new String(Base64Util.encode("hi".getBytes())))));
    }
}
