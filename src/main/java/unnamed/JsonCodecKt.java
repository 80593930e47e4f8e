/*
 * Helpers for building URLs and for confirming that serialization runs in the JSON format.
 * appendUserInfo writes the user-info part of a URL. copyUrlFrom copies the components of one URL
 * builder into another and returns the target. The two JSON checks accept only JSON decoders and
 * encoders and throw IllegalStateException otherwise.
 */
package unnamed;

public final class JsonCodecKt {
    /**
     * Writes nothing for a null user; otherwise it writes the user, then ':' and the password when
     * one exists, then '@'. Example: user bob with password pw gives bob:pw@, and user bob without
     * a password gives bob@.
     */
    public static final void appendUserInfo(StringBuilder sb, String user, String password) {
        if (user != null) {
            sb.append(user);
            if (password != null) {
                sb.append(':');
                sb.append(password);
            }
            sb.append("@");
        }
    }

    public static final UrlBuilder copyUrlFrom(UrlBuilder builder, UrlBuilder url) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        UrlProtocol protocol = url.protocol;
        Intrinsics.checkNotNullParameter(protocol, "<set-?>");
        builder.protocol = protocol;
        builder.setHost(url.host);
        builder.port = url.port;
        builder.setPathSegments(url.pathSegments);
        builder.user = url.user;
        builder.password = url.password;
        // The parameters builder is shared with the source rather than copied, and a new encoded
        // view is built over that same object.
        ParametersBuilder parameters = url.parameters;
        Intrinsics.checkNotNullParameter(parameters, "value");
        builder.parameters = parameters;
        builder.encodedParameters = new EncodedParametersBuilder(parameters);
        String fragment = url.fragment;
        Intrinsics.checkNotNullParameter(fragment, "<set-?>");
        builder.fragment = fragment;
        builder.trailingQuery = url.trailingQuery;
        return builder;
    }

    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        // Returns the same decoder cast to JsonDecoder; any other decoder type raises an exception
        // naming its class.
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        throw new IllegalStateException(Intrinsics.stringPlus("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ", ClassNames.kotlinClass(decoder.getClass())));
    }

    /**
     * Only checks the type; nothing is returned.
     */
    public static final void requireJsonEncoder(Encoder encoder) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        if (jsonEncoder == null) {
            throw new IllegalStateException(Intrinsics.stringPlus("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ", ClassNames.kotlinClass(encoder.getClass())));
        }
    }
}
