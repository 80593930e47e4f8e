/*
 * Builds a Json instance and, unless the module is the shared empty one, registers a polymorphism
 * schema using the configuration's array-polymorphism flag and class discriminator.
 */
package unnamed;

public final class JsonWithModule extends Json {
    public JsonWithModule(JsonConfiguration configuration, AbstractCoder module) {
        super(configuration, module);
        Intrinsics.checkNotNullParameter(module, "module");
        if (!Intrinsics.areEqual(module, SerializersModules.EMPTY)) {
            module.registerSchema(new PolymorphismSchema(configuration.useArrayPolymorphism, configuration.classDiscriminator));
        }
    }
}
