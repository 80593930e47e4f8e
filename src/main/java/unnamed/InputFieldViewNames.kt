package unnamed

/** The card that shows the password field's error (its container's view). */
val InputFieldView.errorView: android.view.View
    get() = containerView
