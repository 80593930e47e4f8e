/*
 * Declares a one-method predicate over Android views, and nests seven empty final classes that
 * extend the empty ViewMatcherBase. None of these nested classes implements accept.
 */
package unnamed;

import android.view.View;

public interface ViewMatcher {

    boolean accept(View view);

    final class HiddenMatcher extends ViewMatcherBase {
    }

    abstract class ViewMatcherBase {
    }

    final class VisibleMatcher extends ViewMatcherBase {
    }

    final class SelectedMatcher extends ViewMatcherBase {
    }

    final class EnabledMatcher extends ViewMatcherBase {
    }

    final class FocusedMatcher extends ViewMatcherBase {
    }

    final class CheckedMatcher extends ViewMatcherBase {
    }

    final class ClickableMatcher extends ViewMatcherBase {
    }
}
