/*
 * Lookup of extra members for a class descriptor: constructors, field names, functions by name,
 * and nested class names. EmptyMemberProvider is a stateless singleton whose every query returns
 * the same shared empty list. Using it means a class gets no synthetic members.
 */
package unnamed;

import java.util.Collection;

public interface SyntheticMemberProvider {
    Collection<KotlinType2> getConstructors(ClassDescriptor3 classDescriptor);
    Collection<Name> getFieldNames(ClassDescriptor3 classDescriptor);
    Collection<RouterAware> getFunctions(Name name, ClassDescriptor3 classDescriptor);
    Collection<ScopedElement> getNestedClassNames(ClassDescriptor3 classDescriptor);

    final class EmptyMemberProvider implements SyntheticMemberProvider {
        public static final SyntheticMemberProvider.EmptyMemberProvider INSTANCE = new SyntheticMemberProvider.EmptyMemberProvider();

        @Override
        public final Collection<RouterAware> getFunctions(Name name, ClassDescriptor3 classDescriptor) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // Both arguments are null-checked even though neither affects the empty result.
            return (EmptyListHolder.INSTANCE);
        }

        @Override
        public final Collection<Name> getFieldNames(ClassDescriptor3 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return (EmptyListHolder.INSTANCE);
        }

        @Override
        public final Collection<KotlinType2> getConstructors(ClassDescriptor3 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return (EmptyListHolder.INSTANCE);
        }

        @Override
        public final Collection<ScopedElement> getNestedClassNames(ClassDescriptor3 classDescriptor) {
            // Unlike the other three, this method does not null-check its argument, so a null
            // descriptor gets an empty list instead of an exception.
            return (EmptyListHolder.INSTANCE);
        }
    }
}
