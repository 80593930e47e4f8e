/*
 * Relays close events. Events pushed in through onNext go to inputSubject, and an upstream error
 * or completion is turned into an Open event instead. From inputSubject, events pass through two
 * comparing stages into StateObserver, which forwards them to stateSubject. When Open arrives,
 * StateObserver completes stateSubject and disposes itself. Subscribers attach to sourceRelay,
 * which wraps stateSubject on the shared scheduler.
 */
package unnamed;

public final class StateStreamRelay implements ChannelCloseEvent, StreamObserver<ChannelCloseEvent.CloseEvent> {

   public final StreamProcessor<ChannelCloseEvent.CloseEvent> stateSubject;
   public final StreamProcessor<ChannelCloseEvent.CloseEvent> inputSubject;
   public final ScheduledStream sourceRelay;


   @Override
   public final void onSubscribe(StreamSubscription subscription) {
      this.inputSubject.onSubscribe(subscription);
   }

   @Override
   public final void onError(Throwable throwable) {
      // The error itself is dropped. Downstream sees Open and then completion, not a failure.
      this.inputSubject.onNext(ChannelCloseEvent.CloseEvent.Open.INSTANCE);
   }

   @Override
   public final void subscribe(StreamObserver<? super ChannelCloseEvent.CloseEvent> observer) {
      this.sourceRelay.subscribe(observer);
   }

   @Override
   public final void onNext(ChannelCloseEvent.CloseEvent state) {
      this.inputSubject.onNext(state);
   }

   @Override
   public final void onComplete() {
      this.inputSubject.onNext(ChannelCloseEvent.CloseEvent.Open.INSTANCE);
   }

   public StateStreamRelay() {
      Scheduler scheduler = SharedFactories.instance;
      Intrinsics.e(scheduler, "Schedulers.computation()");
      InputProcessor<ChannelCloseEvent.CloseEvent> input = new InputProcessor<>();
      OutputProcessor output = new OutputProcessor<>();
      this.sourceRelay = new ScheduledStream(new WrappedStream<>(output), scheduler);
      this.inputSubject = input;
      this.stateSubject = output;
      // The pipeline is wired in the constructor, so StateObserver is subscribed before any event
      // can reach inputSubject.
      WrappedStream source = new WrappedStream<>(this.inputSubject);
      ComparingStream firstStage = new ComparingStream<>(source, new ComparerAdapter(StateEquivalenceFunction.INSTANCE));
      (new ComparingStream<>(firstStage, new ComparerAdapter(StateEquivalenceCheck.INSTANCE))).subscribeWith(new StateStreamRelay.StateObserver());
   }

   public final class StateObserver extends ReactiveSubscriber {

      @Override
      public final void onNext(Object value) {
         ChannelCloseEvent.CloseEvent state = (ChannelCloseEvent.CloseEvent)value;
         Intrinsics.f(state, "state");
         StateStreamRelay.this.stateSubject.onNext(state);
         // Open is the final event: after forwarding it, the observer completes the output and
         // disposes itself.
         if(Intrinsics.a(state, ChannelCloseEvent.CloseEvent.Open.INSTANCE)) {
            StateStreamRelay.this.stateSubject.onComplete();
            this.dispose();
         }

      }

      @Override
      public final void onError(Throwable throwable) {
         Intrinsics.f(throwable, "throwable");
         // The relay feeds inputSubject only through onNext and onSubscribe, so a termination
         // reaching this observer is thrown as an illegal state.
         throw new IllegalStateException("Stream is terminated", throwable);
      }

      @Override
      public final void onComplete() {
         throw new IllegalStateException("Stream is terminated");
      }
   }
}
