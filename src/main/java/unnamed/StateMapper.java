/*
 * Maps an integer value source to a flow of MappedState; Defaults holds one shared PrimaryMapper
 * and one shared SecondaryMapper.
 */
package unnamed;

public interface StateMapper {
    Flow<MappedState> mapToState(ValueSource<Integer> flow);

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final PrimaryMapper primaryMapper = new PrimaryMapper();
        public static final SecondaryMapper secondaryMapper = new SecondaryMapper();
    }
}
