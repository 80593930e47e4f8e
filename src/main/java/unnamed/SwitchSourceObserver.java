/*
 * Keeps a mediator attached to one LiveData source at a time; each input picks the source through
 * mapper. Values from the current source are copied into the mediator.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class SwitchSourceObserver implements ValueConsumer<Object> {

    public final Mapper mapper;
    public final AgentStateFlow mediator;
    public LiveData<Object> source;

    public SwitchSourceObserver(Mapper mapper, AgentStateFlow mediator) {
        this.mapper = mapper;
        this.mediator = mediator;
    }

    @Override
    public final void accept(Object input) {
        LiveData newSource = (LiveData) this.mapper.apply(input);
        LiveData<Object> liveData = this.source;
        // Returns early when the mapped source is unchanged, so the same source is never attached
        // twice.
        if (liveData == newSource) {
            return;
        }
        if (liveData != null) {
            this.mediator.removeSource(liveData);
        }
        // If mapper returns null, the old source stays detached and no source is followed.
        this.source = newSource;
        if (newSource != null) {
            this.mediator.addSource(newSource, new ValueConsumer<Object>() {
                @Override
                public final void accept(Object x) {
                    SwitchSourceObserver.this.mediator.setValue(x);
                }
            });
        }
    }
}
