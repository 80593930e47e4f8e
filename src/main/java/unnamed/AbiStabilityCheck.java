/*
 * Wraps a ClassTarget as an EndpointSource whose endpoint text is the target's class name in
 * quotes. The abiStability argument is passed to ExperimentTypeChecks.checkParameter and not kept,
 * and release does nothing.
 */
package unnamed;

public final class AbiStabilityCheck implements EndpointSource {
    public final ClassTarget target;

    public AbiStabilityCheck(ClassTarget target, int abiStability) {
        ExperimentTypeChecks.checkParameter(abiStability, "abiStability");
        this.target = target;
    }

    @Override
    public final String getEndpoint() {
        // For a descriptor named Foo the result is Class 'Foo'.
        String name = this.target.getDescriptor().getName().getName();
        StringBuilder sb = StringBuilderFactory.create("Class '");
        sb.append(name);
        sb.append('\'');
        return sb.toString();
    }

    @Override
    public final void release() {
    }

    @Override
    public final String toString() {
        return AbiStabilityCheck.class.getSimpleName() + ": " + this.target;
    }
}
