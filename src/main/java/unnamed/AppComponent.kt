package unnamed

/**
 * The app-scope component: injects the application, hands out the main activity's subcomponent and
 * the app's repository (its connection state is what the activity watches).
 */
interface AppComponent {
    fun inject(application: ComponentApplication)

    fun mainActivityComponentBuilder(): MainActivityComponent.Builder

    fun connectionRepository(): AppDataRepository
}
