package unnamed;

/**
 * All behaviour comes from BaseRegistry, typed to RegistryModel.
 */
public final class ModelRegistry extends BaseRegistry<RegistryModel> {}
