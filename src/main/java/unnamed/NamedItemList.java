/*
 * Holds a name together with its list of quiz items, both stored as given.
 */
package unnamed;

import java.util.List;

public final class NamedItemList {

    public final String name;

    public final List<QuizItem> items;

    public NamedItemList(String str, List<QuizItem> list) {
        this.name = str;
        this.items = list;
    }
}
