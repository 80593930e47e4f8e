/*
 * Builds IndicatorState values for indicators. Each image URL is a fixed base path plus the
 * indicator key and a .png suffix, passed through PlatformUrl.rewrite.
 */
package unnamed;

import android.content.Context;

import com.alvatra.bot.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IndicatorFactory {
    /**
     * Differs from buildImageUrl only in the indicator-charts subfolder. For example, the key
     * close_price yields a path ending in indicator-charts/close_price.png before it is rewritten.
     */
    public final String buildChartImageUrl(String str) {
        return PlatformUrl.rewrite(StringUtils.concat("https://bot.example/images/indicators/indicator-charts/", str, ".png"));
    }

    public final String buildImageUrl(String str) {
        return PlatformUrl.rewrite(StringUtils.concat("https://bot.example/images/indicators/", str, ".png"));
    }

    /**
     * Creates the close price indicator with the key close_price in the single category TREND. The
     * title and the not-localized name are resolved to strings from context now, while the text
     * and description are passed as boxed resource ids. The leading 2 and the trailing false are
     * passed to IndicatorState unchanged.
     */
    public final IndicatorState createClosePriceIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String strBuildImageUrl = buildImageUrl("close_price");
        String string = context.getString(R.string.indicator_close_price_title);
        String string2 = context.getString(R.string.close_price_not_localized);
        String strBuildChartImageUrl = buildChartImageUrl("close_price");
        List listListOf = CollectionsKt.listOf(IndicatorCategory.TREND);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.indicator_close_price_title)");
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.close_price_not_localized)");
        Integer numValueOf = Integer.valueOf(R.string.indicator_close_price_text);
        Integer numValueOf2 = Integer.valueOf(R.string.indicator_close_price_description);
        return new IndicatorState(2, "close_price", strBuildImageUrl, strBuildChartImageUrl, string, string2, numValueOf, numValueOf2, listListOf, false);
    }
}
