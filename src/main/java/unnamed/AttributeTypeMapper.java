/*
 * Maps the local name of the SAX attribute at index to the ordinal of the entry that
 * AttributeNames.CACHE looks up for it.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class AttributeTypeMapper {

	public static int getAttributeType(Attributes attributes, int index) {
		return AttributeNames.CACHE
			.lookup(attributes.getLocalName(index))
			.ordinal();
	}
}
