/*
 * Collects Gson settings, starting from defaults, and builds a Gson from them. create assembles
 * the factory list in this order: registered factories reversed, then hierarchy factories
 * reversed, then date adapter factories when both styles are set. The original lists are also
 * passed to Gson unchanged.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class GsonBuilder {

    public Excluder excluder;
    public LongSerializationPolicy longSerializationPolicy;
    public FieldNamingPolicy fieldNamingPolicy;
    public final HashMap instanceCreators;
    public final ArrayList factories;
    public final ArrayList hierarchyFactories;
    public boolean serializeNulls;
    public int dateStyle;
    public int timeStyle;
    public boolean complexMapKeySerialization;
    public ToNumberPolicy objectToNumberStrategy;
    public ToNumberPolicy numberToNumberStrategy;
    public boolean escapeHtmlChars;

    public GsonBuilder() {
        this.excluder = Excluder.DEFAULT;
        this.objectToNumberStrategy = ToNumberPolicy.DOUBLE;
        this.longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        this.instanceCreators = new HashMap();
        this.factories = new ArrayList();
        this.hierarchyFactories = new ArrayList();
        this.serializeNulls = false;
        // Both styles default to 2. create adds date adapters only when neither style is still 2.
        this.dateStyle = 2;
        this.timeStyle = 2;
        this.complexMapKeySerialization = true;
        this.escapeHtmlChars = true;
        this.fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        this.numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
    }

    public final Gson create() {
        // The three extra slots leave room for the date, timestamp and SQL date factories.
        ArrayList result = new ArrayList(this.hierarchyFactories.size() + this.factories.size() + 3);
        result.addAll(this.factories);
        // Reversing puts the most recently registered factory first in the combined list.
        Collections.reverse(result);
        ArrayList hierarchyCopy = new ArrayList(this.hierarchyFactories);
        Collections.reverse(hierarchyCopy);
        result.addAll(hierarchyCopy);
        int dateStyle = this.dateStyle;
        int timeStyle = this.timeStyle;
        boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        // For example, dateStyle 3 with timeStyle 2 adds no date factories; dateStyle 3 with
        // timeStyle 1 adds them.
        if (dateStyle != 2 && timeStyle != 2) {
            TypeAdapterFactory dateFactory = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(dateStyle, timeStyle);
            TypeAdapterFactory timestampFactory = null;
            TypeAdapterFactory sqlDateFactory = null;
            // The timestamp and SQL date factories are created, and later added, only when
            // java.sql types are available.
            if (sqlTypesSupported) {
                timestampFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
                sqlDateFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
            }
            result.add(dateFactory);
            if (sqlTypesSupported) {
                result.add(timestampFactory);
                result.add(sqlDateFactory);
            }
        }
        // The unreversed factory lists are passed alongside the combined result list.
        return new Gson(this.excluder, this.fieldNamingPolicy, this.instanceCreators, this.serializeNulls, this.complexMapKeySerialization, this.escapeHtmlChars, this.longSerializationPolicy, this.factories, this.hierarchyFactories, result, this.objectToNumberStrategy, this.numberToNumberStrategy);
    }
}
