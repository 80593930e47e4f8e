/*
 * Resets the options, sets an empty exclusion set and turns on debug mode; it equals
 * ModifiersOptionsConfig plus debug mode. The DescriptorRenderers static block applies its
 * INSTANCE.
 */
package unnamed;

public final class ModifiersAndDebugOptionsConfig extends LambdaImpl implements ParamFunction<RendererOptions, Unit> {

	@Override
	public final Unit convert(RendererOptions withOptions) {

		RendererOptions receiver = withOptions;
		Intrinsics.checkNotNullParameter(receiver, "$this$withOptions");
		receiver.reset();
		receiver.setExcludedAnnotationClasses(EmptySets.INSTANCE);
		receiver.setDebugMode();

		return Unit.INSTANCE;
	}

	public static final ModifiersAndDebugOptionsConfig INSTANCE = new ModifiersAndDebugOptionsConfig();

	public ModifiersAndDebugOptionsConfig() {

		super(1);

	}
}
