/*
 * Coroutine continuation for a suspending call on AccountCommonFragment, holding the fragment, the
 * resume result, the state label and locals such as an iterator and a PartType kept across
 * suspension.
 */
package unnamed;

import java.util.Iterator;

/* compiled from: AccountCommonFragment.kt */
@DebugMetadata(c = "com.common.feature.account.api.account.common.AccountCommonFragment", f = "AccountCommonFragment.kt", l = {54}, m = "initView")
public final class InitViewContinuation extends ContinuationImpl {
    public Object result;
    public final AccountCommonFragment fragment;
    public int label;
    public AccountCommonFragment outerFragment;
    public Iterator iterator;
    public PartType binding;

    public InitViewContinuation(AccountCommonFragment fragment2, Continuation<? super InitViewContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment2;
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        this.result = obj1;
        // Setting the sign bit tells collectParts it is being resumed with this continuation
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return AccountCommonFragment.collectParts(this.fragment, this);
    }
}
