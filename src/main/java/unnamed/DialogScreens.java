package unnamed;

/**
 * The screens a dialog's two outcomes lead to.
 */
public interface DialogScreens {
    NavigationDestination getAcceptScreen();

    NavigationDestination getDismissScreen();
}
