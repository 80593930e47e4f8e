/*
 * Contract for a callable declaration: its receivers, kind, parameters, visibility, suspend flag,
 * overridden and original forms, and substitution through a TypeSubstitutor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableFunctionDescriptor extends Descriptor, Declaration {

    ReceiverParameter getDispatchReceiverParameter();

    ReceiverParameter getExtensionReceiverParameter();

    DescriptorKind getKind();

    List<ValueParameter> getValueParameters();

    DescriptorVisibility getVisibility();

    @Override
    Collection<? extends CallableFunctionDescriptor> getOverriddenDescriptors();

    boolean isSuspend();

    CallableFunctionDescriptor getOriginal();

    CallableFunctionDescriptor substitute(TypeSubstitutor substitutor);
}
