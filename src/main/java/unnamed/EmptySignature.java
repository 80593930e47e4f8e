/*
 * Shared singleton key part that adds no bytes to a digest, so it leaves any hash unchanged.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements DigestUpdatable {
    public static final EmptySignature INSTANCE = new EmptySignature();

	@Override 
	public void updateDigest(MessageDigest messageDigest) {
    }

	@Override  
	public String toString() {
        return "EmptySignature";
    }

}
