/*
 * Drops each item that equals the one just before it, comparing keys with the given comparator.
 * The key selector is always the identity, so the items themselves are compared. subscribeActual
 * picks the conditional or the plain inner subscriber to match the downstream. Both inner
 * subscribers keep the last key, forward only changes, and request one more item for each item
 * they drop, so the downstream's demand is still met. For 1, 1, 2, 2, 1 the downstream sees 1, 2,
 * 1.
 */
package unnamed;

public final class DistinctUntilChangedOperator<T, K> extends UpstreamOperator<T, T> {
    
    public final Mapper2<? super T, K> keySelector;
    public final EqualityComparator<? super K, ? super K> comparator;
    
    public DistinctUntilChangedOperator(Upstream source, EqualityComparator<? super K, ? super K> comparator) {
        super(source);
        // Fixed to the identity mapper; no constructor lets a caller choose keys.
        this.keySelector = (Mapper2<? super T, K>) Identity.INSTANCE;
        this.comparator = comparator;
    }
    
    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        if (subscriber instanceof ConditionalSubscriber) {
            ConditionalSubscriber s = (ConditionalSubscriber) subscriber;
            this.source.subscribe(new DistinctUntilChangedConditionalSubscriber<>((ConditionalSubscriber<? super T>) s, this.keySelector, this.comparator));
        }
        else {
            this.source.subscribe(new DistinctUntilChangedSubscriber<>(subscriber, this.keySelector, this.comparator));
        }
    }
    
    /**
     * Variant for downstreams that can refuse items. Its own tryOnNext returns false for a dropped
     * item so the caller can replace it.
     */
    public static final class DistinctUntilChangedConditionalSubscriber<T, K> extends FuseableConditionalSubscriber<T, T>
    {
        /**
         * hasLastKey separates "no item yet" from a last key that is null, so the first item
         * always passes even if its key is null.
         */
        public K lastKey;
        public boolean hasLastKey;
        public final Mapper2<? super T, K> keySelector;
        public final EqualityComparator<? super K, ? super K> comparator;
        
        public DistinctUntilChangedConditionalSubscriber(ConditionalSubscriber<? super T> downstream, Mapper2<? super T, K> keySelector, EqualityComparator<? super K, ? super K> comparator) {
            super(downstream);
            this.keySelector = keySelector;
            this.comparator = comparator;
        }
        
        /**
         * Fused pull path: loops past duplicates until it finds a changed value or the queue is
         * empty (null). Every value, passed or dropped, becomes the new last key.
         */
        @Override
        public final T poll() {
            while (true) {
                T value = this.queue.poll();
                if (value == null) {
                    return null;
                }
                final K key = this.keySelector.apply(value);
                if (!this.hasLastKey) {
                    this.hasLastKey = true;
                    this.lastKey = key;
                    return value;
                }
                if (!this.comparator.areEqual(this.lastKey, key)) {
                    this.lastKey = key;
                    return value;
                }
                this.lastKey = key;
                // Each dropped value is replaced by a request for one more, except when fusionMode
                // is 1.
                if (this.fusionMode != 1) {
                    this.subscription.request(1L);
                }
            }
        }
        
        @Override
        public final boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            // When fusion is active, the item goes straight through, since poll does the filtering
            // on that path.
            if (this.fusionMode != 0) {
                return this.downstream.tryOnNext(t);
            }
            // A failure in the key selector or the comparator goes to onError, and true is
            // returned so the caller does not request a replacement.
            try {
                final K key = this.keySelector.apply(t);
                if (this.hasLastKey) {
                    final boolean areEqual = this.comparator.areEqual(this.lastKey, key);
                    // The last key moves to the new value even when it matches, so each comparison
                    // is against the most recent item.
                    this.lastKey = key;
                    if (areEqual) {
                        return false;
                    }
                } else {
                    this.hasLastKey = true;
                    this.lastKey = key;
                }
            }
            catch (Throwable error) {
                this.onError(error);
                return true;
            }
            this.downstream.onNext(t);
            return true;
        }
        
        @Override
        public final void onNext(T value) {
            // A dropped item never reached the downstream, so one more is requested to keep the
            // downstream's demand unchanged.
            if (!this.tryOnNext(value)) {
                this.subscription.request(1L);
            }
        }
        
        @Override
        public final int requestFusion() {
            return 0;
        }
    }
    
    /**
     * Same filtering for a plain downstream. It still implements ConditionalSubscriber, so an
     * upstream can call tryOnNext and skip the extra request.
     */
    public static final class DistinctUntilChangedSubscriber<T, K> extends FuseableSubscriber<T, T> implements ConditionalSubscriber<T>
    {
        public K lastKey;
        public boolean hasLastKey;
        public final Mapper2<? super T, K> keySelector;
        public final EqualityComparator<? super K, ? super K> comparator;
        
        public DistinctUntilChangedSubscriber(Subscriber<? super T> downstream, Mapper2<? super T, K> keySelector, EqualityComparator<? super K, ? super K> comparator) {
            super(downstream);
            this.keySelector = keySelector;
            this.comparator = comparator;
        }
        
        @Override
        public final T poll() {
            while (true) {
                T value = this.queue.poll();
                if (value == null) {
                    return null;
                }
                final K key = this.keySelector.apply(value);
                if (!this.hasLastKey) {
                    this.hasLastKey = true;
                    this.lastKey = key;
                    return value;
                }
                if (!this.comparator.areEqual(this.lastKey, key)) {
                    this.lastKey = key;
                    return value;
                }
                this.lastKey = key;
                if (this.fusionMode != 1) {
                    this.subscription.request(1L);
                }
            }
        }
        
        @Override
        public final boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            // When fused, the item is passed to onNext unchecked and reported as taken.
            if (this.fusionMode != 0) {
                this.downstream.onNext(t);
                return true;
            }
            try {
                final K key = this.keySelector.apply(t);
                if (this.hasLastKey) {
                    final boolean areEqual = this.comparator.areEqual(this.lastKey, key);
                    this.lastKey = key;
                    if (areEqual) {
                        return false;
                    }
                } else {
                    this.hasLastKey = true;
                    this.lastKey = key;
                }
            }
            catch (Throwable error) {
                this.onError(error);
                return true;
            }
            this.downstream.onNext(t);
            return true;
        }
        
        @Override
        public final void onNext(T value) {
            if (!this.tryOnNext(value)) {
                this.subscription.request(1L);
            }
        }
        
        @Override
        public final int requestFusion() {
            return 0;
        }
    }
}
