/*
 * Declares moving to one of four fixed screens and asking which screen is current.
 */
package unnamed;

public interface ScreenNavigator2 {

    enum Screen {
        TUTORIAL, LAUNCH, PLATFORM, SETTINGS
    }

    void navigateTo(Screen screen);

    Screen currentScreen();
}
