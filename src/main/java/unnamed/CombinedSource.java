/*
 * Joins SourceBase and CloseableSource into one type and adds no members.
 */
package unnamed;

public interface CombinedSource<T> extends SourceBase<T>, CloseableSource {}
