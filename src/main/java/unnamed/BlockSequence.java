/*
 * Lazy sequence whose items come from a suspending block; each iterator() call starts a fresh run
 * of the block.
 */
package unnamed;

import java.util.Iterator;

public final class BlockSequence implements Sequence<Object> {
    public final Function2 block;

    @Override
    public final Iterator<Object> iterator() {
        Function2 block = this.block;
        Intrinsics.checkNotNullParameter(block, "block");
        SequenceIterator sequenceIterator = new SequenceIterator();
        // The iterator is passed as both the block's receiver and its completion, and its first
        // step is the coroutine that has not started yet.
        sequenceIterator.nextStep = SerializationUtilsKt.createCoroutineUnintercepted(block, sequenceIterator, sequenceIterator);
        return sequenceIterator;
    }

    public BlockSequence(Function2 function2) {
        this.block = function2;
    }
}
