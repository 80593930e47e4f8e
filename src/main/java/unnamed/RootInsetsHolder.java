/*
 * Mapper factory that, when constructed with null, creates its own JsonObjectMapper bound to
 * itself, and returns its mapper cast to JsonObjectMapper.
 */
package unnamed;

public final class RootInsetsHolder extends MapperFactory {

    public RootInsetsHolder(
            JsonObjectMapper data
    ) {
        super(data);
        if (data == null) {
            this.mapper = new JsonObjectMapper(this);
        }
    }

    @Override
    public final BaseMapper getMapper() {
        return (JsonObjectMapper) this.mapper;
    }

}
