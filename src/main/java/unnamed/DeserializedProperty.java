/*
 * Describes a property read from a serialized message, keeping that message together with the name
 * resolver, type table, version-requirement table and container source used to interpret it. The
 * var query answers from the inherited declaredAsVar flag, while const, lateinit and external
 * always answer false. Both copy hooks inherited from the base class route to newCopy, so every
 * copy shares the same message and tables while taking a new owner, original, kind, annotations
 * and source.
 */
package unnamed;

public final class DeserializedProperty extends PropertyDescriptorBase implements ProtoBackedDescriptor {
   public final BotsMessage proto;
   public final NameResolver nameResolver;
   public final TypeTable typeTable;
   public final PasswordRequirements versionRequirementTable;
   public final EndpointSource containerSource;

   public DeserializedProperty(ClassDescriptor3 containingDeclaration, NavigableScreen original, Annotations annotations, boolean isVar, CallableMember.Kind kind, BotsMessage proto, NameResolver nameResolver, TypeTable typeTable, PasswordRequirements versionRequirementTable, EndpointSource containerSource, SourceElement source) {
      // A null source is replaced with SourceElement.NO_SOURCE before reaching the base class, so
      // the base never receives null here.
      super(containingDeclaration, original, annotations, isVar, kind, source == null ? SourceElement.NO_SOURCE : source);
      Intrinsics.f(containingDeclaration, "containingDeclaration");
      Intrinsics.f(annotations, "annotations");
      Intrinsics.f(kind, "kind");
      Intrinsics.f(proto, "proto");
      Intrinsics.f(nameResolver, "nameResolver");
      Intrinsics.f(typeTable, "typeTable");
      // containerSource and original are passed on without a check, unlike the other reference
      // arguments.
      Intrinsics.f(versionRequirementTable, "versionRequirementTable");
      this.proto = proto;
      this.nameResolver = nameResolver;
      this.typeTable = typeTable;
      this.versionRequirementTable = versionRequirementTable;
      this.containerSource = containerSource;
   }

   public final DeserializedProperty newCopy(NamedDescriptor newOwner, FunctionDescriptor original, CallableMember.Kind kind, Annotations annotations, SourceElement source) {
      Intrinsics.f(newOwner, "newOwner");
      Intrinsics.f(kind, "kind");
      Intrinsics.f(annotations, "annotations");
      // The casts require newOwner to be a ClassDescriptor3 and original, when non-null, a
      // NavigableScreen; any other type throws ClassCastException.
      DeserializedProperty copy = new DeserializedProperty((ClassDescriptor3) newOwner, (NavigableScreen) original, annotations, this.declaredAsVar, kind, this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable, this.containerSource, source);
      // copyState is set by hand because the constructor does not take it, so without this step a
      // copy would lose it.
      copy.copyState = this.copyState;
      return copy;
   }

   @Override
   public final boolean isVar() {
      return this.declaredAsVar;
   }

   @Override
   public final boolean isConst() {
      return false;
   }

   @Override
   public final ProtoMessage getProto() {
      return this.proto;
   }

   @Override
   public final boolean isLateInit() {
      return false;
   }

   @Override
   public final CallableDescriptor createSubstitutedCopy(NamedDescriptor newOwner, FunctionDescriptor original, CallableMember.Kind kind, Name newName, Annotations annotations, SourceElement source) {
      // newName is not passed on to newCopy, so it has no effect on the copy.
      return this.newCopy(newOwner, original, kind, annotations, source);
   }

   @Override
   public final TypeTable getTypeTable() {
      return this.typeTable;
   }

   @Override
   public final PropertyDescriptorBase createCopy(NamedDescriptor newOwner, FunctionDescriptor original, CallableMember.Kind kind, Name newName, Annotations annotations, SourceElement source) {
      // Same delegation as createSubstitutedCopy, and newName is dropped here too.
      return this.newCopy(newOwner, original, kind, annotations, source);
   }

   @Override
   public final boolean isExternal() {
      return false;
   }

   @Override
   public final NameResolver getNameResolver() {
      return this.nameResolver;
   }

   @Override
   public final EndpointSource getContainerSource() {
      return this.containerSource;
   }
}
