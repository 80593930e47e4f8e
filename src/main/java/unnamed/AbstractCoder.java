/*
 * Combines an element decoder, an element encoder, a class-keyed instance lookup and a set of
 * socket event callbacks in one abstract base, and leaves most primitives abstract. Each
 * decode*Element method ignores its descriptor and index and returns one primitive getter, so that
 * getter supplies the value for every element; the untyped getters throw through failUntyped. Each
 * encode*Element method calls beginElement before the matching encode method, so a subclass must
 * position the next value in beginElement. Two static helpers stand apart: recordInstallReferrer
 * parses a referrer string into ReferrerPrefs, and ensureInstantiable rejects interfaces and
 * abstract classes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.text.TextUtils;

import coil.size.Size;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractCoder implements ServiceLocator, BetAccount, ElementDecoder, EncoderBase, ElementEncoder {
    public abstract AbstractCoder getParentCoder();

    public abstract boolean supportsTypes(Class[] types);

    public abstract Handler3 transformType(TypeRef typeRef, Key key, Handler3 handler);

    public abstract TypeAlias resolveTypeAlias(TypeRef typeRef, Key key);

    // The list and mask arguments are ignored; the default list is always passed on.
    public static EventStream createSerializerFor$default(AbstractCoder receiver, TypeDescriptor type, List typeArgumentSerializers, int mask, Object ignored) {
        return receiver.createSerializerFor(type, ChartStatus.DEFAULT);
    }

    /**
     * Returns true by default, so decodeNullableSerializableElement always runs the deserializer.
     * Its null branch can be taken only when an override returns false.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    public abstract Session obtainSession() throws RemoteException;

    public abstract String getLabel();

    @Override
    public abstract short getPriority();

    public abstract Annotation getAnnotation(Class annotationType);

    public abstract boolean matchesSize(Size size, Counter counter);

    public abstract Object getCurrentValue();

    public abstract Class getRawType();

    /**
     * The default socket callbacks do nothing beyond passing their arguments to Intrinsics.f, so a
     * subclass overrides only the events it needs. onSocketFailure and onSocketOpen are abstract
     * and must always be implemented.
     */
    public void onSocketBinary(WebSocketConnection webSocket, ByteBlock bytes) {
        Intrinsics.f(webSocket, "webSocket");
        Intrinsics.f(bytes, "bytes");
    }

    public abstract void onSocketFailure(WebSocketConnection webSocket, Throwable error, SocketResponse response);

    public abstract void onSocketOpen(WebSocketConnection webSocket, SocketResponse response);

    public void onSocketClosed(WebSocketConnection webSocket, int code, String reason) {
        Intrinsics.f(webSocket, "webSocket");
    }

    public void onSocketClosing(WebSocketConnection webSocket, int code, String reason) {
        Intrinsics.f(webSocket, "webSocket");
    }

    public void onSocketMessage(WebSocketConnection webSocket, String text) {
        Intrinsics.f(webSocket, "webSocket");
    }

    @Override
    public abstract void encodeShort(short value);

    @Override
    public abstract byte getTag();

    public abstract String getName();

    @Override
    public abstract long getTimestamp();

    public abstract void writeBytes(byte[] buffer, int offset, int length) throws IOException;

    @Override
    public abstract void encodeLong(long value);

    public abstract AbstractCoder withSession(Session session);

    @Override
    public void skipNull() {
    }

    @Override
    public void markNotNull() {
    }

    public abstract Collection resolveCollection(DeclarationScope type, ScopeQuery query);

    public abstract Collection resolveCollectionWith(DeclarationScope type, ScopeFilter filter, Key key);

    public abstract List filterByName(List $this$filter, String name);

    @Override
    public abstract int getCount();

    public abstract void setFontStyle(int fontStyle);

    public abstract void applyTypeface(Typeface tf, boolean synthetic);

    public abstract Path buildRoundedPath(float x1, float y1, float x2, float y2);

    public abstract SerializationStrategy findSerializerFor(TypeDescriptor type, Object value);

    public abstract Deserializer findDeserializerFor(TypeDescriptor type, String name);

    public abstract Object newInstanceOf(Class type) throws IllegalAccessException, InvocationTargetException;

    public abstract void mergeDescriptors(Descriptor containing, Descriptor current);

    public abstract void addSuppressed(Throwable $this$addSuppressed, Throwable exception);

    /**
     * This is static and not final: any assignment to it replaces this value for all later
     * readers.
     */
    public static String NO_VALUE_MARKER = "bnc_no_value";

    /**
     * Static, so a single value is shared by every instance and subclass; nothing shown here
     * assigns it.
     */
    public static SharedConfig.Entry sharedEntry;

    public abstract EventStream createSerializerFor(TypeDescriptor type, List typeArgumentSerializers);

    public abstract void registerSchema(Schema schema);

    /**
     * Writes referrer data to ReferrerPrefs in a fixed order. The store source and the two
     * timestamps are written first, independently of the referrer. Each is written only when it is
     * non-empty or greater than zero, so an empty source or a zero timestamp leaves any earlier
     * stored value in place. With a null referrer the method stops after these writes.
     */
    public static void recordInstallReferrer(final Context context, final String referrer, final long referrerClickTS, final long referrerInstallBeginTS, final String gpApp) {
        final ReferrerPrefs prefHelper = ReferrerPrefs.getInstance(context);

        if (!TextUtils.isEmpty(gpApp)) {
            prefHelper.setString("bnc_app_store_source", gpApp);
        }

        if (referrerClickTS > 0) {
            prefHelper.setLong("bnc_referrer_click_ts", referrerClickTS);
        }


        if (referrerInstallBeginTS > 0) {
            prefHelper.setLong("bnc_install_begin_ts", referrerInstallBeginTS);
        }

        if (referrer != null) {
            try {
                // The whole string is decoded once and stored in decoded form before the parameter
                // loop, and then each key and value is decoded again. For example, a referrer of
                // link_click_id%3D123 decodes to link_click_id=123, which gives key link_click_id
                // and value 123.
                String referrerDecoded = URLDecoder.decode(referrer, "UTF-8");
                Map<String, String> referrerParams = new HashMap<>();
                String[] params = referrerDecoded.split("&");
                prefHelper.setString(
                        "bnc_google_play_install_referrer_extras",
                        referrerDecoded
                );

                for (String param : params) {
                    if (!TextUtils.isEmpty(param)) {
                        // The separator is '=' unless a parameter has a '-' and no '='. So
                        // gclid=abc and a=b-c split on '=', giving values abc and b-c, while
                        // gclid-abc splits on '-'. Only the first two pieces count, so a=b=c
                        // yields value b. A piece with no separator, such as flag, gives one piece
                        // and is skipped.
                        String[] keyValue = param.contains("=") || !param.contains("-") ? param.split("=") : param.split("-");
                        if (keyValue.length > 1) {
                            // A key seen twice keeps the value from its last occurrence, because
                            // HashMap.put replaces the earlier one.
                            referrerParams.put(
                                    URLDecoder.decode(keyValue[0], "UTF-8"),
                                    URLDecoder.decode(keyValue[1], "UTF-8")
                            );
                        }
                    }
                }

                if (referrerParams.containsKey("link_click_id")) {
                    prefHelper.setLinkClickId(referrerParams.get("link_click_id"));
                }

                // The conversion flag and the referring link are stored only when both keys are
                // present. Boolean.parseBoolean gives true only for the text true in any letter
                // case, so a value such as 1 stores false.
                if (referrerParams.containsKey("is_full_app_conversion") && referrerParams.containsKey("referring_link")) {
                    boolean isURLFullApp = Boolean.parseBoolean(referrerParams.get("is_full_app_conversion"));
                    prefHelper.editor
                            .putBoolean("bnc_is_full_app_conversion", isURLFullApp)
                            .apply();
                    prefHelper.setReferringLink(referrerParams.get("referring_link"));
                }

                if (referrerParams.containsKey("google_search_install_referrer")) {
                    prefHelper.setString(
                            "bnc_google_search_install_identifier",
                            referrerParams.get("google_search_install_referrer")
                    );
                }

                // This checks values, not keys: any parameter whose value is exactly
                // play-auto-installs sends the whole map to AutoInstallReferrer.process.
                if (referrerParams.containsValue("play-auto-installs")) {
                    AutoInstallReferrer.process(context, referrerParams);
                }

                if (referrerParams.containsKey("gclid")) {
                    prefHelper.setGclid(referrerParams.get("gclid"));
                }
            } catch (UnsupportedEncodingException e) {
                // URLDecoder.decode throws IllegalArgumentException on a malformed percent escape.
                // The catch ends processing at that point, but writes already made stay. A failure
                // inside the loop happens after the decoded referrer is stored, while a failure on
                // the first decode stores nothing from the referrer.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Throws UnsupportedOperationException for interfaces and abstract classes, and returns
     * silently otherwise. The interface test runs first because getModifiers also reports
     * interfaces as abstract, so the reverse order would give interfaces the abstract-class
     * message.
     */
    public static void ensureInstantiable(Class clazz) {
        int modifiers = clazz.getModifiers();

        if (Modifier.isInterface(modifiers)) {
            String err = ClassMessages.build(clazz, StringBuilders.of("Interface can't be instantiated! Interface name: "));
            throw new UnsupportedOperationException(err);

        }

        if (Modifier.isAbstract(modifiers)) {
            String err = ClassMessages.build(clazz, StringBuilders.of("Abstract class can't be instantiated! Class name: "));
            throw new UnsupportedOperationException(err);
        }
    }

    /**
     * Returns null when getProvider finds nothing for the class; otherwise returns the value from
     * the provider's get.
     */
    @Override
    public Object get2(Class clazz) {
        InstanceProvider klass = getProvider(clazz);
        return (klass == null) ? null : klass.get();
    }

    /**
     * Unlike get2, there is no null check here; the provider's result is cast to Set.
     */
    @Override
    public Set getSet(Class abstractClass) {
        return (Set) getSetProvider(abstractClass).get();
    }

    public boolean hasParent() {
        return getParentCoder() != null;
    }

    public abstract void registerMember(Descriptor member);

    public void setOverriddenMembers(Descriptor member, Collection overridden) {
        Intrinsics.f(member, "member");
        member.setOverridden(overridden);
    }

    /**
     * Ignores the descriptor and index, so the returned index is whatever the subclass's getCount
     * gives.
     */
    @Override
    public int decodeElementIndex(TypeDescriptor2 descriptor, int index) {
        Intrinsics.f(descriptor, "descriptor");
        return this.getCount();
    }

    /**
     * Like the other element decoders below, this returns the matching primitive getter; here that
     * is isReady, which fails unless overridden.
     */
    @Override
    public boolean decodeBooleanElement(TypeDescriptor2 descriptor, int index) {
        Intrinsics.f(descriptor, "descriptor");
        return this.isReady();
    }

    /**
     * failUntyped always throws in this class. The throw null after it is reached only if a
     * subclass overrides failUntyped to return, and it then raises NullPointerException.
     * getSeparator, getScale, getRatio and describe work the same way.
     */
    @Override
    public boolean isReady() {
        failUntyped();
        throw null;
    }

    @Override
    public byte decodeByteElement(TypeDescriptor2 descriptor, int index) {
        Intrinsics.f(descriptor, "descriptor");
        return this.getTag();
    }

    @Override
    public short decodeShortElement(TypeDescriptor2 descriptor, int index) {
        Intrinsics.f(descriptor, "descriptor");
        return this.getPriority();
    }

    @Override
    public char decodeCharElement(TypeDescriptor2 descriptor, int index) {
        Intrinsics.f(descriptor, "descriptor");
        return this.getSeparator();
    }

    @Override
    public char getSeparator() {
        failUntyped();
        throw null;
    }

    @Override
    public float decodeFloatElement(TypeDescriptor2 descriptor, int index) {
        Intrinsics.f(descriptor, "descriptor");
        return this.getScale();
    }

    @Override
    public float getScale() {
        failUntyped();
        throw null;
    }

    @Override
    public long decodeLongElement(TypeDescriptor2 descriptor, int index) {
        Intrinsics.f(descriptor, "descriptor");
        return this.getTimestamp();
    }

    @Override
    public double decodeDoubleElement(TypeDescriptor2 descriptor, int index) {
        Intrinsics.f(descriptor, "descriptor");
        return this.getRatio();
    }

    @Override
    public double getRatio() {
        failUntyped();
        throw null;
    }

    @Override
    public String decodeStringElement(TypeDescriptor2 descriptor, int index) {
        Intrinsics.f(descriptor, "descriptor");
        return this.describe();
    }

    @Override
    public String describe() {
        failUntyped();
        throw null;
    }

    /**
     * Enums cannot be decoded by this base: the call always ends in failUntyped unless that method
     * or this one is overridden.
     */
    @Override
    public int decodeEnum(TypeDescriptor2 enumDescriptor) {
        Intrinsics.f(enumDescriptor, "enumDescriptor");
        failUntyped();
        throw null;
    }

    /**
     * Returns null and calls reset only when the deserializer's descriptor is not nullable and
     * isActive is false. With the default isActive of true every call deserializes, and so does
     * any call with a nullable descriptor.
     */
    @Override
    public Object decodeNullableSerializableElement(TypeDescriptor2 descriptor, int index, Deserializer deserializer, Object previousValue) {
        Intrinsics.f(descriptor, "descriptor");
        Intrinsics.f(deserializer, "deserializer");
        Object result;
        if (!deserializer.getDescriptor().isNullable() && !this.isActive()) {
            this.reset();
            result = null;
        } else {
            result = this.execute2(deserializer);
        }

        return result;
    }

    /**
     * Hands this decoder to the deserializer, which pulls values back through the decode methods
     * above.
     */
    @Override
    public Object execute2(Deserializer deserializer) {
        Intrinsics.f(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    @Override
    public void reset() {
    }

    /**
     * Returns the same object for any inline descriptor, so inline values are read with this
     * decoder's state.
     */
    @Override
    public BetAccount withConfig(TypeDescriptor2 inlineDescriptor) {
        Intrinsics.f(inlineDescriptor, "inlineDescriptor");
        return this;
    }

    @Override
    public Object decodeSerializableElement(TypeDescriptor2 descriptor, int index, Deserializer deserializer) {
        Intrinsics.f(descriptor, "descriptor");
        Intrinsics.f(deserializer, "deserializer");
        return this.execute2(deserializer);
    }

    @Override
    public abstract void encodeBoolean(boolean value);

    @Override
    public abstract void encodeByte(byte value);

    @Override
    public abstract void encodeFloat(float value);

    @Override
    public abstract void encodeDouble(double value);

    @Override
    public abstract void encodeString(String value);

    @Override
    public abstract void encodeInt(int value);

    /**
     * Casts this to TextEncoder, so a subclass that is not a TextEncoder gets ClassCastException
     * here and in encodeCharElement.
     */
    @Override
    public ElementEncoder beginStructure(TypeDescriptor2 descriptor) {
        Intrinsics.f(descriptor, "descriptor");
        return ((TextEncoder) this).openStructure(descriptor);
    }

    /**
     * Empty, so ending a structure writes nothing unless a subclass overrides this method.
     */
    @Override
    public void endStructure(TypeDescriptor2 descriptor) {
        Intrinsics.f(descriptor, "descriptor");
    }

    /**
     * Each element encoder calls beginElement before writing, so the subclass learns which element
     * the value belongs to. Reversing the order would write the value before the element is begun.
     */
    @Override
    public void encodeBooleanElement(TypeDescriptor2 descriptor, int index, boolean value) {
        Intrinsics.f(descriptor, "descriptor");
        this.beginElement(descriptor, index);
        this.encodeBoolean(value);
    }

    @Override
    public void encodeByteElement(TypeDescriptor2 descriptor, int index, byte value) {
        Intrinsics.f(descriptor, "descriptor");
        this.beginElement(descriptor, index);
        this.encodeByte(value);
    }

    @Override
    public void encodeShortElement(TypeDescriptor2 descriptor, int index, short value) {
        Intrinsics.f(descriptor, "descriptor");
        this.beginElement(descriptor, index);
        this.encodeShort(value);
    }

    /**
     * A char is written as a one-character string, for example 'x' as "x", through the TextEncoder
     * cast rather than an encodeChar method.
     */
    @Override
    public void encodeCharElement(TypeDescriptor2 descriptor, int index, char value) {
        Intrinsics.f(descriptor, "descriptor");
        this.beginElement(descriptor, index);
        ((TextEncoder) this).encodeString(String.valueOf(value));
    }

    @Override
    public void encodeIntElement(TypeDescriptor2 descriptor, int index, int value) {
        Intrinsics.f(descriptor, "descriptor");
        this.beginElement(descriptor, index);
        this.encodeInt(value);
    }

    @Override
    public void encodeLongElement(TypeDescriptor2 descriptor, int index, long value) {
        Intrinsics.f(descriptor, "descriptor");
        this.beginElement(descriptor, index);
        this.encodeLong(value);
    }

    @Override
    public void encodeFloatElement(TypeDescriptor2 descriptor, int index, float value) {
        Intrinsics.f(descriptor, "descriptor");
        this.beginElement(descriptor, index);
        this.encodeFloat(value);
    }

    @Override
    public void encodeDoubleElement(TypeDescriptor2 descriptor, int index, double value) {
        Intrinsics.f(descriptor, "descriptor");
        this.beginElement(descriptor, index);
        this.encodeDouble(value);
    }

    @Override
    public void encodeStringElement(TypeDescriptor2 descriptor, int index, String value) {
        Intrinsics.f(descriptor, "descriptor");
        Intrinsics.f(value, "value");
        this.beginElement(descriptor, index);
        this.encodeString(value);
    }

    /**
     * The nested value goes through encodeSerializableValue after beginElement, so nested objects
     * follow the same order as primitives.
     */
    @Override
    public void encodeSerializableElement(TypeDescriptor2 descriptor, int index, SerializationStrategy serializer, Object value) {
        Intrinsics.f(descriptor, "descriptor");
        Intrinsics.f(serializer, "serializer");
        this.beginElement(descriptor, index);
        this.encodeSerializableValue(serializer, value);
    }

    /**
     * Returns this for every descriptor, so structure decoding shares the same decoder object.
     */
    @Override
    public ElementDecoder resolve(TypeDescriptor2 descriptor) {
        Intrinsics.f(descriptor, "descriptor");
        return this;
    }

    @Override
    public abstract void encodeSerializableValue(SerializationStrategy serializer, Object value);

    /**
     * Throws SerializationError with a message built from this object's class and ending in "can't
     * retrieve untyped values". In this class it never returns, despite its Object return type.
     */
    public Object failUntyped() {
        throw new SerializationError(Reflection.a(getClass()) + " can't retrieve untyped values");
    }

    public abstract void beginElement(TypeDescriptor2 descriptor, int index);

    public abstract void finishWrite();

    public abstract Node createNodeWith(String name, List children);

    /**
     * Passes the child in an immutable one-element list, so createNodeWith cannot add to it.
     */
    public Node createValueNode(String name, NodeChild child) {
        return createNodeWith(name, Collections.singletonList(child));
    }

    public abstract UnwrappedType applyDefaults(UnwrappedType type);

    public abstract UnwrappedType applyOverrides(UnwrappedType type);

    public abstract Handler3 resolveHandler(FieldRef field, Key key);

    public abstract Key getSerializersModule();
}
