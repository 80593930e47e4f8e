/*
 * Job2 subtype whose type parameter T appears in no member.
 */
package unnamed;

public interface TypedJob<T> extends Job2 {
}
