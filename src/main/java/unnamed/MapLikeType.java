/*
 * Describes a type that has a key type and a content type. The hash passed to ResolvedTypeBase is
 * the XOR of the key and content hashes. Each with- method builds a new MapLikeType from the
 * current fields with one part replaced; withContentType, withKeyType and withStaticTyping return
 * this when nothing would change. Equality compares the raw class and the key and content types,
 * but not the handlers or the static flag.
 */
package unnamed;

/**
 * Type with a key type and a content type, such as map types.
 */
public class MapLikeType
	extends ResolvedTypeBase
{
	/**
	 * The constructor reads _hash from both, so neither may be null.
	 */
	public final Key _keyType, _contentType;

	public MapLikeType(Class<?> mapType, TypeBindings bindings, Key superClass, Key[] superInts,
                       Key keyT, Key contentT, Object valueHandler, Object typeHandler, boolean asStatic) {
		// Example: key hash 5 (0101) XOR content hash 3 (0011) gives 6 (0110).
		super(mapType, bindings, superClass, superInts,
				keyT._hash ^ contentT._hash, valueHandler, typeHandler, asStatic);
		_keyType = keyT;
		_contentType = contentT;
	}

	/**
	 * Returns a copy of this type with the given content type, or this type if it is unchanged.
	 */
	@Override
	public Key withContentType(Key contentType)
	{
		// This is an identity check, not equals, so a content type that is equal but a distinct
		// object still produces a new instance.
		if (_contentType == contentType) return this;
		return new MapLikeType(_class, _bindings, _superClass,
				_interfaces, _keyType, contentType, _valueHandler, _typeHandler, _asStatic);
	}

	/*
	/**********************************************************
	/* Simple accessors
	/**********************************************************
	 */

	/**
	 * Method for accessing declared key type for Map types.
	 */
	@Override
	public final Key getKeyType() { return _keyType; }
	
	/**
	 * Method for accessing content type for this type.
	 */
	@Override
	public final Key getContentType() { return _contentType; }
	
	/*
	/**********************************************************
	/* Factory methods
	/**********************************************************
	 */

	/**
	 * Returns a copy of this type with the given key type, or this type if it is unchanged.
	 */
	public MapLikeType withKeyType(Key keyType)
	{
		if (keyType == _keyType) return this;
		return new MapLikeType(_class, _bindings, _superClass, _interfaces,
				keyType, _contentType, _valueHandler, _typeHandler, _asStatic);
	}

	@Override
	public MapLikeType withContentValueHandler(Object h) {
		// Always builds a new instance. The handler goes to the content type, and this type's own
		// value handler is left as it is.
		return new MapLikeType(_class, _bindings, _superClass, _interfaces,
				_keyType, _contentType.withValueHandler(h), _valueHandler, _typeHandler, _asStatic);
	}

	@Override
	public MapLikeType withTypeHandler(Object h) {
		// Only this type's type handler changes; the key and content types keep theirs.
		return new MapLikeType(_class, _bindings,
				_superClass, _interfaces, _keyType, _contentType, _valueHandler, h, _asStatic);
	}

	@Override
	public MapLikeType withStaticTyping() {
		// When this type is already static it is returned without checking the content type;
		// otherwise this type and its content type both become static.
		if (_asStatic) {
			return this;
		}
		return new MapLikeType(_class, _bindings, _superClass, _interfaces, _keyType,
				_contentType.withStaticTyping(), _valueHandler, _typeHandler, true);
	}

	/*
	/**********************************************************
	/* Public API
	/**********************************************************
	 */
	
	@Override
	public final boolean isContainerType() { return true; }
	@Override
	public final boolean isMapLikeType() { return true; }
	@Override
	public final boolean hasGenericTypes() {
		// Generic types in the key or content type count too, so this can be true even when the
		// class itself has none.
		return super.hasGenericTypes() || _contentType.hasGenericTypes() || _keyType.hasGenericTypes();
	}

	/*
	/**********************************************************
	/* Extended API
	/**********************************************************
	 */
	
	@Override
	public Key withClass(Class<?> cls, TypeBindings bindings, Key superClass, Key[] superInts)
	{
		// Keeps the key type, content type and handlers, and replaces the class, the bindings and
		// the supertypes.
		return new MapLikeType(cls, bindings, superClass, superInts, _keyType,
				_contentType, _valueHandler, _typeHandler, _asStatic);
	}
	
	/*
	/**********************************************************
	/* Standard methods
	/**********************************************************
	 */

	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if (o == null) return false;
		// Requires the exact same runtime class, so a subclass instance never equals a
		// MapLikeType.
		if (o.getClass() != getClass()) return false;
		MapLikeType other = (MapLikeType) o;
		return (_class == other._class)
				&& _keyType.equals(other._keyType)
				&& _contentType.equals(other._contentType)
				;
	}
	
	@Override
	public final StringBuilder getGenericSignature(StringBuilder sb) {
		// Writes the class descriptor, '<', the key signature, the content signature and then ">;"
		// into the same builder, and returns that builder.
		ResolvedTypeBase.appendDescriptor(_class, sb);
		sb.append('<');
		_keyType.getGenericSignature(sb);
		_contentType.getGenericSignature(sb);
		sb.append(">;");
		return sb;
	}

	@Override
	public final String getClassName() {
		StringBuilder sb = new StringBuilder();
		sb.append(_class.getName());
		// Example: class java.util.HashMap with key type name String and content type name Integer
		// gives java.util.HashMap<String,Integer>.
		if (_keyType != null) {
			sb.append('<');
			sb.append(_keyType.getTypeName());
			sb.append(',');
			sb.append(_contentType.getTypeName());
			sb.append('>');
		}
		return sb.toString();
	}
	
	@Override
	public String toString() {
		return String.format("[map-like type; class %s, %s -> %s]", _class.getName(),
				_keyType, _contentType);
	}
}
