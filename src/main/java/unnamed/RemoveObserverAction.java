/*
 * One-argument function that ignores its argument, calls liveData.k with the stored observer and
 * returns Unit, so it can be handed to any code that expects a Function1.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class RemoveObserverAction extends Lambda implements Function1 {
   public final LiveData liveData;
   public final LiveDataObserver observer;

   public RemoveObserverAction(LiveData liveData, LiveDataObserver observer) {
      super(1);
      this.liveData = liveData;
      this.observer = observer;
   }

   @Override
   public final Object invoke(Object it) {
      this.liveData.k(this.observer);
      return Unit.INSTANCE;
   }
}
