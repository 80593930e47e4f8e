package unnamed

/**
 * The views of a sign-in form, kept outside its fragment (inflated in createView, dropped in
 * destroyView).
 */
interface BaseView : ViewContract
