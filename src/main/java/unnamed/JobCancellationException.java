/*
 * Cancellation exception that records the job it came from, with an optional cause. Stack traces
 * are not captured, and equality and hashing use message, job and cause together. toString adds
 * the job to the usual exception text.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException implements CopyableThrowable {
    /**
     * transient, so Java serialization leaves the job out.
     */
    public final transient Job2 job;

    public JobCancellationException(String str, Throwable th, Job2 job) {
        super(str);
        this.job = job;
        // initCause runs only for a non-null cause, leaving the cause unset otherwise.
        if (th != null) {
            initCause(th);
        }
    }

    @Override // unnamed.CopyableThrowable
    public final Throwable createCopy() {
        return null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof JobCancellationException) {
                JobCancellationException jobCancellationException = (JobCancellationException) obj;
                // Equal only when message, job and cause all match.
                if (Intrinsics.a(jobCancellationException.getMessage(), getMessage()) && Intrinsics.a(jobCancellationException.job, this.job) && Intrinsics.a(jobCancellationException.getCause(), getCause())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Sets an empty stack trace instead of capturing frames, so creating the exception does
        // not walk the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String message = getMessage();
        Intrinsics.c(message);
        // hashCode needs a non-null message. It computes (job.hashCode() + message.hashCode() *
        // 31) * 31 plus the cause's hash, or plus 0 without a cause.
        int hashCode = (this.job.hashCode() + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return hashCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("; job=");
        sb.append(this.job);
        return sb.toString();
    }
}
