package com.albeza.common.lib.d;

import java.security.MessageDigest;

/**
 * Derives a key of the asked length from a seed: SHA-256 of the seed, then of the previous block
 * and the seed again until the length is reached. The same seed always gives the same key.
 */
final class KeyDeriver {

    static byte[] derive(byte[] seed, int length) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        for (int pos = 0; pos < length; pos += block.length) {
            sha.update(block);
            sha.update(seed);
            block = sha.digest();
            System.arraycopy(block, 0, out, pos, Math.min(block.length, length - pos));
        }
        return out;
    }
}
