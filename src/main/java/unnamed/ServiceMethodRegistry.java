/*
 * Holds the service method registered for each reflected interface Method. Its nested Builder
 * gathers a runtime platform together with call-adapter and converter factories. The platform is
 * required, while the two factories are stored as passed, without a check.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceMethodRegistry {
    /**
     * Keyed by java.lang.reflect.Method, so lookups rely on Method equality of declaring class,
     * name and parameter types.
     */
    public final Map<Method, ServiceMethod> serviceMethods;

    public ServiceMethodRegistry(Map<Method, ? extends ServiceMethod> map) {
        // The map is kept by reference, not copied, so later changes to the caller's map show
        // through here.
        this.serviceMethods = (Map<Method, ServiceMethod>) map;
    }

    public static final class Builder {
        public final DefaultMethodInvoker runtimePlatform;
        public final ServiceMethod.CallAdapter.Builder callAdapterFactory;
        public final ServiceMethod.Converter.Builder converterFactory;

        public Builder(DefaultMethodInvoker defaultMethodInvoker, ServiceMethod.CallAdapter.Builder builder, ServiceMethod.Converter.Builder builder2) {
            // Only the platform is checked, so either factory may be null here.
            Intrinsics.checkNotNullParameter(defaultMethodInvoker, "runtimePlatform");
            this.runtimePlatform = defaultMethodInvoker;
            this.callAdapterFactory = builder;
            this.converterFactory = builder2;
        }
    }
}
