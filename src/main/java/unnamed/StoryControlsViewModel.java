package unnamed;

import com.common.feature.analytics.api.Reporter;

/**
 * Maps the ConnectionControl callbacks onto story navigation in StoriesProvider. The ay5 fields
 * are the provider's own objects, taken in the constructor.
 */
public final class StoryControlsViewModel extends StateInViewModel implements ConnectionControl {
    public final ay5 currentBlockIndex;
    public final ay5 currentStory;
    public final ay5 storyIndex;
    public final ay5 progress;
    public final Reporter reporter;
    public final ActivationUseCase refreshRequests;
    public final StoriesProvider storiesProvider;

    @Override
    public final void abort() {
        // Only raises the provider's loading flag; connect() lowers it again.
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
            // Steps back one page within the block before reloading.
            storiesProvider.shiftPage(-1);
            storiesProvider.reload();
        }
    }

    @Override
    public final void cancel() {
        this.storiesProvider.cancel();
    }

    public StoryControlsViewModel(StoriesProvider storiesProvider, Reporter reporter) {
        Intrinsics.checkNotNullParameter(storiesProvider, "storiesProvider");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.storiesProvider = storiesProvider;
        this.reporter = reporter;
        // These references are captured once. Later replacement of the provider's fields is not
        // seen here.
        this.refreshRequests = storiesProvider.refreshRequests;
        this.currentBlockIndex = storiesProvider.currentBlockIndex;
        this.currentStory = storiesProvider.currentStory;
        this.storyIndex = storiesProvider.storyIndex;
        this.progress = storiesProvider.progress;
    }
}
