/*
 * An int sequence built from a copy of its arguments, so later changes to the caller's array do
 * not reach it. It also has a reader that parses a count-prefixed list of big-endian ints from a
 * stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class IntSequence extends IntArrayBase {

  public static final SequenceReader Companion = new SequenceReader();

  public static final IntSequence DEFAULT = new IntSequence(1, 0, 7);

  static {
    new IntSequence();
  }

  public IntSequence(int... numbers) {
    super(copyOfChecked(numbers));
  }

  public static final class SequenceReader {
    public final IntSequence read(InputStream inStream) {
      try {
        DataInputStream dataInputStream = new DataInputStream(inStream);
        // The first int is the count. A count of 2 reads two more ints, while 0 or a negative
        // count gives an empty range, so nothing more is read.
        int count = dataInputStream.readInt();
        IntProgression rangeToRead = new IntRange(1, count);

        List<Integer> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeToRead, 10));
        IntIterator rangeIterator = rangeToRead.iterator();
        // Reads exactly one int per range element, in stream order.
        while (((IntRangeIterator) rangeIterator).hasNextFlag) {
          rangeIterator.b();
          keys.add(dataInputStream.readInt());
        }

        int persistence = keys.size();
        int curIndex = 0;
        int[] source = new int[persistence];
        Iterator patternIterator = keys.iterator();
        while (patternIterator.hasNext()) {
          source[curIndex] = ((Number) patternIterator.next()).intValue();
          curIndex++;
        }

        // The array is copied again by the constructor, so the sequence never shares the reader's
        // array.
        int[] copy = Arrays.copyOf(source, persistence);
        return new IntSequence(copy);
      } catch (Throwable exception) {
        // Every failure, including EOFException when the stream ends early, is rethrown unchanged
        // rather than wrapped.
        throw sneakyRethrow(exception);
      }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // The cast to T is erased, so checked exceptions escape without being declared or wrapped.
      throw (T) thrown;
    }
  }

  private static int[] copyOfChecked(int[] numbers) {
    Intrinsics.f(numbers, "numbers");
    return Arrays.copyOf(numbers, numbers.length);
  }
}
