package unnamed;

public final class ButtonDirectionMapper {
    public static final Object resolveDirection(RandomDirectionCalculator calculator) {
        af1.a companion = af1.h;
        af1.a companion2 = af1.h;
        // The two companion locals are not used. The outcome depends only on
        // calculator.random.b().
        return calculator.random.b() ? Option.Direction.CALL_UP : Option.Direction.PUT_DOWN;
    }
}
