/*
 * Groups several unrelated static helpers with two interface methods. Its core is a DEFLATE
 * decoder. inflate walks the blocks by bit index and copies stored blocks directly. It sends fixed
 * or dynamic Huffman blocks to decodeBlock, which writes literals and back-references into the
 * output buffer. The other helpers expand and classify serialization type descriptors, convert
 * time units, build headers from parameters, turn a GIF frame's data into a byte resource, and
 * supply placeholders.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class InflateCodec implements Codec, Supplier2 {

	/**
	 * Recursively replaces a descriptor with the one it stands for. A SettingsRoute kind is
	 * resolved through the module's serializer and expanded again. An inline descriptor is
	 * replaced by its expanded first element. Anything else, or a lookup that yields nothing,
	 * comes back unchanged.
	 */
	public static final TypeDescriptor2 expandTypeAlias(TypeDescriptor2 typeDescriptor2, AbstractCoder module) {
		Intrinsics.checkNotNullParameter( typeDescriptor2, "<this>" );
		Intrinsics.checkNotNullParameter( module, "module" );
		if ( Intrinsics.areEqual( typeDescriptor2.getKind(), Route.SettingsRoute.INSTANCE ) ) {
			TypeDescriptor typeDescriptor = TypeAliasUtils.getDescriptor( typeDescriptor2 );
			TypeDescriptor2 typeDescriptor2PlusElement = null;
			if ( typeDescriptor != null ) {
				EventStream eventStream = module.createSerializerFor( typeDescriptor, ChartStatus.EMPTY );
				if ( eventStream != null ) {
					typeDescriptor2PlusElement = eventStream.getSource();
				}
			}
			if ( typeDescriptor2PlusElement != null ) {
				TypeDescriptor2 expanded = expandTypeAlias( typeDescriptor2PlusElement, module );
				if ( expanded != null ) {
					typeDescriptor2 = expanded;
				}
			}
		} else if ( typeDescriptor2.isInline() ) {
			typeDescriptor2 = expandTypeAlias( typeDescriptor2.getElementDescriptor( 0 ), module );
		}
		return typeDescriptor2;
	}

	public static final long convertUnits(long l, TimeUnit2 sourceUnit, TimeUnit2 targetUnit) {
		Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
		Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
		// The value is converted from the source unit to the target unit by the target's wrapped
		// unit.
		return targetUnit.unit.convert(l, sourceUnit.unit);
	}

	public static final Headers toMultimap(Params parameters) {
		Intrinsics.checkNotNullParameter(parameters, "parameters");
		// Every parameter name is added once with all of its values. Names and values are
		// canonicalized with different flags. A name with no value list gets an empty one.
		Listener builder = StringColorUtils.createCache();
		for (String str : parameters.names()) {
			Iterable iterable = parameters.get(str);
			if (iterable == null) {
				iterable = ChartStatus.EMPTY;
			}
			String s = Canonicalizer.canonicalize(str, 0, 0, false, 15);
			ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
			for (String str2 : (Iterable<String>) iterable) {
				arrayList.add(Canonicalizer.canonicalize(str2, 0, 0, true, 11));
			}
			((MutableHeaders) builder).addAll(s, arrayList);
		}
		return ((ImmutableHeaders) builder).build();
	}

	public static void inflate(CharBuffer2 compressedData, CharBuffer2 resultOutstream) throws InflateException {
		int i = 0;
		// A one-element array, so every bit read can move the shared position forward. It counts
		// bits from the start of compressedData.
		int[] pBitIndex = new int[]{i};

		boolean isFinalBlock;
		do {
			isFinalBlock = compressedData.readBit( pBitIndex[0] );
			pBitIndex[0] = pBitIndex[0] + 1;
			//"Data elements are packed into bytes in order of increasing bit number within the byte, i.e., starting with the least-significant bit of the byte."
			int compType = compressedData.readBits( pBitIndex, 2 );
			switch ( compType ) {
				case 0:
					//no compression
					int pos = ( pBitIndex[0] + 7 ) & ~7;
					// the block starts at the next byte boundary with LEN and NLEN (2 bytes each)
					int size = ( ( compressedData.readByte( pos / 8 ) & 0xFF ) + ( ( compressedData.readByte( ( pos / 8 ) + 1 ) & 0xFF ) * 256 ) );
					// Example: if the bit index is 13 after the block header, pos rounds up to 16.
					// LEN is then read from bytes 2 and 3, low byte first, and the data starts at
					// byte 6, past LEN and NLEN.
					int pos2 = pos / 8 + 4;
					// pos2 start of data section
					byte[] data = ( (ByteBuffer) compressedData.buffer ).array();
					int capacity = ( (ByteBuffer) resultOutstream.buffer ).capacity();
					int required = resultOutstream.size + size;
					// When the output would exceed its capacity, it grows to exactly what is
					// needed plus 1024 bytes. A run of small stored blocks therefore doesn't
					// resize each time.
					if ( capacity < required ) {
						required += 1024;
						resultOutstream.resize( required );
					}
					( (ByteBuffer) resultOutstream.buffer ).put( data, pos2, size );
					resultOutstream.size += size;
					// The next block header starts at the byte right after the copied data.
					pBitIndex[0] = ( pos2 + size ) * 8;
					break;
				case 1:
					//fixed
					decodeBlock( compressedData, pBitIndex, resultOutstream, FixedLiteralTable.TABLE, FixedDistanceTable.TABLE );
					break;
				case 2:
					// A dynamic block first reads its own literal/length and distance decoders
					// into dec, then decodes like a fixed block.
					HuffmanDecoder[] dec = new HuffmanDecoder[2];
					DeflateUtils.readDynamicTables( compressedData, pBitIndex, dec );
					decodeBlock( compressedData, pBitIndex, resultOutstream, dec[0], dec[1] );
					break;
				default:
					String wrongType = String.format( "[%s] Bad compression type '11' at the bit index '%d'.", ( InflateCodec.class.getSimpleName() ), pBitIndex[0] );
					throw new InflateException( wrongType );
			}
			// Running out of input ends the loop even if no final-block bit was seen.
			if ( compressedData.size <= ( pBitIndex[0] / 8 ) ) {
				// attempt to read beyond EOF
				isFinalBlock = true;
			}
		} while ( ! isFinalBlock );
	}

	/**
	 * Decodes symbols until end-of-block symbol 256. Symbols 0 to 255 are literal bytes. Higher
	 * symbols start a length/distance pair that copies earlier output.
	 */
	public static void decodeBlock(CharBuffer2 input, int[] pBitIndex, CharBuffer2 out, HuffmanDecoder staticLitLenTable, HuffmanDecoder staticDistTable) throws InflateException {
		int curLenToReturn;
		int copyFromStart;
		byte[] copyToReturn;
		do {
			int sym = staticLitLenTable.decodeSymbol( input, pBitIndex );
			if ( sym == 256 ) {
				break;
			}
			if ( sym >= 0 && sym <= 255 ) {
				out.write( sym );
			} else {
				int len = DeflateUtils.readLength( input, pBitIndex, sym );
				int dist = DeflateUtils.readDistance( input, pBitIndex, staticDistTable );
				int outSize = out.size;
				// Example: output "ab" (size 2), dist 2 and len 5 give copyFromStart 0. The copy
				// reads a, b, then wraps back to the start, giving "ababa" appended.
				copyFromStart = outSize - dist;
				int copyFrom = copyFromStart;
				curLenToReturn = len;
				copyToReturn = new byte[len];
				int i = 0;

				for ( ; ; ) {
					if ( i >= curLenToReturn ) {
						out.writeBytes( copyToReturn );
						break;
					}

					// Wrapping at the old output size lets a distance shorter than the length
					// repeat a pattern. The bytes are gathered first and written in one call.
					if ( outSize <= copyFrom ) {
						copyFrom = copyFromStart;
					}
					copyToReturn[i] = out.readByte( copyFrom );
					copyFrom++;
					i++;
				}
			}
		} while ( true );
	}

	/**
	 * Classifies a descriptor for the string format. A primitive gives 4, a list gives 2, and any
	 * other non-map kind gives 1. For a map, the key is expanded first: a ProfileStateVariant or
	 * HomeRoute key gives 3. Any other key kind gives 2 only when allowStructuredMapKeys is set,
	 * and throws otherwise.
	 */
	public static final int getTypeKind(StringFormat stringFormat, TypeDescriptor2 typeDescriptor2) {
		Intrinsics.checkNotNullParameter( stringFormat, "<this>" );
		Intrinsics.checkNotNullParameter( typeDescriptor2, "desc" );

		Route kind = typeDescriptor2.getKind();
		int result;
		if ( kind instanceof PrimitiveKind ) {
			result = 4;
		} else {
			if ( !Intrinsics.areEqual( kind, StructureKind.LIST.INSTANCE ) ) {
				if ( !Intrinsics.areEqual( kind, StructureKind.MAP.INSTANCE ) ) {
					return 1;
				}

				TypeDescriptor2 typeDescriptor2PlusElement = expandTypeAlias( typeDescriptor2.getElementDescriptor( 0 ), stringFormat.serializersModule );
				Route keyKind = typeDescriptor2PlusElement.getKind();
				if ( keyKind instanceof ProfileStateVariant || Intrinsics.areEqual( keyKind, Route.HomeRoute.INSTANCE ) ) {
					return 3;
				}
				// Any other key kind is rejected unless allowStructuredMapKeys is set, in which
				// case the map is reported as 2.
				if (!stringFormat.configuration.allowStructuredMapKeys) {
					throw NonFiniteNumberException.create( typeDescriptor2PlusElement );
				}
			}
			result = 2;
		}
		return result;
	}

	@Override
	public Resource wrapAsBytes(Resource gifFrameResource, Options options) {
		ByteBuffer buffer = ( (GifFrameResource) gifFrameResource.get() ).frame.holder.source.getData().asReadOnlyBuffer();
		AtomicReference<?> pool = ByteArrays.pool;
		ByteArrays.Slice slice;

		// A slice is built only for a writable buffer backed by an array. The backing array is
		// reused directly only when the slice covers all of it from offset 0.
		if ( ! buffer.isReadOnly() && buffer.hasArray() ) {
			byte[] b = buffer.array();
			int offset = buffer.arrayOffset();
			int length = buffer.limit();
			slice = new ByteArrays.Slice( b, offset, length );
		} else {
			slice = null;
		}

		byte[] bytes;
		if ( slice != null && slice.offset == 0 && slice.length == slice.array.length ) {
			bytes = buffer.array();
		} else {
			// Copies the contents from position 0 up to the limit into a new array, which backs
			// the returned resource.
			ByteBuffer copy = buffer.asReadOnlyBuffer();
			bytes = new byte[copy.limit()];
			( (Buffer) copy ).position( 0 );
			copy.get( bytes );
		}
		return new ByteArrayResource( bytes );
	}

	@Override
	public Object get() {
		// Each call returns a new Placeholder.
		return new Placeholder();
	}
}
