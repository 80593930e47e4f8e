/*
 * Hands out heap ByteBuffers: allocate returns a newly allocated buffer of the requested size on
 * every call, and release does not return the buffer to any store kept by this class.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferPool implements BufferPool {
	public static final ByteBufferPool INSTANCE = new ByteBufferPool();
	
	@Override
	public final void release(ByteBuffer instance) {
		Intrinsics.f(instance, "instance");
	}
	
	@Override
	public final ByteBuffer allocate(int size) {
		ByteBuffer buffer = ByteBuffer.allocate(size);
		Intrinsics.e(buffer, "allocate(size)");
		ByteBufferUtils.Companion companion = ByteBufferUtils.COMPANION;
		return buffer;
	}
}
