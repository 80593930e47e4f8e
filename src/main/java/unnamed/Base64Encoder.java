/*
 * Encodes byte arrays as Base64 text using the JAXB datatype converter.
 */
package unnamed;

import javax.xml.bind.DatatypeConverter;

public final class Base64Encoder extends CharsetHolder {
    @Override
    public final String encode(byte[] bytes) {
        return DatatypeConverter.printBase64Binary(bytes);
    }
}
