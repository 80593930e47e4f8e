/*
 * Builds story preview cards and grouped story items from string resources and image addresses,
 * and exposes the cards as a flow that marks which ones were seen. The constructor seeds
 * storiesState with buildCards and combines it, together with the preferences' seenImages and a
 * NewListLambda, into storiesFlow. perform rebuilds both lists and hands each card background and
 * each story image address to prefetchImages.
 */
package unnamed;

import android.content.Context;

import com.alvatra.bot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Creates list of stories or story groups and preloads their images.
 */
public final class StoriesRepository implements Action {

    public final Context context;
    /**
     * Within this class it is only null-checked, inside NewListLambda.
     */
    public final ServiceImpl storiesIdsProvider;

    /**
     * Seeded once with the card list; storiesFlow combines it with the seen-image keys.
     */
    public final MutableStateFlow storiesState;
    public final CombinedRatingFlow storiesFlow;

    /**
     * Constructs StoriesRepository.
     *
     * @param context            the context
     * @param storiesIdsProvider provider of story ids
     */
    public StoriesRepository(Context context, RobotPreferencesManager preferencesProvider, ServiceImpl storiesIdsProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferencesProvider, "prefs");
        Intrinsics.checkNotNullParameter(storiesIdsProvider, "storiesIdsProvider");

