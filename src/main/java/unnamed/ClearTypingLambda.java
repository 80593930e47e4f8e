/*
 * A stateless singleton update block that replaces the update's transform with
 * NewStateLambda.INSTANCE; TypingRepository.clear hands it to its state update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearTypingLambda extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every clear call.
     */
    public static final ClearTypingLambda INSTANCE = new ClearTypingLambda();

    public ClearTypingLambda() {
        // Declares an arity of one: the update receiver.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StateRepository.Update update = (StateRepository.Update) obj;
        Intrinsics.checkNotNullParameter(update, "$this$updateStateInRepositoryThread");
        // Only the transform is set; no after-action is attached, unlike the setTyping update.
        update.transform = NewStateLambda.INSTANCE;
        return Unit.INSTANCE;
    }
}
