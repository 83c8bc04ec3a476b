/*
 * Static AES helpers. encrypt and decrypt turn a key string into key bytes, run AES/CBC with PKCS5
 * padding and carry the ciphertext as Base64. decryptHex, decryptBytes and encryptEcb use the
 * caller's bytes directly as the key. generateRandomHex and generateKey return fresh random
 * material. Only constant strings are shared, and failures come back as null rather than as
 * exceptions.
 */
package com.albeza.common.lib.d;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.orhanobut.logger.Logger;

import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtils {

    /**
     * Indexed by a 4-bit value from 0 to 15 to get its uppercase hex digit.
     */
    private static final String hexDigits = "0123456789ABCDEF";
    private static final String cbcTransformation = "AES/CBC/PKCS5Padding";
    private static final String ecbTransformation ="AES/ECB/PKCS5Padding";
    private static final String aesAlgorithm = "AES";
    private static final String prngAlgorithm = "SHA1PRNG";

    /**
     * 生成密钥，并转换为十六进制字符串
     */
    public static String generateRandomHex() {
        try {
            SecureRandom secureRandom = SecureRandom.getInstance(prngAlgorithm);
            // 20 bytes become a 40-character string from toHexString; null is returned if SHA1PRNG
            // is unavailable.
            byte[] result = new byte[20]; // 160 bit
            secureRandom.nextBytes(result);
            return toHexString(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成AES密钥
     */
    public static byte[] generateKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(aesAlgorithm);
            // 128 bits, so the encoded key is 16 bytes; any failure returns null.
            keyGenerator.init(128);
            return keyGenerator.generateKey().getEncoded();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("DeletedProvider")
    private static byte[] generateKeyFromSeed(byte[] seed) throws Exception{
        KeyGenerator kgen = KeyGenerator.getInstance(aesAlgorithm);
        SecureRandom sr = null;
        // Above M the CryptoProvider object is passed in. From JELLY_BEAN_MR1 through M the
        // provider named "Crypto" is looked up by name. Older versions use the default SHA1PRNG.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            sr = SecureRandom.getInstance(prngAlgorithm, new CryptoProvider());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            sr = SecureRandom.getInstance(prngAlgorithm, "Crypto");
        } else {
            sr = SecureRandom.getInstance(prngAlgorithm);
        }

        // The seed is set before the KeyGenerator draws from sr; encrypt and decrypt depend on the
        // same seed string giving the same 128-bit key.
        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }

    public static byte[] deriveKey(byte[] key) throws Exception{
        // Returns whatever KeyDeriver.derive gives for these bytes and 32.
        return KeyDeriver.derive(key, 32);
    }

    /**
     * Registers a SecureRandom.SHA1PRNG entry under the name "Crypto" that points at the named
     * implementation class; generateKeyFromSeed uses it above M.
     */
    public static class CryptoProvider extends Provider {

        public CryptoProvider() {
            super("Crypto", 1.0,
                    "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            put("SecureRandom.SHA1PRNG",
                    "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }

    private static void appendHexByte(StringBuffer result, byte b) {
        // The mask after the shift strips sign extension. For (byte)0xAB, b >> 4 is -6 and -6 &
        // 0x0f is 10, giving 'A'; b & 0x0f is 11, giving 'B'.
        result.append(hexDigits.charAt(b >> 4 & 0x0f)).append(
                hexDigits.charAt(b & 0x0f));
    }

    public static String toHexString(byte[] b) {
        if (b == null) {
            return "";
        }
        // Two digits per byte, so the capacity is exact.
        StringBuffer result = new StringBuffer(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            appendHexByte(result, b[i]);
        }
        return result.toString();
    }

    /**
     * 加密数据，返回Base64编码后的数据
     */
    public static String encrypt(String derivedKeyHex, String clearText) {
        // Null or empty text comes back unchanged; any exception gives null.
        if (TextUtils.isEmpty(clearText)) {
            return clearText;
        }
        try {
            byte[] srcData;
            // getBytes uses the platform default charset, and decrypt rebuilds the text with that
            // same default.
            srcData = encryptCbcBytes(derivedKeyHex, clearText.getBytes());
            return new String(Base64.encode(srcData, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] encryptCbcBytes(String derivedKeyHex, byte[] clearText) throws Exception {
        byte[] srcData;
        byte[] keyData = null;
        // decryptCbcBytes picks the key source with the same SDK test, so both directions on one
        // device get their key the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyData = deriveKey(derivedKeyHex.getBytes());
        } else {
            keyData = generateKeyFromSeed(derivedKeyHex.getBytes());
        }
        SecretKeySpec key = new SecretKeySpec(keyData, aesAlgorithm);
        Cipher cipher = Cipher.getInstance(cbcTransformation);
        // The IV is a block-sized array of zero bytes, built the same way in decryptCbcBytes, so
        // no IV travels with the ciphertext.
        IvParameterSpec localIvParameterSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(1, key, localIvParameterSpec);
        srcData = cipher.doFinal(clearText);
        return srcData;
    }

    /**
     * 解密Base64编码的数据，返回明文
     */
    public static String decrypt(String derivedKeyHex, String encryptedDataHex) {
        // Null or empty input is returned as is; bad Base64, a wrong key or bad padding end in
        // null.
        if (TextUtils.isEmpty(encryptedDataHex)) {
            return encryptedDataHex;
        }
        try {
            byte[] dstData = decryptCbcBytes(derivedKeyHex, Base64.decode(encryptedDataHex, Base64.DEFAULT));
            return new String(dstData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] decryptCbcBytes(String derivedKeyHex, byte[] encryptedDataBytes) throws Exception {
        byte[] dstData;
        byte[] keyData = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyData = deriveKey(derivedKeyHex.getBytes());
        } else {
            keyData = generateKeyFromSeed(derivedKeyHex.getBytes());
        }
        SecretKeySpec key = new SecretKeySpec(keyData, aesAlgorithm);
        Cipher cipher = Cipher.getInstance(cbcTransformation);
        IvParameterSpec localIvParameterSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        // Mode 2 is Cipher.DECRYPT_MODE, as 1 is ENCRYPT_MODE above; the key and IV must match
        // those used in encryptCbcBytes.
        cipher.init(2, key, localIvParameterSpec);
        dstData = cipher.doFinal(encryptedDataBytes);
        return dstData;
    }

    public static String decryptHex(String encrypted, String password){
        try
        {
            // The password bytes are the AES key as they stand, so their length must be 16, 24 or
            // 32 bytes, or init throws and null is returned after logging.
            byte[] rawKey = password.getBytes();
            byte[] enc = HexUtils.toBytes(encrypted);
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
            Cipher cipher = Cipher.getInstance(ecbTransformation);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decrypt = cipher.doFinal(enc);
            return new String(decrypt);
        }
        catch (Exception e)
        {
            Logger.d("解密错误"+e);
        }
        return null;
    }

    public static String decryptBytes(byte[] encrypted, byte[] rawKey) {
        byte[] decrypt;
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
            // A bare "AES" leaves mode and padding to the provider default, which must match
            // whatever made the input; failures return null without logging.
            Cipher cipher = Cipher.getInstance(aesAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            decrypt = cipher.doFinal(encrypted);
        } catch (Exception e) {
            return null;
        }
        return new String(decrypt);
    }
    public static String encryptEcb(String cleartent, byte[] password) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(password, "AES");
            Cipher cipher = Cipher.getInstance(aesAlgorithm);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[]encrypt = cipher.doFinal(cleartent.getBytes());
            // Base64 comes from Base64Util here, not android.util.Base64 as in encrypt; any
            // failure returns null.
            return new String(Base64Util.encode(encrypt));
        } catch (Exception e) {
            return null;
        }
    }

}
