package unnamed;

/**
 * T is the implementing type itself, so attach calls can chain.
 */
public interface SelfTypedAttacher<T extends SelfTypedAttacher<T>> {

    <U> T attach(Class<U> cls, ObjectEncoder<? super U> objectEncoder);
}
