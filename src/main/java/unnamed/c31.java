package unnamed;

import java.io.Serializable;

/**
 * Pretty printer that separates array values and object entries through
 * configurable {@link Indenter}s and writes a separator between root values.
 */
public final class c31 implements PrettyPrinter, uj2, Serializable
{
    public static final SerializedString DEFAULT_SEPARATOR;

    static {
        SerializedString serializedString;
        serializedString = new SerializedString(" ");
        DEFAULT_SEPARATOR = serializedString;
    }

    /**
     * Writes the white space that separates object entries and array values.
     */
    public interface Indenter {
        /**
         * @return True if this is an inline indenter; false otherwise
         */
        boolean isInline();

        void writeIndentation(JsonGenerator jg, int level);
    }

    /**
     * {@code true} for everything except {@link q21}.
     */
    public static class c implements Indenter, Serializable
    {
        @Override
        public boolean isInline() {
            return !(this instanceof q21);
        }

        @Override
        public void writeIndentation(JsonGenerator jg, int level) {
        }
    }

    public static final class FixedSpaceIndenter extends c
    {
        public static final FixedSpaceIndenter INSTANCE = new FixedSpaceIndenter();

        @Override
        public void writeIndentation(JsonGenerator jg, int level) {
            // The level is ignored, so every nesting depth gets the same single space.
            jg.E0(' ');
        }

        @Override
        public boolean isInline() {
            return true;
        }
    }


    /**
     * Indenter used for array values.
     * Default is {@link FixedSpaceIndenter}.
     */
    public Indenter arrayIndenter = FixedSpaceIndenter.INSTANCE;

    /**
     * Indenter used for objects.
     */
    public Indenter objectIndenter = q21.j;

    /**
     * Whether {@code " : "} is written between field name and value instead of {@code ":"}.
     */
    public boolean spacesInObjectEntries = true;

    /**
     * Number of open levels of nesting. Used to determine number of
     * indentations needed.
     */
    public transient int nesting;

    /**
     * Separator written between root values; if null, no separator is printed.
     */
    public final SerializableString rootSeparator;

    public c31() {
        this.rootSeparator = c31.DEFAULT_SEPARATOR;
    }


    /**
     * Copy-constructor
     */
    public c31(c31 base) {
        this.rootSeparator = base.rootSeparator;
        arrayIndenter = FixedSpaceIndenter.INSTANCE;
        objectIndenter = q21.j;
        spacesInObjectEntries = true;
        this.arrayIndenter = base.arrayIndenter;
        this.objectIndenter = base.objectIndenter;
        this.spacesInObjectEntries = base.spacesInObjectEntries;
        // nesting is copied too, so a copy taken mid-output continues at that depth. Because the
        // field is transient, it is 0 after deserialization.
        this.nesting = base.nesting;
    }

    @Override
    public Object a() {
        // Returns a copy so that separate outputs never share the nesting counter.
        return new c31(this);
    }

    @Override
    public void writeRootValueSeparator(JsonGenerator g) {
        var value = this.rootSeparator;
        // A null separator writes nothing. With the default single space, root values 1 and 2 come
        // out as "1 2".
        if (value != null) {
            g.J0(rootSeparator);
        }
    }

    @Override
    public void writeStartObject(JsonGenerator g)
    {
        g.E0('{');
        if (!objectIndenter.isInline()) {
            // nesting counts only levels opened under a non-inline indenter. Start and end apply
            // the same check, so swapping an indenter while output is open can unbalance it.
            ++nesting;
        }
    }

    @Override
    public void writeObjectFieldValueSeparator(JsonGenerator g) {
        if (this.spacesInObjectEntries) {
            // With the default true, an entry renders as "a" : 1 rather than "a":1.
            g.K0(" : ");
        } else {
            g.E0(':');
        }
    }

    @Override
    public void writeObjectEntrySeparator(JsonGenerator g)
    {
        g.E0(',');
        objectIndenter.writeIndentation(g, nesting);
    }

    @Override
    public void writeEndObject(JsonGenerator g, int nrOfEntries)
    {
        if (!objectIndenter.isInline()) {
            // The decrement happens before the closing indentation, so the brace lines up with its
            // opening level: at nesting 1, the "}" is indented for level 0.
            --nesting;
        }
        // With zero entries the output is "{ }". Arrays behave the same way, giving "[ ]".
        if (nrOfEntries > 0) {
            objectIndenter.writeIndentation(g, nesting);
        } else {
            // no entries: write a single space
            g.E0(' ');
        }
        g.E0('}');
    }

    @Override
    public void writeStartArray(JsonGenerator g) {
        // This uses the same isInline check that writeEndArray uses for the decrement. Nesting is
        // raised before the bracket here, but only indenters read it, so the output is the same.
        if (!this.arrayIndenter.isInline()) {
            nesting += 1;
        }
        g.E0('[');
    }

    @Override
    public void beforeArrayValues(JsonGenerator g) {
        this.arrayIndenter.writeIndentation(g, nesting);
    }

    @Override
    public void beforeObjectEntries(JsonGenerator g) {
        this.objectIndenter.writeIndentation(g, nesting);
    }

    @Override
    public void writeArrayValueSeparator(JsonGenerator g)
    {
        g.E0(',');
        arrayIndenter.writeIndentation(g, nesting);
    }

    @Override
    public void writeEndArray(JsonGenerator g, int nrOfValues)
    {
        if (!arrayIndenter.isInline()) {
            --nesting;
        }

        if (nrOfValues > 0) {
            arrayIndenter.writeIndentation(g, nesting);
        } else {
            // no values: write a single space
            g.E0(' ');
        }
        g.E0(']');
    }

}
