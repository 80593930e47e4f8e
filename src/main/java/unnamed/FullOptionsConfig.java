/*
 * Resets the options and then turns on the fullest setting: no excluded annotation classes, the
 * including filter, modifiers, parameter names with SynthesisFilter.NONE, defined-in, receiver
 * annotations, debug mode and annotation arguments. The DescriptorRenderers static block applies
 * its INSTANCE through the builder.
 */
package unnamed;

public final class FullOptionsConfig extends LambdaImpl implements ParamFunction<RendererOptions, Unit> {

	@Override
	public final Unit convert(RendererOptions withOptions) {

		RendererOptions receiver = withOptions;
		Intrinsics.checkNotNullParameter(receiver, "$this$withOptions");
		receiver.reset();
		receiver.setExcludedAnnotationClasses(EmptySets.INSTANCE);
		receiver.setAnnotationFilter(AnnotationFilters.Including.INSTANCE);
		receiver.setModifiers();
		receiver.setParameterNameRendering(SynthesisFilter.NONE);
		receiver.setWithDefinedIn();
		receiver.setReceiverAnnotations();
		receiver.setDebugMode();
		receiver.setAnnotationArgumentsRendering();

		return Unit.INSTANCE;
	}

	public static final FullOptionsConfig INSTANCE = new FullOptionsConfig();

	public FullOptionsConfig() {

		super(1);

	}
}
