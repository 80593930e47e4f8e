/*
 * A base class for builders that copy themselves through Object.clone, turning a
 * CloneNotSupportedException into a RuntimeException. copy returns the subclass type CHILD, while
 * clone returns a plain Object. Object.clone is shallow, so copies share field references.
 */
package unnamed;

public abstract class TranscodingRequestBuilder<CHILD extends TranscodingRequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    /**
     * Starts as FalseMatcher.FACTORY for every new builder, and a copy shares the same reference.
     */
    public CallAdapterFactory<? super TranscodeType> transitionFactory = FalseMatcher.FACTORY;

    /**
     * The unchecked cast to CHILD holds only if each subclass passes itself as CHILD.
     */
    public final CHILD copy() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object clone() {
        try {
            return (TranscodingRequestBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
