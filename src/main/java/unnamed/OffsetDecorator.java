/*
 * Corner-size spec that adds a fixed offset to another spec's size and clamps the result at zero.
 * Wrapping another OffsetDecorator collapses into one layer, so size, equality and hashing use the
 * innermost delegate and the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetDecorator implements CornerSpec {
    public final float offset;
    public final CornerSpec delegate;

    public OffsetDecorator(float adjustment, CornerSpec other) {
        CornerSpec current = other;
        // For example, adjustment 1 over a decorator already holding offset 5 yields offset 6
        // applied directly to that decorator's delegate.
        float total = adjustment;

        // Flatten nested decorators into a single delegate with the summed offset.
        while (current instanceof OffsetDecorator) {
            total += ((OffsetDecorator) current).offset;
            current = ((OffsetDecorator) current).delegate;
        }

        this.delegate = current;
        this.offset = total;
    }

    @Override
    public final float sizeFor(RectF bounds) {
        // A negative offset larger than the delegate's size gives 0; size 4 with offset -6 returns
        // 0, not -2.
        return Math.max(0.0F, this.delegate.sizeFor(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OffsetDecorator)) {
                return false;
            }

            OffsetDecorator decorator = (OffsetDecorator) other;
            if (!this.delegate.equals(decorator.delegate) || this.offset != decorator.offset) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal decorators get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.delegate, this.offset});
    }
}
