package unnamed;

/**
 * The texts of the platform screen's placeholder dialogs (download or open the platform app), and
 * the hooks around building them.
 */
public interface PlatformInfoSource {
    /** Called before a dialog is built. */
    void dismissInfo();

    String getPlatformName();

    /** The dialog's message format: the platform name, then the user's name. */
    String getPlatformSubtitle();

    /** Called before the download dialog's message is built. */
    void onAttach();

    /** Called after the download dialog's message is built. */
    void onDetach();

    /** Called before the open-app dialog's message is built. */
    void onResume();

    /** Called after the open-app dialog's message is built. */
    void onPause();
}
