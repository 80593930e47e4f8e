/*
 * An interface giving a title, a subtitle, a count and a dismiss action, plus an icon resolved
 * from a boolean.
 */
package unnamed;

public interface Tracker2 {
    int resolveIcon(boolean z);

    void dismiss();

    int getCount();

    String getSubtitle();

    String getTitle();
}
