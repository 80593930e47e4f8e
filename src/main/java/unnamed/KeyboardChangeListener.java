package unnamed;

public final class KeyboardChangeListener implements KeyboardChangeCallback, ValueProvider {
    public final MainActivityViewModel viewModel;

    public KeyboardChangeListener(MainActivityViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final FunctionHandle<?> getFunction() {
        return new FunctionReference2(1, this.viewModel, MainActivityViewModel.class, "keyboardChangeState", "keyboardChangeState(Z)V", 0);
    }

    /**
     * Equality rests on the function reference, so two listeners for the same view model compare
     * equal and one can stand in for the other when removing. hashCode follows the same reference.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof KeyboardChangeCallback) && (obj instanceof ValueProvider)) {
            return Checks.areEqual(getFunction(), ((ValueProvider) obj).getFunction());
        }
        return false;
    }

    public final int hashCode() {
        return getFunction().hashCode();
    }

    @Override
    public final void onKeyboardChanged(boolean visible) {
        this.viewModel.uiState.keyboardVisible.setValue(visible);
    }
}
