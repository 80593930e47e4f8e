/*
 * Holds the suspension state of a ProfileUpdater profile fetch. It stores the value a call resumes
 * with and a label, and on resumption it re-enters fetchProfile$bot, passing itself as the
 * continuation.
 */
package unnamed;

@DebugInfo(
        c = "com.telvevo.bot.core.backend.impl.updaters.ProfileUpdater",
        f = "ProfileUpdater.kt",
        l = {79, 81},
        m = "getProfilesByToken"
)
public final class ProfileTokenContinuation extends ContinuationHolder {
    public Object result;
    public int label;
    public final ProfileUpdater owner;
    public String paramString;

    public ProfileTokenContinuation(ProfileUpdater owner, Continuation2<? super ProfileTokenContinuation> continuation) {
        super((Continuation2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves the other bits as they were.
        this.label |= Integer.MIN_VALUE;
        // The string argument is passed as null; the stored state travels in this object.
        return this.owner.fetchProfile$bot(null, this);
    }
}
