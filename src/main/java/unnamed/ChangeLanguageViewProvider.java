/*
 * Provider whose Holder keeps one shared instance; each get call still builds a new
 * ChangeLanguageFragmentView.
 */
package unnamed;

import javax.inject.Provider;

public final class ChangeLanguageViewProvider implements Provider {
    public static final class Holder {
        public static final ChangeLanguageViewProvider INSTANCE = new ChangeLanguageViewProvider();
    }

    @Override
    public final Object get() {
        return new ChangeLanguageFragmentView();
    }
}
