/*
 * Operations keyed by an owner of type ClassDescriptor3. Two take a name and a collection of
 * RouterAware, two return lists of Name, and one saves a list of ScopedElement. Defaults.cache
 * holds one shared EmptyPlanRepository.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface PlanRepository {
    /**
     * Interface fields are implicitly static and final, so every implementation sees this same
     * Defaults instance.
     */
    final Defaults DEFAULTS = Defaults.INSTANCE;

    void addItems(ClassDescriptor3 owner, Name name, Collection<RouterAware> collection);

    List<Name> getAll(ClassDescriptor3 owner);

    List<Name> listItems(ClassDescriptor3 owner);

    void removeItems(ClassDescriptor3 owner, Name name, Collection<RouterAware> collection);

    void saveAll(ClassDescriptor3 owner, List<ScopedElement> list);

    public final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final EmptyPlanRepository cache = new EmptyPlanRepository();
    }
}