        this.context = context;
        this.storiesIdsProvider = storiesIdsProvider;
        // storiesState must exist before storiesFlow is built from it, which fixes the order of
        // these two assignments.
        MutableStateFlow stateFlows = StateFlowKt.MutableStateFlow(buildCards());
        this.storiesState = (MutableStateFlow) stateFlows;
        this.storiesFlow = new CombinedRatingFlow(
                stateFlows,
                preferencesProvider.seenImages,
                new NewListLambda(null)
        );

    }

    /**
     * Performs a preloading of stories resources.
     */
    @Override
    public final void perform() {
        // Rebuilds the cards rather than reading storiesState, so the preload ignores seen flags.
        List<StoryCard> cards = buildCards();
        List<String> collections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
        for (StoryCard card : cards) {
            collections.add(card.backgroundUrl);
        }
        prefetchImages(collections, context);

        // Each group gets its own prefetchImages call, in the same order as buildStoryGroups
        // returns them.
        List<List<StoryItem>> groups = buildStoryGroups();
        for (List<StoryItem> group : groups) {
            List<String> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
            for (StoryItem item : group) {
                images.add(item.imageUrl);
            }
            prefetchImages(images, context);
        }
    }

    /**
     * Returns four cards in a fixed order, and card n (1-based) uses the mini_n image: the second
     * card, for example, uses mini_2.
     */
    public final List<StoryCard> buildCards() {
        List<Integer> store = CollectionsKt.listOf(new Integer[]{R.string.stories_card_1_new_text,
                R.string.trading_on_real_account_text,
                R.string.stories_card_3_text,
                R.string.instant_support_label});

        List<StoryCard> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(store, 10));
        int index = 0;
        for (Object o : store) {
            int i = index + 1;
            // The index only goes negative after int overflow, which a four-item list cannot
            // reach.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int resId = ((Number) o).intValue();
            destination.add(new StoryCard(
                    resId,
                    PlatformUrl.rewrite(StringUtils.concat("https://media.example/images/stories/new/mini_", String.valueOf(index + 1), ".png"))
            ));
            index = i;
        }
        return destination;
    }

    /**
     * Returns four groups that line up with the card order, holding three, two, one and one items.
     * The first group takes its images from newImageUrl and the rest from imageUrl.
     */
    public final List<List<StoryItem>> buildStoryGroups() {
        StoryItem[] firstGroupItems = new StoryItem[3];
        Integer title1 = R.string.stories_tittle_1_3_text;
        Integer description1 = R.string.stories_description_1_3_text;
        String imageUrl1 = newImageUrl("indicators");
        firstGroupItems[0] = new StoryItem(title1, null, description1, null, imageUrl1, 429);

        Integer title2 = R.string.stories_title_tech_analysis_1_2_text;
        Integer description2 = R.string.stories_description_1_2_text;
        String imageUrl2 = newImageUrl("analysis");
        firstGroupItems[1] = new StoryItem(title2, null, description2, null, imageUrl2, 429);

        Integer title3 = R.string.stories_tittle_1_1_text;
        // titleArgs3 fills the second slot, which every other item here leaves null.
        List<Integer> titleArgs3 = CollectionsKt.listOf(R.string.percent_profit_with_signals_without_plus);
        Integer description3 = R.string.stories_description_1_1_text;
        String imageUrl3 = newImageUrl("accuracy");
        firstGroupItems[2] = new StoryItem(title3, titleArgs3, description3, null, imageUrl3, 425);

        List<StoryItem> linksFor1 = CollectionsKt.listOf(firstGroupItems);


        StoryItem[] secondGroupItems = new StoryItem[2];

        // This list fills the fourth slot of the first item in this group; the other items pass
        // null there.
        List<Integer> myListFor2 = CollectionsKt.listOf(new Integer[]{
                R.string.app_name,
                R.string.platform_name});

        Integer title1For2 = R.string.stories_tittle_2_1_text;
        Integer description1For2 = R.string.stories_description_2_1_text;
        String imageFor2 = imageUrl("2_1");
        secondGroupItems[0] = new StoryItem(title1For2, null, description1For2, myListFor2, imageFor2, 397);

        Integer title2For2 = R.string.stories_tittle_2_2_text;
        Integer description2For2 = R.string.stories_description_2_2_text;
        String imageFor2x2 = imageUrl("2_2");
        secondGroupItems[1] = new StoryItem(title2For2, null, description2For2, null, imageFor2x2, 429);
        List<StoryItem> linksFor2 = CollectionsKt.listOf(secondGroupItems);

        Integer title3For3 = R.string.stories_card_3_text;
        Integer description3For3 = R.string.stories_description_3_1_text;
        String imageFor3 = imageUrl("3_1");
        StoryItem linksFor3 = new StoryItem(title3For3, null, description3For3, null, imageFor3, 429);
        List<StoryItem> linksForStates = CollectionsKt.listOf(linksFor3);

        Integer title1For4 = R.string.instant_support_label;
        Integer description1For4 = R.string.stories_description_4_1_text;
        String imageForUrl4 = imageUrl("4_1");

        StoryItem linksFor4 = new StoryItem(title1For4, null, description1For4, null, imageForUrl4, 429);
        List<StoryItem> links4 = CollectionsKt.listOf(linksFor4);


        return CollectionsKt.listOf(new List[]{
                linksFor1,
                linksFor2,
                linksForStates,
                links4});

    }

    /**
     * Builds an address under the stories path's new subfolder and then passes it through
     * PlatformUrl.rewrite: "indicators" becomes new/indicators.png.
     */
    public final String newImageUrl(String imageName) {
        return PlatformUrl.rewrite(StringUtils.concat("https://media.example/images/stories/new/", imageName, ".png"));
    }

    /**
     * Same as newImageUrl but without the new subfolder: "2_1" becomes 2_1.png under the stories
     * path.
     */
    public final String imageUrl(String imageName) {
        return PlatformUrl.rewrite(StringUtils.concat("https://media.example/images/stories/", imageName, ".png"));
    }

    public final void prefetchImages(List<String> urls, Context context) {
        // Iterates over a copy made by toList, so the list passed in is only read once, up front.
        List<String> storyEntries = CollectionsKt.toList(urls);
        for (String entry : storyEntries) {
            ImageLoader.preloadUrl(context, entry);
        }
    }

    /**
     * Suspend lambda that rebuilds each card with a seen flag. invoke creates a fresh instance per
     * call, so items and seen are never shared between calls.
     */
    @DebugMetadata(c = "com.common.feature.stroies.api.model.StoriesRepository$newList$1", f = "StoriesRepository.kt", l = {}, m = "invokeSuspend")
    final class NewListLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public List items;
        public Set seen;

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if obj holds a failed result, before any card is touched.
            ResultKt.throwOnFailure(obj);
            Iterable iterable = this.items;
            Set visiblePosix = this.seen;
            StoriesRepository storiesRepository = StoriesRepository.this;
            ArrayList idInts = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object next : iterable) {
                int id = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                StoryCard card = (StoryCard) next;
                Objects.requireNonNull(storiesRepository.storiesIdsProvider);
                // A card counts as seen when the set holds images.stories. followed by its 0-based
                // position: the first card checks images.stories.0.
                boolean seen = visiblePosix.contains("images.stories." + index);
                int possix = card.id;

                String backgroundUrl = card.backgroundUrl;
                Intrinsics.checkNotNullParameter(backgroundUrl, "backgroundUrl");
                // The new card keeps the old id and background and adds only the seen flag.
                idInts.add(new StoryCard(possix, backgroundUrl, seen));
                index = id;
            }
            return idInts;
        }

        public NewListLambda(Continuation<? super NewListLambda> vr) {
            // The arity of 3 matches invoke's two values plus the continuation.
            super(3, (Continuation) vr);
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            List list = (List) p1;
            Set seen = (Set) p2;
            Continuation statefulView = (Continuation) p3;
            NewListLambda lambda = new NewListLambda(statefulView);
            lambda.items = list;
            lambda.seen = seen;
            // The body runs to completion directly with Unit, because it never suspends.
            return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }
}
