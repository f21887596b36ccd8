/*
 * Decrypts an offset and length range of media data in a buffer or array.
 */
package com.cyvevo.player.decryptor;

import java.nio.ByteBuffer;

public interface IIQBMediaDecryptor {

    void decrypt(ByteBuffer byteBuffer, long offset, long length);

    void decrypt(byte[] bytes, long offset, long length);
}
