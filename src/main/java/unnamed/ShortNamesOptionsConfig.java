/*
 * Unlike the other option functions it does not call reset: it sets verbose types, the excluding
 * annotation filter and ExclusionSets.FULL on whatever options it receives.
 */
package unnamed;

public final class ShortNamesOptionsConfig extends LambdaImpl implements ParamFunction<RendererOptions, Unit> {

	@Override
	public final Unit convert(RendererOptions withOptions) {

		RendererOptions receiver = withOptions;
		Intrinsics.checkNotNullParameter(receiver, "$this$withOptions");
		receiver.setVerboseTypes();
		receiver.setAnnotationFilter(AnnotationFilters.Excluding.INSTANCE);
		receiver.setExcludedAnnotationClasses(ExclusionSets.FULL);

		return Unit.INSTANCE;
	}

	public static final ShortNamesOptionsConfig INSTANCE = new ShortNamesOptionsConfig();

	public ShortNamesOptionsConfig() {

		super(1);

	}
}
