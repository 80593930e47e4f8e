/*
 * Override callback that gathers fake overrides into a list supplied by its creator and treats any
 * conflict as fatal. Each fake override has its visibility resolved and is then appended, so the
 * creator sees the results through its own list. A conflict between a descriptor from the super
 * type and one from the current type throws, naming the owner's containing class.
 */
package unnamed;

import java.util.ArrayList;

public final class FakeOverrideCollector extends OverrideCallback {
    public final ArrayList<NamedDescriptor> fakeOverrides;
    public final DeclaredScope owner;

    public FakeOverrideCollector(ArrayList<NamedDescriptor> arrayList, DeclaredScope startPageView) {
        super();
        this.fakeOverrides = arrayList;
        this.owner = startPageView;
    }

    @Override 
    public final void reportConflict(Descriptor descriptor, Descriptor descriptor2) {
        NullChecks.checkParameterNotNull(descriptor, "fromSuper");
        NullChecks.checkParameterNotNull(descriptor2, "fromCurrent");
        // The message reads "Conflict in scope of X: a vs b", built from each part's toString.
        StringBuilder personalFrameSend = TextBuilders.startingWith("Conflict in scope of ");
        personalFrameSend.append(this.owner.containingClass);
        personalFrameSend.append(": ");
        personalFrameSend.append(descriptor);
        personalFrameSend.append(" vs ");
        personalFrameSend.append(descriptor2);
        throw new IllegalStateException(personalFrameSend.toString().toString());
    }

    @Override 
    public final void addFakeOverride(Descriptor descriptor) {
        NullChecks.checkParameterNotNull(descriptor, "fakeOverride");
        Overrides.resolveVisibility(descriptor, null);
        // Appends to the shared list without checking for duplicates.
        this.fakeOverrides.add(descriptor);
    }
}
