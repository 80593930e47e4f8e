/*
 * Updates a form state whenever text arrives: the copied state's first flag is true only for
 * non-null, non-blank text, and the next two flags are set to false.
 */
package unnamed;

public final class TextFieldConsumer implements ValueConsumer {

    public final AgentStateFlow state;

    public TextFieldConsumer(AgentStateFlow agentStateFlow) {
        this.state = agentStateFlow;
    }

    @Override
    public final void accept(Object obj) {
        AgentStateFlow state = this.state;
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(state, "$this_apply");
        FormScreen.State current = (FormScreen.State) state.getValue();
        // A null current state stays null; no new state is created.
        state.setValue(current == null ? null : FormScreen.State.copy(current, !(text == null || StringUtils2.isBlank(text)), false, false, 6));
    }
}
