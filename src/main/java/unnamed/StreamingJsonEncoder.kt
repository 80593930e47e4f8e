/*
 * Writes JSON text straight into the composer's buffer. The mode picks the separators:
 * encodeElement writes commas, colons and object keys. beginStructure writes the opening character
 * and switches mode through json.switchMode. It then returns this encoder, a cached one from
 * modeReuseCache, or a new one that shares the same writer, and endStructure writes the closing
 * character. Polymorphic values put their discriminator in pendingKey, and the next beginStructure
 * writes it as the first entry.
 */
package unnamed

class StreamingJsonEncoder(
  val writer: Composer,
  override val json: Json,
  val mode: Int,
  val modeReuseCache: Array<JsonEncoder?>?
) : EncoderBase(), JsonEncoder {

  /**
   * Set by encodeElement in the branches for ordinals 2 and 3; while it is true, numbers and
   * booleans are written as quoted strings.
   */
  var isKey = false

  /**
   * Set only by encodeSerializableValue for polymorphic values, then written and cleared by the
   * next beginStructure.
   */
  var pendingKey: String? = null

  override val serializersModule: EncoderBase = json.serializersModule

  val configuration: JsonConfiguration = json.configuration

  /**
   * Chooses the pretty-printing composer when the configuration asks for it and starts in mode 1.
   */
  constructor(
    output: JsonStringBuilder,
    json: Json,
    modeReuseCache: Array<JsonEncoder?>
  ) : this(
    if (json.configuration.prettyPrint) ComposerWithPrettyPrint(output, json) else Composer(output),
    json,
    1,
    modeReuseCache
  )

  init {
    // Mode 0 stands for a missing mode
    if (mode == 0) throw NullPointerException()
    val index = mode - 1
    // When a cache is given, this encoder always ends up in slot mode - 1, since a null slot also
    // differs from this.
    if (modeReuseCache != null && (modeReuseCache[index] != null || modeReuseCache[index] !== this)) {
      modeReuseCache[index] = this
    }
  }

  override fun encodeElement(descriptor: SerialDescriptor, index: Int) {
    // Ordinal 1 puts a comma before every element except the first. Ordinal 2 treats even indices
    // as keys and odd ones as values. Ordinal 3 handles a two-element key/value pair. Any other
    // ordinal writes the element name as a quoted key followed by a colon.
    when (LogLevelUtil.ordinal(mode)) {
      1 ->
        with(writer) {
          if (!writingFirst) {
            print(',')
          }
          nextItem()
        }
      // For {a:1, b:2}, index 0 writes a quoted key with no separator, index 1 writes a colon
      // before 1, and index 2 writes a comma before the quoted key b.
      2 ->
        with(writer) {
          if (!writingFirst) {
            if (index % 2 == 0) {
              print(',')
              nextItem()
              isKey = true
            } else {
              print(':')
              space()
              isKey = false
            }
          } else {
            isKey = true
            nextItem()
          }
        }
      3 ->
        with(writer) {
          // Index 0 marks a key; index 1 writes a comma and a space and switches to value output.
          if (index == 0) isKey = true
          if (index == 1) {
            print(',')
            space()
            isKey = false
          }
        }
      else ->
        with(writer) {
          if (!writingFirst) print(',')
          nextItem()
          encodeString(descriptor.getElementName(index))
          print(':')
          space()
        }
    }
  }

  override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
    // The enum is written as its quoted name; the cast requires a GeneratedSerialDescriptor.
    encodeString((enumDescriptor as GeneratedSerialDescriptor).names[index])
  }

  override fun <T> encodeNullableSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    serializer: SerializationStrategy<T>,
    value: T
  ) {
    // A null element is skipped entirely, key included, unless explicitNulls is set. A nullable
    // serializer writes the null itself; otherwise the literal null is printed.
    if (value != null || configuration.explicitNulls) {
      encodeElement(descriptor, index)
      val isNullableSerializer = serializer.descriptor.isNullable
      if (isNullableSerializer) encodeSerializableValue(serializer, value)
      else {
        if (value == null) encodeNull() else encodeSerializableValue(serializer, value)
      }
    }
  }

  override fun endStructure(descriptor: SerialDescriptor) {
    if (WriteModes.end(mode) != '\u0000') {
      writer.unIndent()
      writer.nextItem()
      writer.print(WriteModes.end(mode))
    }
  }

  override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
    val newMode = json.switchMode(descriptor)
    val begin = WriteModes.begin(newMode)
    if (begin != '\u0000') {
      writer.print(begin)
      writer.indent()
    }
    // The discriminator is written right after the opening character, e.g. pendingKey "type" and
    // serial name Foo give "type":"Foo" ahead of the value's own fields.
    if (pendingKey != null) {
      writer.nextItem()
      encodeString(pendingKey!!)
      writer.print(':')
      writer.space()
      encodeString(descriptor.serialName)
      pendingKey = null
    }
    // Keeping the same mode returns this encoder, so isKey carries over. Otherwise the cache slot
    // for the new mode's ordinal is used, falling back to a new encoder on the same writer.
    if (mode == newMode) return this
    return modeReuseCache?.get(LogLevelUtil.ordinal(newMode)) ?: StreamingJsonEncoder(writer, json, newMode, modeReuseCache)
  }

  override fun encodeDouble(value: Double) {
    // The text is appended before the finiteness check, so the exception receives the whole
    // buffer, including the bad value.
    if (isKey) encodeString(value.toString()) else writer.sb.append(value.toString())
    if (!configuration.allowSpecialFloatingPointValues && !value.isFinite()) {
      throw NonFiniteNumberException.create(value, writer.sb.toString())
    }
  }

  override fun encodeString(value: String) {
    val sb = writer.sb
    // Reserves room for the value plus two quotes, copies the whole value after the opening quote,
    // then scans it.
    sb.ensureAdditionalCapacity(value.length + 2)
    val array = sb.array
    val start = sb.size
    val offset = start + 1
    array[start] = '"'
    val length = value.length
    value.toCharArray(array, offset, 0, length)
    val end = length + offset
    var position = offset
    // When no character needs escaping, only the closing quote is added. E.g. "ab" at buffer size
    // 5 puts quotes at 5 and 8 and leaves size 9.
    while (position < end) {
      val ch = array[position]
      if (ch.code >= JsonEscaper.BASIC_ESCAPE_MAP.size || JsonEscaper.BASIC_ESCAPE_MAP[ch.code] == 0.toByte()) {
        position++
        continue
      }
      // A char needs escaping: write the rest of the value again, char by char
      var index = position - offset
      while (index < value.length) {
        // Each character reserves at least two slots, enough for a backslash pair.
        sb.ensureTotalCapacity(position, 2)
        val c = value[index]
        index++
        if (c.code < JsonEscaper.BASIC_ESCAPE_MAP.size) {
          val escapeCode = JsonEscaper.BASIC_ESCAPE_MAP[c.code]
          if (escapeCode != 0.toByte()) {
            // Code 1 copies the full replacement from ESCAPE_STRINGS; any other non-zero code is
            // written as a backslash followed by that code as a character.
            if (escapeCode == 1.toByte()) {
              val escapedValue = JsonEscaper.ESCAPE_STRINGS[c.code]!!
              sb.ensureTotalCapacity(position, escapedValue.length)
              escapedValue.toCharArray(sb.array, position, 0, escapedValue.length)
              position += escapedValue.length
              sb.size = position
              continue
            }
            sb.array[position] = '\\'
            sb.array[position + 1] = escapeCode.toInt().toChar()
            position += 2
            sb.size = position
            continue
          }
          sb.array[position++] = c
        } else {
          sb.array[position++] = c
        }
      }
      // Closes the escaped string and sets the buffer size past the quote.
      sb.ensureTotalCapacity(position, 1)
      sb.array[position] = '"'
      sb.size = position + 1
      return
    }
    array[end] = '"'
    sb.size = end + 1
  }

  override fun encodeBoolean(value: Boolean) {
    if (isKey) encodeString(value.toString()) else writer.sb.append(value.toString())
  }

  /**
   * Supported inline kinds get a new uncached encoder whose composer writes into the same buffer;
   * all others are encoded by this encoder.
   */
  override fun encodeInline(inlineDescriptor: SerialDescriptor): Encoder =
    if (SupportedKinds.isSupported(inlineDescriptor)) {
      StreamingJsonEncoder(ComposerForUnsignedNumbers(writer.sb), json, mode, null)
    } else {
      this
    }

  override fun encodeFloat(value: Float) {
    if (isKey) encodeString(value.toString()) else writer.sb.append(value.toString())
    if (!configuration.allowSpecialFloatingPointValues && !value.isFinite()) {
      throw NonFiniteNumberException.create(value, writer.sb.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
    // With a class discriminator, the serializer is picked for the runtime value. Enums,
    // primitives and polymorphic results are rejected with an IllegalStateException, because they
    // open no structure that could hold the discriminator.
    if (serializer is AbstractPolymorphicSerializer<*> && !json.configuration.useArrayPolymorphism) {
      val polymorphicSerializer = serializer as AbstractPolymorphicSerializer<Any>
      val discriminator = serializer.descriptor.classDiscriminator(json)
      val actualSerializer = polymorphicSerializer.findPolymorphicSerializer(this, value as Any)
      when (actualSerializer.descriptor.kind) {
        is SerialKind.ENUM ->
          error(
            "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead",
          )
        is PrimitiveKind ->
          error(
            "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead",
          )
        is PolymorphicKind ->
          error("Actual serializer for polymorphic cannot be polymorphic itself")
      }
      // The key must be set before serializing, so that the actual serializer's beginStructure
      // writes it.
      pendingKey = discriminator
      actualSerializer.serialize(this, value)
    } else {
      serializer.serialize(this, value)
    }
  }

  override fun encodeChar(value: Char) = encodeString(value.toString())

  override fun encodeInt(value: Int) {
    // Map keys are quoted, e.g. key 5 becomes "5".
    if (isKey) encodeString(value.toString()) else writer.print(value)
  }

  override fun encodeLong(value: Long) {
    if (isKey) encodeString(value.toString()) else writer.print(value)
  }

  override fun encodeNull() {
    // Writes the literal null whether or not a key is expected.
    writer.print("null")
  }

  override fun encodeShort(value: Short) {
    if (isKey) encodeString(value.toString()) else writer.print(value)
  }

  override fun encodeByte(value: Byte) {
    if (isKey) encodeString(value.toString()) else writer.print(value)
  }
}
