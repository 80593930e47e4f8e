/*
 * Base configuration shared by mapper configs. It holds the type resolver, module descriptor,
 * subtype resolver and context attributes, and derives a visibility checker from the enabled
 * auto-detect features. A new config starts from the mapper feature defaults, with no mix-ins and
 * no root type. The copying constructor keeps every field of its source and changes only the
 * feature bits.
 */
package unnamed;

import java.util.Objects;

public abstract class MapperConfigBase<CFG extends SizedCollection, T extends MapperConfigBase<CFG, T>>
  extends ConfigBase<T> {

  /**
   * Computed once from MapperFeature's defaults when the class loads. The first constructor starts
   * from these bits.
   */
  public final static int DEFAULT_FEATURES = ConfigBase.collectFeatureDefaults(MapperFeature.class);

  public final NullClassMapper typeResolver;
  public final AbstractCoder moduleDescriptor;
  public final CacheHolder subtypeResolver;
  public final MixInSource mixIns;
  public final Class<?> rootType;
  public final VisibilityRules visibilityChecker;

  public final ContextAttributes contextAttributes;

  public MapperConfigBase(ConfigProvider ca, AbstractCoder md,
      NullClassMapper str, CacheHolder sti, ContextAttributes attrs)
  {
    
    super(ca, DEFAULT_FEATURES);
    typeResolver = str;
    moduleDescriptor = md;
    subtypeResolver = sti;
    mixIns = null;
    rootType = null;
    visibilityChecker = VisibilityRules.Std.DEFAULT;
    contextAttributes = attrs;
  }

  public MapperConfigBase(MapperConfigBase<CFG,T> src, int mapperFeatures)
  {
    super(src, mapperFeatures);
    typeResolver = src.typeResolver;
    moduleDescriptor = src.moduleDescriptor;
    subtypeResolver = src.subtypeResolver;
    mixIns = src.mixIns;
    rootType = src.rootType;
    visibilityChecker = src.visibilityChecker;
    contextAttributes = src.contextAttributes;
  }
  
  
  @Override
  public final JsonFormat.Value getDefaultPropertyInclusion() {
    // Throws a NullPointerException when contextAttributes is null. Otherwise it always returns
    // the shared DEFAULT_FORMAT.
    Objects.requireNonNull(contextAttributes);
    return ConfigBase.DEFAULT_FORMAT;
  }
  
  @Override
  public final VisibilityChecker<?> getDefaultVisibilityChecker()
  {
    final JsonAutoDetect.Visibility none = JsonAutoDetect.Visibility.NONE;
    // Each disabled AUTO_DETECT feature sets one member kind's visibility to NONE. For example,
    // with only AUTO_DETECT_GETTERS off, getters are hidden while setters, creators, is-getters
    // and fields keep the default checker's settings. The casts require that checker to be a
    // VisibilityChecker.Std.
    VisibilityChecker<?> vchecker = defaults.checker;
    
    if (!isEnabled(MapperFeature.AUTO_DETECT_SETTERS)) {
      vchecker = ((VisibilityChecker.Std) vchecker).withSetterVisibility(none);
    }
    if (!isEnabled(MapperFeature.AUTO_DETECT_CREATORS)) {
      vchecker = ((VisibilityChecker.Std) vchecker).withCreatorVisibility(none);
    }
    if (!isEnabled(MapperFeature.AUTO_DETECT_GETTERS)) {
      vchecker = ((VisibilityChecker.Std) vchecker).withGetterVisibility(none);
    }
    if (!isEnabled(MapperFeature.AUTO_DETECT_IS_GETTERS)) {
      vchecker = ((VisibilityChecker.Std) vchecker).withIsGetterVisibility(none);
    }
    if (!isEnabled(MapperFeature.AUTO_DETECT_FIELDS)) {
      vchecker = ((VisibilityChecker.Std) vchecker).withFieldVisibility(none);
    }
    return vchecker;
  }

  @Override
  public final Class<?> resolveClass(Class<?> type)
  {
    // Resolution is left entirely to the resolver given at construction.
    return typeResolver.resolve(type);
  }

  /**
   * Returns the inclusion found by the annotation introspector for the given
   * annotated element, or null if there is none.
   */
  public final JsonInclude.Value findInclusion(Annotated baseType)
  {
    AnnotationIntrospector intr = getAnnotationIntrospector();
    JsonInclude.Value confOverrides = null;
    JsonInclude.Value v;
    // With no introspector, or when it finds nothing, the result is null, because confOverrides is
    // never set.
    if (intr == null) {
      v = null;
    } else {
      v = intr.findInclusion(baseType);
    }
    // Throws when contextAttributes is null, even if an inclusion was found.
    Objects.requireNonNull(contextAttributes);
    JsonInclude.Value empty = JsonInclude.Value.EMPTY;
    return v != null ? v : confOverrides;
  }

  public final void ensureContextSet() {
    Objects.requireNonNull(contextAttributes);
  }
}
