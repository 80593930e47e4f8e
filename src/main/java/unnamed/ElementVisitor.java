/*
 * A visitor over thirteen element kinds. Each visit takes the element and a data value of type D
 * chosen by the caller, and returns an R. The overload is picked at compile time from the
 * argument's static type.
 */
package unnamed;

public interface ElementVisitor<R, D> {
    R visit(PackageFragmentDescriptor element, D data);

    R visit(NavigableScreen element, D data);

    R visit(PropertyDescriptor element, D data);

    R visit(CallableFunctionDescriptor element, D data);

    R visit(AssetEntryContract element, D data);

    R visit(ItemCollection element, D data);

    R visit(ModuleFragment element, D data);

    R visit(PagedStateSource element, D data);

    R visit(ClassDescriptor3 element, D data);

    R visit(ClassDescriptor element, D data);

    R visit(FunctionDescriptor element, D data);

    R visit(TypeParameter element, D data);

    R visit(TypeAliasDescriptor element, D data);
}
