/*
 * A singleton function that maps a State to the result of State.copy(state, null, 2).
 */
package unnamed;

public final class StateCopier extends n23 implements c02 {
  public static final StateCopier INSTANCE = new StateCopier();

  @Override
  public final Object h(Object o) {
    State state = (State) o;
    gi5.f(state, "state");
    State state2 = State.copy(state, null, 2);
    return state2;
  }

  public StateCopier() {
    super(1);
  }
}
