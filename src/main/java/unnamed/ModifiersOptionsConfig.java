/*
 * Resets the options and sets an empty set of excluded annotation classes, nothing more; it is
 * applied to fresh options through RendererOptionsBuilder.
 */
package unnamed;

public final class ModifiersOptionsConfig extends LambdaImpl implements ParamFunction<RendererOptions, Unit> {

	@Override
	public final Unit convert(RendererOptions withOptions) {

		RendererOptions receiver = withOptions;
		Intrinsics.checkNotNullParameter(receiver, "$this$withOptions");
		receiver.reset();
		receiver.setExcludedAnnotationClasses(EmptySets.INSTANCE);

		return Unit.INSTANCE;
	}

	public static final ModifiersOptionsConfig INSTANCE = new ModifiersOptionsConfig();

	public ModifiersOptionsConfig() {

		super(1);

	}
}
