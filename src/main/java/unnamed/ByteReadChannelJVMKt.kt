/*
 * Copies bytes from a read channel into a write channel until the source ends or a byte limit is
 * reached. copyTo takes a specialised path when both channels share an implementation type;
 * otherwise copyToImpl moves data through one pooled buffer, flushing whenever the source has
 * nothing buffered, and closes the destination with any failure before rethrowing it.
 */
package unnamed

/**
 * 将源通道的数据复制到目标通道，直到源通道结束。
 * @return 复制的字节数
 */
public suspend fun copyTo(src: ByteReadChannel, dst: ByteWriteChannel): Long {
    // Copying a channel into itself fails with IllegalArgumentException.
    require(src !== dst)
    if (src is ByteBufferChannel && dst is ByteBufferChannel) {
        return dst.copyTo(src, Long.MAX_VALUE)
    }
    if (src is ByteChannelSequentialBase && dst is ByteChannelSequentialBase) {
        return copyToSequentialImpl(src, dst, Long.MAX_VALUE)
    }
    return copyToImpl(src, dst, Long.MAX_VALUE)
}

/**
 * 借用池中的缓冲区分块复制，最多复制 limit 字节；出错时关闭目标通道。
 */
public suspend fun copyToImpl(src: ByteReadChannel, dst: ByteWriteChannel, limit: Long): Long {
    val pool = BytePool.pool
    val buffer = pool.borrow()

    var copied = 0L
    // Whether to flush is decided once, from the destination's state before copying starts.
    val flushEnabled = !dst.isClosedForWrite
    try {
        while (copied != limit) {
            // Empty the buffer and cap each read at the bytes still allowed. With capacity 4096 and
            // 100 left, the limit becomes 100.
            buffer.resetForWrite(minOf(buffer.capacity.toLong(), limit - copied).toInt())
            val rc = src.readAvailable(buffer)
            if (rc == -1) break
            dst.writeFully(buffer)
            copied += rc

            if (flushEnabled && src.availableForRead == 0) dst.flush()
        }

        return copied
    } catch (t: Throwable) {
        dst.close(t)
        throw t
    } finally {
        buffer.release(pool)
    }
}
