/*
 * Applies an update to the state held in stateFlow and picks the screen by kind: 0 handles
 * ToggleScreenModel updates, and any other value handles DetailsUpdate. In both cases the current
 * state is copied with some fields changed and written back with l. When there is no current
 * state, null is written instead.
 */
package unnamed;

public final class StateUpdateConsumer implements e24 {

    public final int kind;
    public final tl3 stateFlow;

    public StateUpdateConsumer(tl3 stateFlow, int kind) {
        this.kind = kind;
        this.stateFlow = stateFlow;
    }

    @Override
    public final void d(Object value) {
        switch (this.kind) {
            case 0: {
                tl3 liveData = this.stateFlow;
                ToggleScreenModel.Update update = (ToggleScreenModel.Update) value;
                gi5.f(liveData, "$this_apply");
                ToggleScreenModel.State state = (ToggleScreenModel.State) liveData.d();
                // The third copied value is true exactly when update.selection.value is non-null.
                ToggleScreenModel.State newState = state != null ? ToggleScreenModel.State.copy(state, false, false, update.selection.value != null, 3) : null;
                liveData.l(newState);
                return;
            }
            default: {
                tl3 liveData = this.stateFlow;
                DetailsUpdate event = (DetailsUpdate) value;
                gi5.f(liveData, "$this_apply");
                DetailsScreenModel.State state = (DetailsScreenModel.State) liveData.d();
                DetailsScreenModel.State newState = state != null ? DetailsScreenModel.State.copy(state, event.payload.value, false, false, false, 14) : null;
                liveData.l(newState);
                return;
            }
        }
    }
}
