/*
 * Forwards every scope lookup (functions, properties, classifiers, filtered descriptors and the
 * three name sets) to the scope from getWrappedScope. A subclass only supplies that scope and may
 * override the non-final lookups.
 */
package unnamed

abstract class DelegatingScope : ScopeContract {
    abstract fun getWrappedScope(): ScopeContract

    /**
     * Follows nested DelegatingScope wrappers recursively until it reaches a scope that is not
     * one. getWrappedScope is called up to three times per level, so each call is expected to
     * return the same scope.
     */
    fun getUnwrappedScope(): ScopeContract =
        if (getWrappedScope() is DelegatingScope) {
            (getWrappedScope() as DelegatingScope).getUnwrappedScope()
        } else {
            getWrappedScope()
        }

    override fun getFunctions(
        name: Name,
        location: StateListener3
    ): Collection<RouterAware> =
        getWrappedScope().getFunctions(name, location)

    /**
     * The name sets and getItem are final, so they always report the wrapped scope, even when a
     * subclass overrides getFunctions or getProperties.
     */
    final override val functionNames: Set<Name>
        get() = getWrappedScope().functionNames

    override fun getProperties(
        name: Name,
        location: StateListener3
    ): Collection<CallableFunctionDescriptor> =
        getWrappedScope().getProperties(name, location)

    final override val propertyNames: Set<Name>
        get() = getWrappedScope().propertyNames

    final override fun getItem(name: Name, location: StateListener3): ClassifierDescriptor? =
        getWrappedScope().getItem(name, location)

    override fun filterItems(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> =
        getWrappedScope().filterItems(kindFilter, nameFilter)

    final override val classifierNames: Set<Name>?
        get() = getWrappedScope().classifierNames
}
