/*
 * Publishes a Boolean flow that is true when the signed-in account's id, as a decimal string, is
 * one of the stored demo user ids. FlowKt.combine joins the account state flow with the
 * preferences' id set flow and runs DemoSessionCheck on each pair of latest values. getVersion
 * returns a fixed 10, and emit defers to the DemoSessionSource default.
 */
package unnamed;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DemoSessionValue implements DemoSessionSource {

    /**
     * Set to 10 in the constructor and returned as the version.
     */
    public final int priority;

    public final MutableStateFlow<AccountState> sessionState;
    public final Flow<Set<String>> demoUserIds;
    public final Flow valueFlow;

    // True when the current account id is among the stored demo user ids.
    @DebugMetadata(c = "com.common.feature.chat.api.chat_data.WhetherUserStartedDemoSessionValue$valueFlow$1", f = "WhetherUserStartedDemoSessionValue.kt", l = {}, m = "invokeSuspend")
    final class DemoSessionCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        // Both fields are filled by invoke for one combination and read once by invokeSuspend.
        public AccountState sessionId;
        public Set<String> knownIds;

        public DemoSessionCheck(Continuation<? super DemoSessionCheck> continuation) {
            super(3, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object sessionId, Object knownIds, Object continuation) {
            // Each pair of values gets a new instance holding that pair, and it is evaluated at
            // once without suspending.
            DemoSessionCheck lambda = new DemoSessionCheck((Continuation) continuation);
            lambda.sessionId = (AccountState) sessionId;
            lambda.knownIds = (Set<String>) knownIds;
            return lambda.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            // Rethrows any failure carried in the resume value before the check runs.
            ResultKt.throwOnFailure($result);
            AccountState sessionId = this.sessionId;
            Set<String> knownIds = this.knownIds;
            String accountIdString = null;
            // With no account state, the string stays null and the result is false, whatever ids
            // are stored.
            if (sessionId != null) {
                long accountId = sessionId.id;
                // For example, account id 42 becomes "42", so it matches a stored set such as
                // {"42", "7"}.
                accountIdString = new Long(accountId).toString();
            }
            // knownIds must be non-null whenever an account is present, because contains is called
            // on it.
            return accountIdString != null && knownIds.contains(accountIdString);
        }
    }

    public DemoSessionValue(AppDataRepository appData, RobotPreferencesManager prefs) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.priority = 10;
        this.sessionState = appData.accountState;
        this.demoUserIds = prefs.demoUserIds;

        // Built with a null continuation and passed to combine as the transform. invoke creates
        // the instances that run.
        DemoSessionCheck demoIdFlow = new DemoSessionCheck(null);
        // combine emits only after both flows have emitted once, then again whenever either of
        // them emits.
        this.valueFlow = FlowKt.combine(
                this.sessionState,
                this.demoUserIds,
                demoIdFlow
        );
    }

    @Override
    public final int getVersion() {
        return this.priority;
    }

    @Override
    public final Flow<Boolean> getValueFlow() {
        // Unchecked cast. The combined flow only ever yields the Boolean from invokeSuspend.
        return (Flow<Boolean>) (Flow) this.valueFlow;
    }

    @Override
    public final Object emit(ChatInfoBuilder builder, Continuation<? super Unit> continuation) {
        return DemoSessionSource.DefaultImpls.emit(this, builder, continuation);
    }
}
