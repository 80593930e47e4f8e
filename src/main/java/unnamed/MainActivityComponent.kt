package unnamed

/**
 * The main activity's subcomponent: built once per activity from its activity and navigation
 * modules, it injects the activity (and, through the maps it holds, the fragments and view models
 * the activity shows).
 */
interface MainActivityComponent {
    fun inject(activity: MainActivity)

    interface Builder {
        fun activityModule(module: MainActivityModule): Builder

        fun navigationModule(module: NavigationModule): Builder

        fun build(): MainActivityComponent
    }
}
