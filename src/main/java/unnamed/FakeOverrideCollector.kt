/*
 * Overriding strategy that gathers fake overrides into a caller-owned list and passes conflicts to
 * descriptors that can resolve them.
 */
package unnamed

class FakeOverrideCollector(
    private val fakeOverrides: MutableList<Descriptor>
) : OverridingStrategy() {
    override fun resolveConflict(fromSuper: Descriptor, fromCurrent: Descriptor) {
        // A current descriptor that cannot resolve conflicts is left unchanged.
        if (fromCurrent is ConflictResolvable)
            fromCurrent.resolveWith(DefaultFactory, fromSuper)
    }

    override fun addFakeOverride(fakeOverride: Descriptor) {
        FakeOverrideUtils.setOverridden(fakeOverride, null)
        fakeOverrides.add(fakeOverride)
    }
}
