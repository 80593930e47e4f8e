/*
 * Lookup contract for a scope: it lists the names of its classifiers, functions and properties and
 * returns the functions or properties matching a Name in a given LookupContext. EmptyScope answers
 * all three name queries with the shared EmptySetHolder set. CompanionObject is exposed as a
 * constant field of the interface.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ScopeContract extends LookupScope {
    Set<Name> getClassifierNames();

    Collection<? extends RouterAware> getFunctions(Name name, LookupContext lookupContext);

    Set<Name> getFunctionNames();

    Collection<? extends CallableFunctionDescriptor> getProperties(Name name, LookupContext lookupContext);

    Set<Name> getPropertyNames();

    CompanionObject Companion = CompanionObject.INSTANCE;


    public final static class EmptyScope extends EmptyScopeBase {

        public static final EmptyScope INSTANCE = new EmptyScope();

        @Override
        public final Set<Name> getFunctionNames() {
            return EmptySetHolder.INSTANCE;
        }

        @Override
        public final Set<Name> getPropertyNames() {
            return EmptySetHolder.INSTANCE;
        }

        @Override
        public final Set<Name> getClassifierNames() {
            return EmptySetHolder.INSTANCE;
        }

    }

    public final static class CompanionObject {

        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
