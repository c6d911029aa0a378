package com.brabenia.associationassistant.base.utils;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The Qiniu file etag (the key a file is stored under): the file is cut into 4 MB blocks and
 * SHA-1 hashed; one block gives 0x16 + its SHA-1, more give 0x96 + the SHA-1 of the blocks'
 * SHA-1s; the 21 bytes are URL-safe Base64 encoded.
 */
public class QETag {

    private static final int CHUNK_SIZE = 1 << 22;

    public static String file(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return stream(in);
        }
    }

    static String stream(InputStream in) throws IOException {
        MessageDigest all = sha1();
        byte[] lastBlockSha1 = null;
        int blocks = 0;
        byte[] buffer = new byte[CHUNK_SIZE];
        while (true) {
            int filled = 0;
            int n;
            while (filled < CHUNK_SIZE && (n = in.read(buffer, filled, CHUNK_SIZE - filled)) != -1) {
                filled += n;
            }
            if (filled == 0 && blocks > 0) {
                break;
            }
            MessageDigest block = sha1();
            block.update(buffer, 0, filled);
            lastBlockSha1 = block.digest();
            all.update(lastBlockSha1);
            blocks++;
            if (filled < CHUNK_SIZE) {
                break;
            }
        }
        byte[] hash = new byte[21];
        if (blocks <= 1) {
            hash[0] = 0x16;
            System.arraycopy(lastBlockSha1, 0, hash, 1, 20);
        } else {
            hash[0] = (byte) 0x96;
            System.arraycopy(all.digest(), 0, hash, 1, 20);
        }
        return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    private static MessageDigest sha1() {
        try {
            return MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
