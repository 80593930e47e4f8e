/*
 * Story playback controls that forward each control call to one StoriesProvider and republish that
 * provider's own state flows. abort and connect set the provider's loading flag to true and false.
 * release advances to the next story and cancel delegates directly. reconnect steps back either
 * one page or one whole block.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StoryControlsViewModel extends StateInViewModel implements ConnectionControl {
    public final MutableStateFlow<Integer> currentBlockIndex;
    public final MutableStateFlow<StoryItem> currentStory;
    public final MutableStateFlow<Integer> storyIndex;
    public final MutableStateFlow<Float> progress;
    public final Reporter reporter;
    public final MutableSharedFlow<Unit> refreshRequests;
    public final StoriesProvider storiesProvider;

    /**
     * The stories are over (the last group has ended): the screen closes.
     */
    public final Flow<Unit> events;

    /**
     * The group on screen: the pager follows it.
     */
    public final Flow<Integer> state;

    /**
     * The story on screen: its page shows it.
     */
    public final Flow<StoryItem> setup;

    @Override
    public final void abort() {
        this.storiesProvider.loading.setValue(Boolean.TRUE);
    }

    @Override
    public final void release() {
        this.storiesProvider.moveToNextStory();
    }

    @Override
    public final void connect() {
        this.storiesProvider.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void reconnect() {
        StoriesProvider storiesProvider = this.storiesProvider;
        // At the first story of a block, step back to the previous block
        if (((StoryBlock) storiesProvider.currentBlock.getValue()).stories.indexOf(storiesProvider.currentStory.getValue()) == 0) {
            storiesProvider.moveToPreviousBlock();
        } else {
            // This branch also runs when indexOf gives -1 because the current story is not in the
            // current block.
            storiesProvider.shiftPage(-1);
            storiesProvider.reload();
        }
    }

    @Override
    public final void cancel() {
        this.storiesProvider.cancel();
    }

    /**
     * Both arguments must be non-null; the Intrinsics checks fail at once and name the offending
     * parameter.
     */
    public StoryControlsViewModel(StoriesProvider storiesProvider, Reporter reporter) {
        Intrinsics.checkNotNullParameter(storiesProvider, "storiesProvider");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.storiesProvider = storiesProvider;
        this.reporter = reporter;
        // These fields hold the provider's flow objects themselves. Values the provider emits
        // reach collectors of this view model, and writes through these fields change the
        // provider's state.
        this.refreshRequests = storiesProvider.refreshRequests;
        this.currentBlockIndex = storiesProvider.currentBlockIndex;
        this.currentStory = storiesProvider.currentStory;
        this.storyIndex = storiesProvider.storyIndex;
        this.progress = storiesProvider.progress;
        // The public flows are the same mutable flow objects, typed as Flow so collectors only
        // read them.
        this.events = this.refreshRequests;
        this.state = this.currentBlockIndex;
        this.setup = this.currentStory;
    }
}
