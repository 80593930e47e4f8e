/*
 * Holds the context, Play asset-pack extraction service and result listener it is given, plus a
 * logger tagged "AssetPackExtractionService". It declares no methods of its own.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

public final class AssetPackExtractor extends ExtractorBase {
    public final Context context;
    public final TaggedHolder logger = new TaggedHolder("AssetPackExtractionService");
    public final AssetPackExtractionService service;
    public final TaskResult listener;

    public AssetPackExtractor(Context context, AssetPackExtractionService service, TaskResult listener) {
        super();
        this.context = context;
        this.service = service;
        this.listener = listener;
    }
}
