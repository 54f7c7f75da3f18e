/*
 * Serves ijkplayer's reads from an asset. Each readAt opens a fresh stream on the descriptor and
 * reads through the stream's channel at the asset's start offset plus the position.
 */
package com.lorretec;

import android.content.res.AssetFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/** Media data read by position from an asset file descriptor. */
public final class AssetMediaDataSource implements IMediaDataSource {
    private final AssetFileDescriptor descriptor;

    public AssetMediaDataSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // At or past the end it returns -1, the end-of-data result.
        if (position >= getSize()) {
            return -1;
        }
        try (FileInputStream input = descriptor.createInputStream()) {
            // Clamps the read to the asset's end: with 100 bytes, position 90 and size 32, only 10
            // bytes are read.
            int length = (int) Math.min(size, getSize() - position);
            return input.getChannel().read(ByteBuffer.wrap(buffer, offset, length), descriptor.getStartOffset() + position);
        }
    }

    @Override
    public long getSize() {
        return descriptor.getLength();
    }

    @Override
    public void close() throws IOException {
        // Closing the data source closes the descriptor, after which readAt can no longer open
        // streams.
        descriptor.close();
    }
}
