/*
 * Defines the abstract renderer API for flexible types, annotations, type names, value parameters
 * and type projections, plus a contract for how a value-parameter list is punctuated. The static
 * block builds renderers from option objects and publishes two of them, COMPACT and SHORT_NAMES.
 * Each renderer gets its own options object, which is filled by setters and marked locked before
 * the TypeRenderer is constructed. RendererOptionsBuilder follows the same steps for an options
 * function: fresh options, then the function, then the lock.
 */
package unnamed;

public abstract class DescriptorRenderers {
    /**
     * Works on bounds that are already rendered to strings, together with the built-in types.
     */
    public abstract String renderFlexibleType(String lowerRendered, String upperRendered, BuiltInTypes builtIns);

    public abstract String renderAnnotation(AnnotationEntry annotation);

    public abstract String renderType(SimpleName name, boolean isInnerClass);

    public abstract String renderValueParameter(TypeModel p);

    public abstract String renderTypeProjection(TypeArgument typeProjection);

    /**
     * Each method appends to a StringBuilder owned by the caller and returns nothing, so the
     * caller decides when each piece is written.
     */
    public interface ValueParametersRenderer {
        /**
         * Appends the separator that follows the parameter at the given index.
         */
        void appendParameterSeparator(ValueParameterInfo valueParameter, int index, int size, StringBuilder builder);

        /**
         * Appends the opening parenthesis to the given StringBuilder.
         */
        void appendOpeningParenthesis(StringBuilder builder);

        /**
         * Appends the closing parenthesis to the given StringBuilder.
         */
        void appendClosingParenthesis(StringBuilder builder);

        void appendParameterPrefix(ValueParameterInfo parameter, StringBuilder builder);

        /**
         * The default implementation separates parameters with commas and puts parentheses around them.
         */
        final class DefaultParameterListRenderer implements ValueParametersRenderer {
            /**
             * The renderer has no fields, so this single instance can be shared by all callers.
             */
            public static final ValueParametersRenderer.DefaultParameterListRenderer INSTANCE = new ValueParametersRenderer.DefaultParameterListRenderer();

            @Override
            public final void appendParameterSeparator(ValueParameterInfo valueParameter, int index, int size, StringBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                // Only the last index skips the separator: with size 3, indexes 0 and 1 append ",
                // " and index 2 appends nothing.
                if (index != size - 1) {
                    builder.append(", ");
                }
            }

            @Override
            public final void appendOpeningParenthesis(StringBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                builder.append("(");
            }

            @Override
            public final void appendClosingParenthesis(StringBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                builder.append(")");
            }

            @Override
            public final void appendParameterPrefix(ValueParameterInfo parameter, StringBuilder builder) {
                Intrinsics.checkNotNullParameter(parameter, "parameter");
                Intrinsics.checkNotNullParameter(builder, "builder");
            }
        }
    }


    /**
     * Built by the builder with ShortNamesOptionsConfig, which sets verbose types, the excluding
     * annotation filter and the FULL exclusion set on fresh options.
     */
    public static final TypeRenderer SHORT_NAMES;
    /**
     * Uses default options except that annotation classes in ExclusionSets.BASIC are excluded.
     */
    public static final TypeRenderer COMPACT;

    static {
        // Both options1 and options4 pass this filter to setParameterNameRendering.
        SynthesisFilter nonSynthesized = SynthesisFilter.ONLY_NON_SYNTHESIZED;
        RendererOptionsBuilder builder = new RendererOptionsBuilder();
        builder.configure(ResetOptionsConfig.INSTANCE);
        builder.configure(ModifiersOptionsConfig.INSTANCE);
        builder.configure(ModifiersAndDebugOptionsConfig.INSTANCE);
        RendererOptionsImpl options1 = new RendererOptionsImpl();
        options1.setExcludedAnnotationClasses(EmptySets.INSTANCE);
        options1.setAnnotationFilter(AnnotationFilters.Including.INSTANCE);
        options1.setParameterNameRendering(nonSynthesized);
        // Locked only after every setter call, the same order RendererOptionsBuilder.configure
        // follows.
        options1.locked = true;
        new TypeRenderer(options1);
        builder.configure(FullOptionsConfig.INSTANCE);
        RendererOptionsImpl options2 = new RendererOptionsImpl();
        options2.setExcludedAnnotationClasses(ExclusionSets.BASIC);
        options2.locked = true;
        COMPACT = new TypeRenderer(options2);
        RendererOptionsImpl options3 = new RendererOptionsImpl();
        options3.setExcludedAnnotationClasses(ExclusionSets.FULL);
        options3.locked = true;
        new TypeRenderer(options3);
        RendererOptionsImpl options4 = new RendererOptionsImpl();
        options4.setAnnotationFilter(AnnotationFilters.Including.INSTANCE);
        options4.setParameterNameRendering(nonSynthesized);
        options4.locked = true;
        new TypeRenderer(options4);
        SHORT_NAMES = (TypeRenderer) builder.configure(ShortNamesOptionsConfig.INSTANCE);
        RendererOptionsImpl options5 = new RendererOptionsImpl();
        options5.setAlternateFormat();
        options5.setExcludedAnnotationClasses(ExclusionSets.FULL);
        options5.locked = true;
        new TypeRenderer(options5);
    }


    public static final class RendererOptionsBuilder {

        // The options are locked before they are handed to the renderer.
        public final DescriptorRenderers configure(ParamFunction<? super RendererOptions, Unit> configure) {
            // A new options object per call means no setting carries over from one configure call
            // to the next, even on the same builder.
            RendererOptionsImpl options = new RendererOptionsImpl();
            configure.convert(options);
            options.locked = true;
            return new TypeRenderer(options);
        }
    }
}
