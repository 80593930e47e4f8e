/*
 * Processes a registrar's components and returns them in their original order, with each named one
 * rebuilt around a factory wrapper.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentNameWrapper implements ComponentProcessor {
    @Override
    public final List<Component<?>> process(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.name;
            // Unnamed components pass through unchanged; named ones keep every field except the
            // factory, which is replaced by a wrapper holding the name and the original component.
            if (name != null) {
                ComponentFactoryWrapper factory = new ComponentFactoryWrapper(name, component);
                component = new Component<>(name, component.interfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
