/*
 * Only calls reset on the options it receives; the DescriptorRenderers static block applies its
 * INSTANCE through RendererOptionsBuilder.
 */
package unnamed;

public final class ResetOptionsConfig extends LambdaImpl implements ParamFunction<RendererOptions, Unit> {

	@Override
	public final Unit convert(RendererOptions withOptions) {

		RendererOptions receiver = withOptions;
		Intrinsics.checkNotNullParameter(receiver, "$this$withOptions");
		receiver.reset();

		return Unit.INSTANCE;
	}

	public static final ResetOptionsConfig INSTANCE = new ResetOptionsConfig();

	public ResetOptionsConfig() {

		super(1);

	}
}
