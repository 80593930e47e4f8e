/*
 * Observed property that rejects any change once its options are marked read-only, throwing
 * IllegalStateException from onBeforeChange.
 */
package unnamed;

public final class ReadOnlyOptionsProperty extends ObservedProperty<Object> {

	public final RendererOptions options;

	@Override
	public final void onBeforeChange(KotlinProperty property) {
		Intrinsics.checkNotNullParameter(property, "property");
		if (this.options.readOnly) {
			throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
		}
	}

	public ReadOnlyOptionsProperty(Object initialValue, RendererOptions options) {
		super(initialValue);
		this.options = options;
	}
}
