/*
 * Describes a callable function through flags such as suspend, tailrec, inline, infix, operator,
 * external and hidden, its overridden descriptors and its initial signature. Variants are derived
 * either in one step through substitute with a type substitutor, or by chaining setters on the
 * builder from newCopyBuilder and finishing with build.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends CallableDescriptor {
    /**
     * Each setter returns a builder so calls can be chained, and build yields the finished
     * descriptor typed as D.
     */
    public interface CopyBuilder<D extends FunctionDescriptor> {

        FunctionDescriptor.CopyBuilder<D> setKind(CallableDescriptor.Kind kind);

        FunctionDescriptor.CopyBuilder<D> setVisibility(Visibility visibility);

        FunctionDescriptor.CopyBuilder<D> setInternal();

        FunctionDescriptor.CopyBuilder<D> setHidden();

        FunctionDescriptor.CopyBuilder<D> setOwner(CallableDescriptor descriptor);

        /**
         * setCopy, setUnsubstituted and setCopyOverrides return the raw builder type, so a chain
         * that continues after them loses the D type unless it is cast back.
         */
        FunctionDescriptor.CopyBuilder setCopy();

        FunctionDescriptor.CopyBuilder<D> setSubstitution(TypeSubstitution typeSubstitution);

        FunctionDescriptor.CopyBuilder<D> setOriginal(NamedDescriptor original);

        FunctionDescriptor.CopyBuilder<D> setPreserveSourceElement();

        FunctionDescriptor.CopyBuilder<D> setDispatchReceiverParameter(SimpleKotlinType simpleKotlinType);

        FunctionDescriptor.CopyBuilder<D> setModality(Modality modality);

        FunctionDescriptor.CopyBuilder<D> setSignatureChange();

        FunctionDescriptor.CopyBuilder setUnsubstituted();

        FunctionDescriptor.CopyBuilder<D> setTypeParameters(List<TypeParameter> list);

        FunctionDescriptor.CopyBuilder<D> setAnnotations(Annotations annotations);

        FunctionDescriptor.CopyBuilder<D> setReturnType(TypeInfo returnType);

        FunctionDescriptor.CopyBuilder<D> setName(Name name);

        FunctionDescriptor.CopyBuilder setCopyOverrides();

        D build();
    }

    FunctionDescriptor getInitialSignatureDescriptor();

    @Override
    NamedDescriptor getOriginal();

    @Override
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    boolean isHidden();

    FunctionDescriptor.CopyBuilder<? extends FunctionDescriptor> newCopyBuilder();

    boolean isSuspend();

    boolean isTailrec();

    FunctionDescriptor original();

    boolean isExternal();

    boolean isInfix();

    boolean isInline2();

    boolean isOperator();

    /**
     * Substitution returns a descriptor of the same interface, so callers keep the function flags.
     */
    FunctionDescriptor substitute(TypeSubstitutor substitutor);
}
