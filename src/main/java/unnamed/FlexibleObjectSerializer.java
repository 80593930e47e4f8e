/*
 * Writes arbitrary objects to JSON in one of two modes fixed at construction. Mode 0 turns the
 * value into a field name. Mode 1 writes the value's toString as a string value and can wrap it in
 * type information from a TypeSerializer.
 */
package unnamed;

import java.util.Date;

@Deprecated
public final class FlexibleObjectSerializer
  extends ScalarSerializer
{
  // 0: writes the value as a field name, 1: writes it as a string with type info
  public final int mode;
  
  /**
   * The no-argument form accepts any Object and selects field-name mode.
   */
  public FlexibleObjectSerializer()
  {
    super(Object.class);
    mode = 0;
  }
  
  /**
   * Selects string-value mode for the given class.
   */
  public FlexibleObjectSerializer(Class valueClass)
  {
    super(valueClass, false);
    mode = 1;
  }
  
  @Override
  public final void serialize(Object value, JsonWriter writer, SerializerProvider provider)
  {
    switch (mode)
    {
    case 0: 
      // The exact runtime class is compared, so a String subclass or enum constant body would not
      // match these first two branches.
      Class valueClass = value.getClass();
      String name;
      if (valueClass == String.class)
      {
        name = (String)value;
      }
      else if (valueClass.isEnum())
      {
        Enum enumValue = (Enum)value;
        // An enum key uses toString only when the provider enables WRITE_ENUMS_USING_TO_STRING,
        // and otherwise uses its declared constant name.
        if (provider.isEnabled(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)) {
          name = enumValue.toString();
        } else {
          name = enumValue.name();
        }
      }
      else
      {
        // The provider writes a Date key itself, so the method returns early instead of falling
        // through to writeFieldName.
        if ((value instanceof Date))
        {
          provider.writeDateKey((Date)value, writer);
          return;
        }
        if (valueClass == Class.class) {
          name = ((Class)value).getName();
        } else {
          name = value.toString();
        }
      }
      writer.writeFieldName(name);
      return;
    default: 
      writer.writeString(value.toString());
      return;
    }
  }
  
  @Override
  public final void serializeWithType(Object value, JsonWriter writer, SerializerProvider provider, TypeSerializer typeSerializer)
  {
    switch (mode)
    {
    // The type prefix is written first, then the plain value, then the suffix, so the value sits
    // inside the type wrapper.
    case 1: 
      typeSerializer.writeTypePrefix(value, writer);
      serialize(value, writer, provider);
      typeSerializer.writeTypeSuffix(value, writer);
      return;
    default: 
      super.serializeWithType(value, writer, provider, typeSerializer);
      throw null;
    }
  }
}
