/*
 * Declaration descriptor that can be copied with another named descriptor, modality and
 * visibility, and whose Kind records how it arose.
 */
package unnamed;

import java.util.Collection;

public interface Descriptor extends ClassDescriptor2, Declaration {
    @Override
    Collection<? extends Descriptor> getSealedSubclasses();

    Descriptor getParentDescriptor();

    Kind getKind();

    Descriptor copy(NamedDescriptor namedDescriptor, Modality modality, Visibility visibility);

    void setOverridden(Collection<? extends Descriptor> descriptors);

    enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED;

        /**
         * Every kind except FAKE_OVERRIDE counts as real, including DELEGATION and SYNTHESIZED.
         */
        public final boolean isReal() {
            return this != FAKE_OVERRIDE;
        }
    }
}
