/*
 * Serializes values to a JsonGenerator using configs built in the constructor. The constructor
 * binds itself as codec to a factory that has none, builds serialization and writer configs from
 * the shared default MapperConfig, and clears alphabetical property sorting on both. writeValue
 * applies pretty-printing and generator features from the serialization config and serializes
 * through a new SerializerProvider.Impl on each call. It then closes the generator, and when
 * CLOSE_CLOSEABLE is set and the value is Closeable, it closes the value before the generator.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class JsonObjectMapper extends ObjectCodecBase implements Serializable {
    public static final JsonBase DEFAULT_JSON_BASE;
    public static final NamingRules.Strategy DEFAULT_NAMING;
    public static final MapperConfig DEFAULT_CONFIG;
    public final JsonFactory factory;
    /**
     * A single table shared by both the serialization and writer configs.
     */
    public MixInTable mixIns;
    public SerializationConfig serializationConfig;
    public WriterConfig writerConfig;
    /**
     * Base provider that createSerializerProvider copies for every write; it must be a
     * SerializerProvider.Impl, as the cast there requires.
     */
    public SerializerProvider serializerProvider;
    public Printer printer;

    static {
        TypeUtils.initialize(Introspected.class);
        DEFAULT_JSON_BASE = new JsonBase();
        DEFAULT_NAMING = NamingRules.Strategy.DEFAULT;
        // Default config shared by every mapper; its introspector slot is null, and each
        // constructor copies it with its own TypeResolver.
        DEFAULT_CONFIG = new MapperConfig(null, DEFAULT_JSON_BASE, DEFAULT_NAMING, null, TypeCatalog.DEFAULT, null,
                DateFormatter.INSTANCE, Locale.getDefault(), null, Base64Variants.MIME);
    }

    public JsonObjectMapper() {
        this(null);
    }

    public final void writeValue(JsonGenerator generator, Object value) {
        try {
            SerializationConfig config = this.serializationConfig;
            // Precondition: a serialization config must be set, or NullPointerException is thrown
            // before anything is written.
            Objects.requireNonNull(config);
            boolean indentOutput = (SerializationFeature.INDENT_OUTPUT.mask & config.serializationFeatures) != 0;
            // Pretty-printing is applied only when INDENT_OUTPUT is on and the generator has no
            // printer yet, so a printer set by the caller wins.
            if (indentOutput && generator.prettyPrinter == null) {
                OutputFormatter defaultPrinter = config.defaultPrettyPrinter;
                if (defaultPrinter instanceof InstanceFactory) {
                    // A printer that is an InstanceFactory is asked for a new instance, so the
                    // generator gets its own object rather than the config's.
                    defaultPrinter = (OutputFormatter) ((InstanceFactory) defaultPrinter).createInstance();
                }
                if (defaultPrinter != null) {
                    generator.prettyPrinter = defaultPrinter;
                }
            }
            boolean bigDecimalAsPlain =
                    (SerializationFeature.WRITE_BIGDECIMAL_AS_PLAIN.mask & config.serializationFeatures) != 0;
            int featureMask = config.generatorFeatureMask;
            // Generator features are pushed only when the config has a mask or plain BigDecimal
            // output is on. The plain bit is added to both values and mask so it is forced on;
            // with mask 0 and the feature on, both values and mask become just that bit.
            if (featureMask != 0 || bigDecimalAsPlain) {
                int featureValues = config.generatorFeatures;
                if (bigDecimalAsPlain) {
                    int plainBit = JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN.mask;
                    featureValues |= plainBit;
                    featureMask |= plainBit;
                }
                generator.setFeatures(featureValues, featureMask);
            }
            // Any nonzero format feature mask fails here, because no format features are defined
            // for the generator.
            if (config.formatFeatureMask != 0) {
                throw new IllegalArgumentException(StringBuilderFactory.create("No FormatFeatures defined for generator of type ")
                        .append(generator.getClass().getName()).toString());
            }
            // Closeable path: serialize, close the value, then close the generator. A
            // serialization failure hands both the generator and the value to closeOnFailAndThrow;
            // a failure closing the value hands over only the generator.
            if (config.isEnabled(SerializationFeature.CLOSE_CLOSEABLE) && value instanceof Closeable) {
                Closeable closeable = (Closeable) value;
                try {
                    createSerializerProvider(config).serializeValue(generator, value);
                } catch (Exception e) {
                    ErrorUtils.closeOnFailAndThrow(generator, closeable, e);
                    throw null;
                }
                try {
                    closeable.close();
                } catch (Exception e) {
                    ErrorUtils.closeOnFailAndThrow(generator, null, e);
                    throw null;
                }
                generator.close();
                return;
            }
            try {
                createSerializerProvider(config).serializeValue(generator, value);
            } catch (Exception e) {
                ErrorUtils.Placeholder<?> placeholder = ErrorUtils.EMPTY;
                generator.enable(JsonGenerator.Feature.AUTO_CLOSE_JSON_CONTENT);
                try {
                    generator.close();
                } catch (Exception closeError) {
                    e.addSuppressed(closeError);
                }
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                throw new RuntimeException(e);
            }
            // The generator is closed on success as well as on failure, so writeValue ends the
            // caller's use of it.
            generator.close();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a new provider on each call from the base serializerProvider, the given config and
     * the printer. A base of another SerializerProvider type throws ClassCastException, and a null
     * base throws NullPointerException.
     */
    public final SerializerProvider createSerializerProvider(SerializationConfig config) {
        SerializerProvider provider = this.serializerProvider;
        Printer printer = this.printer;
        SerializerProvider.Impl impl = (SerializerProvider.Impl) provider;
        Objects.requireNonNull(impl);
        return new SerializerProvider.Impl(impl, config, printer);
    }

    public JsonObjectMapper(JsonFactory factory) {
        new ConcurrentHashMap<>(64, 0.6F, 2);
        // With no factory, a RootInsetsHolder bound to this mapper is used; a given factory gets
        // this mapper as codec only when it has none, so an existing codec is kept.
        if (factory == null) {
            this.factory = new RootInsetsHolder(this);
        } else {
            this.factory = factory;
            if (factory.getCodec() == null) {
                factory.codec = this;
            }
        }
        this.mixIns = new MixInTable();
        SubtypeRegistry subtypes = new SubtypeRegistry();
        TypeRef[] emptyTypes = TypeCatalog.EMPTY;
        RootNameCache rootNames = new RootNameCache();
        MapperConfig defaults = JsonObjectMapper.DEFAULT_CONFIG;
        TypeResolver introspector = new TypeResolver();
        // The resolver is newly created, so it never equals the default's, and a copy carrying it
        // is always made.
        MapperConfig baseConfig = defaults.introspector == introspector ? defaults
                : new MapperConfig(introspector, defaults.annotations, defaults.naming, defaults.typeFactory,
                        defaults.types, defaults.typing, defaults.dateFormat, defaults.locale, defaults.timeZone,
                        defaults.base64);
        OverrideTable overrides = new OverrideTable();
        // Both configs share one base config, mixIns table, root-name cache, subtype registry and
        // override table.
        this.serializationConfig = new SerializationConfig(baseConfig, this.mixIns, rootNames, subtypes, overrides);
        this.writerConfig = new WriterConfig(baseConfig, this.mixIns, rootNames, subtypes, overrides);
        Objects.requireNonNull(this.factory);
        FeatureConfig currentConfig = this.serializationConfig;
        MapperFeature sortFeature = MapperFeature.SORT_PROPERTIES_ALPHABETICALLY;
        boolean sortEnabled = currentConfig.isEnabled(sortFeature);
        int index = 0;
        // Alphabetical property sorting is switched off on both configs
        if (sortEnabled) {
            SerializationConfig serialization = this.serializationConfig;
            MapperFeature[] serializationDisabled = {sortFeature};
            // Clears the sort bit. A new config is made only when that changes the flags;
            // otherwise the existing one is kept.
            int serializationMapperFeatures = serialization.mapperFeatures;
            for (int n = 0; n < 1; n++) {
                serializationMapperFeatures &= ~serializationDisabled[n].mask;
            }
            this.serializationConfig = serializationMapperFeatures != serialization.mapperFeatures
                    ? new SerializationConfig(serialization, serializationMapperFeatures,
                            serialization.serializationFeatures, serialization.generatorFeatures,
                            serialization.generatorFeatureMask, serialization.formatFeatures,
                            serialization.formatFeatureMask)
                    : serialization;
            // The writer config is tested on its own flags, because sortEnabled was read only from
            // the serialization config.
            WriterConfig writer = this.writerConfig;
            MapperFeature[] writerDisabled = {sortFeature};
            int writerMapperFeatures = writer.mapperFeatures;
            for (; index < 1; index++) {
                writerMapperFeatures &= ~writerDisabled[index].mask;
            }
            this.writerConfig = writerMapperFeatures != writer.mapperFeatures
                    ? new WriterConfig(writer, writerMapperFeatures, writer.features, writer.generatorFeatures,
                            writer.generatorFeatureMask, writer.formatFeatures, writer.formatFeatureMask)
                    : writer;
        }
        serializerProvider = new SerializerProvider.Impl();
        InclusionDefaults inclusion = InclusionDefaults.DEFAULT;
        new ConcurrentHashMap<>(64, 0.75F, 4);
        new HashMap<>(8);
        printer = Printer.DEFAULT;
    }

    // Lets a checked exception pass without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites and the cast is erased, so the original
        // throwable is thrown unchanged. No value is ever returned; callers write throw only to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
