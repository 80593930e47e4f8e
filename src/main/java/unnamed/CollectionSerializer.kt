/*
 * Serializes a collection as one structure whose elements are written and read through a single
 * element serializer. Subclasses supply the descriptor and the insert step that places each
 * decoded element into the builder. The read loop, size handling and build step come from
 * AbstractCollectionSerializer, which calls readElement once per element index.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractCollectionSerializer

sealed class CollectionSerializer<Element, Collection, Builder>(
    internal val elementSerializer: KSerializer<Element>
) : AbstractCollectionSerializer<Element, Collection, Builder>() {
    abstract override val descriptor: SerialDescriptor

    /**
     * Writes each element at indices 0 until size in iterator order, so the iterator's next is
     * called exactly size times; a collection with three items becomes elements 0, 1 and 2.
     */
    override fun serialize(encoder: Encoder, value: Collection) {
        val size = value.collectionSize()
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val iterator = value.collectionIterator()
        for (index in 0 until size)
            composite.encodeSerializableElement(descriptor, index, elementSerializer, iterator.next())
        composite.endStructure(desc)
    }

    /**
     * Decodes the element at the given index and hands it, together with that index, to the
     * subclass's insert.
     */
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean) {
        insert(
            builder,
            index,
            decoder.decodeSerializableElement(descriptor, index, elementSerializer),
        )
    }

    protected abstract fun insert(builder: Builder, index: Int, element: Element)
}
