package unnamed;

public final class EventRelay implements ChannelCloseEvent {

    public final StateStreamRelay subject;

    public EventRelay() {
        StateStreamRelay relay = new StateStreamRelay();
        this.subject = relay;

        subject.onNext(ChannelCloseEvent.CloseEvent.Idle.INSTANCE);
    }

    @Override
    public final void subscribe(StreamObserver<? super ChannelCloseEvent.CloseEvent> observer) {
        subject.subscribe(observer);
    }
}
