/*
 * A one-argument function that passes the stored entity and the given descriptor, in that order,
 * to the repository's mergeDescriptors and returns Unit.
 */
package unnamed;

public final class EntityPersister implements ParamFunction<Descriptor, Unit> {
    public final AbstractCoder repository;
    public final Descriptor entity;

    public EntityPersister(AbstractCoder repository, Descriptor entity) {
        this.repository = repository;
        this.entity = entity;
    }

    @Override
    public final Unit convert(Descriptor actual) {
        repository.mergeDescriptors(entity, actual);
        return Unit.INSTANCE;
    }
}
