/*
 * Flow subtype that adds no members to Flow of T.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public interface TypedFlow<T> extends Flow<T> {

}
