/*
 * Compares ScoredItem values by score, passing the second item's score to qt0.f first, so the
 * argument order is reversed.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj1) {
        return qt0.f(
            ((ScoredItem) obj1).score,
            ((ScoredItem) obj).score
        );
    }
}
