/*
 * Serializes a map-like collection as one flat structure where each entry becomes two consecutive
 * elements: key, then value. The subclass supplies the descriptor. serialize walks
 * collectionIterator. readElement rebuilds each entry into a mutable Builder map.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

sealed abstract class AbstractMapSerializer<Key, Value, Collection, Builder : MutableMap<Key, Value>>(
  val keySerializer: EventStream<Key>,
  val valueSerializer: EventStream<Value>
) : AbstractCollectionSerializer<Map.Entry<Key, Value>, Collection, Builder>() {
  abstract override val descriptor: SerialDescriptor

  override fun serialize(encoder: EncoderBase, value: Collection) {
    val def = value.i()
    val def2 = encoder.beginStructure(descriptor)
    var itx = 0
    val i = value.collectionIterator()
    // Indices advance by two per entry, so {a=1, b=2} writes a at 0, 1 at 1, b at 2 and 2 at 3.
    // endStructure runs only after the last entry.
    while (i.hasNext()) {
      val (key, value) = i.next() as Map.Entry<Key, Value>
      val index = itx++
      val index2 = itx++
      def2.encodeSerializableElement(descriptor, index, keySerializer, key)
      def2.encodeSerializableElement(descriptor, index2, valueSerializer, value)
    }
    def2.endStructure(descriptor)
  }

  override fun readElement(decoder: StructureDecoder, index: Int, builder: Builder, checkIndex: Boolean) {
    var itx: Int
    val simpleName =
      decoder.decodeSerializableElement(descriptor, index, keySerializer)
    // With checkIndex, the decoder must report index + 1 next, otherwise an
    // IllegalArgumentException names both indices. Without it, index + 1 is assumed.
    if (checkIndex) {
      itx = decoder.decodeElementIndex(descriptor)
      val itx2 = index + 1
      if (itx != itx2) {
        throw IllegalArgumentException(StringConcat.concat("Value must follow key in a map, index for key: ", index, ", returned index for value: ", itx).toString())
      }
    } else {
      itx = index + 1
    }
    // For a key already in the builder, builderRemove runs before decoding unless the value kind
    // is ProfileStateVariant. put then stores the new value, so the last duplicate wins.
    val i = builder.containsKey(simpleName)
    val simpleName2: Value
    val valueSerializer = valueSerializer
    if (i && valueSerializer.source.kind !is ProfileStateVariant) {
      builder.builderRemove(simpleName)
      simpleName2 = decoder.decodeSerializableElement(descriptor, itx, valueSerializer)
    } else {
      simpleName2 = decoder.decodeSerializableElement(descriptor, itx, valueSerializer)
    }
    builder.put(simpleName, simpleName2)
  }
}
