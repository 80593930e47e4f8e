package unnamed;

/**
 * Opens the app's first screens: the start screens (the root with a screen over it) or the
 * initial screen alone.
 */
public interface StartScreens {
    void showStartScreens();

    void showInitialScreen();
}
