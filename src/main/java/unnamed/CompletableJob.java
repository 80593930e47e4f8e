/*
 * Job that is completed by hand through complete or completeExceptionally, both of which go
 * through makeCompleting. The constructor attaches the job to its parent, then walks up the chain
 * of ChildJobNode handles to decide whether this job handles exceptions itself.
 */
package unnamed;

public class CompletableJob extends JobSupport implements Completable {
    public final boolean isTopLevel;

    public CompletableJob(Job2 job) {
        super(true);
        initParentJob(job);
        ChildHandle parentHandle = getParentHandle();
        JobNode childJobNode = parentHandle instanceof ChildJobNode ? (ChildJobNode) parentHandle : null;
        if (childJobNode != null) {
            JobSupport parentJob = childJobNode.getJob();
            // Climbs the ancestors. isTopLevel becomes true as soon as an ancestor handles
            // exceptions, and false when the chain ends first or when there is no child-node
            // parent at all.
            while (true) {
                if (parentJob.handlesException()) {
                    this.isTopLevel = true;
                    return;
                }
                ChildHandle grandParentHandle = parentJob.getParentHandle();
                JobNode grandParentNode = grandParentHandle instanceof ChildJobNode ? (ChildJobNode) grandParentHandle : null;
                if (grandParentNode == null) {
                    break;
                }
                parentJob = grandParentNode.getJob();
            }
        }
        this.isTopLevel = false;
    }

    @Override
    public final boolean handlesException() {
        return this.isTopLevel;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }

    @Override
    public final boolean complete() {
        // Normal completion stores Unit as the result, and the boolean from makeCompleting is
        // returned unchanged.
        return makeCompleting(Unit.INSTANCE);
    }

    @Override
    public final boolean completeExceptionally(Throwable cause) {
        // The cause is wrapped in CompletedExceptionally, so the job state records a failure
        // rather than a value.
        return makeCompleting(new CompletedExceptionally(cause));
    }
}
