/*
 * Static helpers for a chat screen. Binding methods turn a MediaResult, MessageStatus, timestamp
 * or name into view state, and image methods build ImageRequest objects and enqueue them on the
 * shared ImageLoader taken from the view's context. Another group reads and writes a UrlBuilder's
 * user info, host, port and path segments as strings; setPath and getPathSuffix handle the same
 * blank, root and multi-segment cases in opposite directions. The rest are standalone checks and
 * formatters: decimal file sizes, unsigned comparisons, an experiment-driven indicator choice and
 * animator grouping. The class has no fields, so nothing is kept between calls.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alvatra.bot.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.List;

public final class ChatMediaUtilsKt {
    /**
     * Shows one MediaResult state in an image cell, and a null result changes nothing. Each
     * non-null call clears the image drawable, then one state branch adjusts the placeholder,
     * progress or error views, each null-checked because the layout may lack it. Visibility 0 is
     * VISIBLE and 8 is GONE. Views that a branch leaves alone keep the visibility an earlier bind
     * gave them.
     */
    public static final void bindMediaPlaceholder(ViewGroup layout, MediaResult mediaResult) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        if (mediaResult == null) {
            return;
        }
        Context context = layout.getContext();
        MutableHolder mutableHolder = new MutableHolder();
        // The holder is reused from the layout's tag when one is set; otherwise a new
        // ImageItemHolder is built from the layout. It is wrapped in a MutableHolder so
        // MediaLoadListener can reach the same holder later.
        mutableHolder.value = (ImageItemHolder) layout.getTag();
        if (((ImageItemHolder) mutableHolder.value) == null) {
            ImageItemHolder viewHolder = new ImageItemHolder(layout);
            mutableHolder.value = viewHolder;
        }
        ((ImageItemHolder) mutableHolder.value).image.setImageDrawable(null);
        boolean isLoading = Intrinsics.areEqual(mediaResult, MediaResult.Loading.INSTANCE);
        AppCompatImageView appCompatImageView = ((ImageItemHolder) mutableHolder.value).image;
        if (isLoading) {
            View view = ((ImageItemHolder) mutableHolder.value).placeholder;
            if (view != null) {
                view.setVisibility(0);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(mediaResult, MediaResult.Empty.INSTANCE)) {
            View view2 = ((ImageItemHolder) mutableHolder.value).progress;
            if (view2 != null) {
                view2.setVisibility(0);
                return;
            }
            return;
        }
        if (mediaResult instanceof MediaResult.Success) {
            Context requireContext = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "viewHolder.imageView.context");
            ImageLoader requireImageLoader = TypeCheckerContext.getSharedInstance(requireContext);
            Context requireContext2 = ((ImageItemHolder) mutableHolder.value).image.getContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "viewHolder.imageView.context");
            ImageRequest.Builder builder = new ImageRequest.Builder(requireContext2);
            MediaFileInfo data = ((MediaResult.Success) mediaResult).data;
            int size = SerializationUtilsKt2.dpToPx(220);
            // Resizable files load a thumbnail sized to 220 dp in pixels, for example
            // url?width=660&thumb on a screen where 220 dp is 660 px; other files load from the
            // plain URL.
            builder.data = data.resizable ? data.url + "?width=" + size + "&thumb" : data.url;
            // The request sets no target view, so the holder and context reach the loaded result
            // only through MediaLoadListener.
            builder.listener(new MediaLoadListener(mutableHolder, mutableHolder, context, mutableHolder));
            requireImageLoader.enqueue(builder.build());
            return;
        }
        // Initial shows the placeholder and the error text and hides progress, keeping whatever
        // error text the view already holds.
        if (Intrinsics.areEqual(mediaResult, MediaResult.Initial.INSTANCE)) {
            View view3 = ((ImageItemHolder) mutableHolder.value).placeholder;
            if (view3 != null) {
                view3.setVisibility(0);
            }
            View view4 = ((ImageItemHolder) mutableHolder.value).progress;
            if (view4 != null) {
                view4.setVisibility(8);
            }
            TextView textView = ((ImageItemHolder) mutableHolder.value).errorText;
            if (textView != null) {
                textView.setVisibility(0);
                return;
            }
            return;
        }
        // Error replaces the error text with the common upload error string before showing it.
        if (mediaResult instanceof MediaResult.Error) {
            View view5 = ((ImageItemHolder) mutableHolder.value).progress;
            if (view5 != null) {
                view5.setVisibility(8);
            }
            TextView textView2 = ((ImageItemHolder) mutableHolder.value).errorText;
            if (textView2 != null) {
                textView2.setText(context.getString(R.string.media_uploading_common_error));
            }
            TextView textView3 = ((ImageItemHolder) mutableHolder.value).errorText;
            if (textView3 != null) {
                textView3.setVisibility(0);
            }
        }
    }

    /**
     * Returns true when at least one broadcast receiver matches the intent, and false for a null
     * or empty result; flags 0 request no extra match filtering.
     */
    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        List<ResolveInfo> queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (queryBroadcastReceivers != null && queryBroadcastReceivers.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Rejects levels below 1: for example 0 throws IllegalArgumentException with a message ending
     * in 0, while 1 or more returns normally.
     */
    public static final void checkParallelism(int i) {
        boolean z = false;
        if (i >= 1) {
            z = true;
        }
        if (!z) {
            throw new IllegalArgumentException(StringHelpers.concat("Expected positive parallelism level, but got ", i).toString());
        }
    }

    public static final int dpToPx(ZoomableView zoomableView, int i) {
        Intrinsics.checkNotNullParameter(zoomableView, "<this>");
        Context context = zoomableView.getContext();
        Object obj = SystemServices.LOCK;
        return SystemServices.Api23Impl.getColor(context, i);
    }

    /**
     * Cuts the text two characters past the first space and adds a period, so "Ab Cd", with its
     * space at 2, becomes "Ab C.". A space at index 0 or at the last position returns the text
     * unchanged, as with " Lead" or "Trail ".
     */
    public static final String shortenSenderName(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int l0 = StringSearch.indexOf(str, " ", 0, false, 6);
        if (l0 > 0 && l0 < str.length() - 1) {
            String substring = str.substring(0, l0 + 2);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return Intrinsics.stringPlus(substring, ".");
        }
        return str;
    }

    /**
     * Builds user info from buildHostPart, then the host, then ":port" only when the port is
     * non-zero and not the protocol's default. For example, port 8080 with a default of 80 gives
     * host:8080, while 0 or 80 gives just the host.
     */
    public static final String buildFullPath(UrlBuilder urlBuilder) {
        Intrinsics.checkNotNullParameter(urlBuilder, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append(buildHostPart(urlBuilder));
        sb.append(urlBuilder.host);
        boolean z = true;
        int i = urlBuilder.port;
        if (i == 0 || i == urlBuilder.protocol.defaultPort) {
            z = false;
        }
        if (z) {
            sb.append(":");
            sb.append(String.valueOf(urlBuilder.port));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    public static final String getPathSuffix(UrlBuilder urlBuilder) {
        Intrinsics.checkNotNullParameter(urlBuilder, "<this>");
        List<String> list = urlBuilder.pathSegments;
        // No segments give "", one empty segment gives "/", one segment gives itself, and several
        // are joined with "/", so ["a","b"] gives "a/b" and ["","a"] gives "/a".
        return list.isEmpty() ? "" : list.size() == 1 ? (CollectionUtils.first(list).length() == 0 ? 1 : 0) != 0 ? "/" : CollectionUtils.first(list) : CollectionUtils.joinToString(list, "/", null, null, null, 62);
    }

    /**
     * Only the user-info part, written by JsonCodecKt.appendUserInfo for the user and password,
     * goes into a fresh builder; buildFullPath puts it before the host.
     */
    public static final String buildHostPart(UrlBuilder urlBuilder) {
        Intrinsics.checkNotNullParameter(urlBuilder, "<this>");
        StringBuilder sb = new StringBuilder();
        JsonCodecKt.appendUserInfo(sb, urlBuilder.user, urlBuilder.password);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    /**
     * Uses decimal units: 0 to 999 use the byte format, 1000 to 999999 are divided by 1000 for
     * kilobytes, and everything else, negative sizes included, is divided by 10^6 for megabytes.
     * For example, 1500 passes 1.5 to the kilobyte string and 2500000 passes 2.5 to the megabyte
     * string.
     */
    public static final String formatFileSize(Context context, long j) {
        String string;
        if (0 <= j && j < 1000) {
            string = context.getString(R.string.format_file_size_b, Double.valueOf(j));
        } else if (1000 <= j && j < 1000000) {
            string = context.getString(R.string.format_file_size_kb, Double.valueOf((j * 1.0d) / 1000));
        } else {
            string = context.getString(R.string.format_file_size_mb, Double.valueOf((j * 1.0d) / Math.pow(10.0d, 6)));
        }
        Intrinsics.checkNotNullExpressionValue(string, "when (size) {\n    in 0..\u2026 size.div(10.0.pow(6)))\n}");
        return string;
    }

    /**
     * Reads the experiment result for key 5 and returns the first SignalType whose code equals its
     * integer value. A result that is not an ExperimentResult.Value, or a value that matches no
     * code, falls back to SignalType.Indicators.
     */
    public static final SignalType getIndicatorType(ExperimentsProvider experimentsProvider) {
        Intrinsics.checkNotNullParameter(experimentsProvider, "<this>");
        ExperimentResult experimentResult = experimentsProvider.getExperimentResult(5);
        ExperimentResult.Value intValue = null;
        if (experimentResult instanceof ExperimentResult.Value) {
            intValue = (ExperimentResult.Value) experimentResult;
        }
        if (intValue != null) {
            SignalType[] values = SignalType.values();
            int i = 0;
            int length = values.length;
            while (true) {
                if (i < length) {
                    SignalType signalType = values[i];
                    if (signalType.code == intValue.value) {
                        return signalType;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return SignalType.Indicators;
    }

    /**
     * The platform MimeTypeMap turns the MIME type into an extension, and the extension is then
     * looked up as a preview category. An unrecognized MIME type is looked up as the empty
     * extension, and a missing category gives "unknown".
     */
    public static final String getMimeTypeName(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(str);
        if (extensionFromMimeType == null) {
            extensionFromMimeType = "";
        }
        FileTypeCategories.Companion companion = FileTypeCategories.Companion;
        String str2 = FileTypeCategories.previewExtensionCategories.get(extensionFromMimeType);
        return str2 == null ? "unknown" : str2;
    }

    /**
     * A null or blank URL sets the empty-avatar drawable directly and enqueues nothing. Otherwise
     * the request targets the view, uses the same drawable while loading and on error, and runs
     * AvatarTransformation on the result.
     */
    public static final void loadAvatar(AppCompatImageView appCompatImageView, String str) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "view");
        boolean z = true;
        if (str != null && !StringUtils2.isBlank(str)) {
            z = false;
        }
        if (z) {
            appCompatImageView.setImageResource(R.drawable.vic_avatar_empty);
            return;
        }
        Context context = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader requireImageLoader = TypeCheckerContext.getSharedInstance(context);
        Context context2 = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data = str;
        builder.target(appCompatImageView);
        builder.placeholderResId = R.drawable.vic_avatar_empty;
        builder.placeholderDrawable = null;
        builder.errorResId = R.drawable.vic_avatar_empty;
        builder.errorDrawable = null;
        builder.transformations(new AvatarTransformation());
        requireImageLoader.enqueue(builder.build());
    }

    /**
     * The list is changed in place: a zero-to-zero ValueAnimator is inserted at index 0, so the
     * list must be mutable. Its duration is the largest start delay plus duration, for example
     * max(0+300, 100+150) = 300; an empty list gives a 0 ms animator.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, List list) {
        int size = list.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) list.get(i);
            long startDelay = animator.getStartDelay();
            j = Math.max(j, animator.getDuration() + startDelay);
        }
        // Empty animator spanning the longest animation so the set lasts as long as all of them
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, 0});
        ofInt.setDuration(j);
        list.add(0, ofInt);
        animatorSet.playTogether(list);
    }

    /**
     * A null or blank name shows the default agent name string instead of an empty label.
     */
    public static final void setAgentName(AppCompatTextView appCompatTextView, String str) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "view");
        boolean z = true;
        if (str != null && !StringUtils2.isBlank(str)) {
            z = false;
        }
        if (z) {
            appCompatTextView.setText(R.string.agent_name_default);
        } else {
            appCompatTextView.setText(str);
        }
    }

    public static final void setPath(UrlBuilder urlBuilder, String str) {
        Intrinsics.checkNotNullParameter(urlBuilder, "<this>");
        Intrinsics.checkNotNullParameter(str, "value");
        // Blank text gives ChartStatus.EMPTY, exactly "/" gives UrlPaths.ROOT, and any other text
        // is split on '/' into a mutable list, so "a/b" becomes two segments.
        urlBuilder.setPathSegments(StringUtils2.isBlank(str) ? ChartStatus.EMPTY : Intrinsics.areEqual(str, "/") ? UrlPaths.ROOT : CollectionUtils.toMutableList(StringSearch.split(str, new char[]{'/'})));
    }

    /**
     * Picks an icon from the MIME type's category in extensionCategories, then loads that drawable
     * resource into the view through the image loader. A null MIME type, an unknown extension or
     * an unmapped category becomes "unknown".
     */
    public static final void loadFileIcon(AppCompatImageView appCompatImageView, String str) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "view");
        String extensionFromMimeType = str == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(str);
        String str2 = str == null ? null : FileTypeCategories.extensionCategories.get(extensionFromMimeType == null ? "" : extensionFromMimeType);
        if (str2 == null) {
            str2 = "unknown";
        }
        // The hash checks, each confirmed by equals, send "audio", "photo" and "video" to their
        // icons; every other category, "document" included, keeps the generic file icon.
        int hashCode = str2.hashCode();
        int i = R.drawable.vic_file;
        if (hashCode != 93166550) {
            if (hashCode != 106642994) {
                if (hashCode != 112202875) {
                    if (hashCode == 861720859) {
                        str2.equals("document");
                    }
                } else if (str2.equals("video")) {
                    i = R.drawable.vic_video;
                }
            } else if (str2.equals("photo")) {
                i = R.drawable.vic_image;
            }
        } else if (str2.equals("audio")) {
            i = R.drawable.vic_audio;
        }
        Context context = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader requireImageLoader = TypeCheckerContext.getSharedInstance(context);
        Context context2 = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data = Integer.valueOf(i);
        builder.target(appCompatImageView);
        requireImageLoader.enqueue(builder.build());
    }

    /**
     * Success shows the file name, or the unknown-name string when the name is blank. Initial
     * shows the expired message, Error shows the unavailable message, and Loading or Empty clear
     * the text; a null result leaves the view as it is.
     */
    public static final void bindFileName(TextView textView, MediaResult mediaResult) {
        Intrinsics.checkNotNullParameter(textView, "view");
        if (mediaResult == null) {
            return;
        }
        if (mediaResult instanceof MediaResult.Success) {
            String str = ((MediaResult.Success) mediaResult).data.name;
            if (StringUtils2.isBlank(str)) {
                str = textView.getContext().getString(R.string.file_name_unknown);
                Intrinsics.checkNotNullExpressionValue(str, "view.context.getString(R.string.file_name_unknown)");
            }
            textView.setText(str);
            return;
        }
        if (Intrinsics.areEqual(mediaResult, MediaResult.Initial.INSTANCE)) {
            textView.setText(textView.getContext().getString(R.string.file_download_expired));
        } else if (mediaResult instanceof MediaResult.Error) {
            textView.setText(textView.getContext().getString(R.string.file_download_unavailable));
        } else {
            textView.setText("");
        }
    }

    /**
     * A null result or Loading changes nothing. Empty and Error make the view non-clickable and
     * show a checking or error message, and Initial hides it with GONE. A thumbnail success only
     * makes the view visible; any other success turns it into a clickable, underlined download
     * link.
     */
    public static final void bindFileAction(TextView textView, MediaResult mediaResult) {
        Intrinsics.checkNotNullParameter(textView, "view");
        if (mediaResult == null) {
            return;
        }
        Context context = textView.getContext();
        if (!Intrinsics.areEqual(mediaResult, MediaResult.Loading.INSTANCE)) {
            if (Intrinsics.areEqual(mediaResult, MediaResult.Empty.INSTANCE)) {
                textView.setClickable(false);
                textView.setText(context.getString(R.string.file_link_checking));
                return;
            }
            if (!(mediaResult instanceof MediaResult.Success)) {
                if (Intrinsics.areEqual(mediaResult, MediaResult.Initial.INSTANCE)) {
                    textView.setVisibility(8);
                    return;
                }
                if (mediaResult instanceof MediaResult.Error) {
                    textView.setClickable(false);
                    textView.setText(context.getString(R.string.download_status_error));
                    return;
                }
                return;
            }
            if (((MediaResult.Success) mediaResult).data.thumbnail) {
                textView.setVisibility(0);
                return;
            }
            textView.setClickable(true);
            textView.setText(context.getString(R.string.message_download));
            // 8 = Paint.UNDERLINE_TEXT_FLAG
            textView.setPaintFlags(textView.getPaintFlags() | 8);
        }
    }

    /**
     * Each known status maps to a visible flag paired with a drawable. Null or any other status
     * gives resource 0 with INVISIBLE (4), which hides the icon but keeps its space in the layout.
     */
    public static final void bindMessageStatus(AppCompatImageView appCompatImageView, MessageStatus messageStatus) {
        KeyValuePair keyValuePair;
        Intrinsics.checkNotNullParameter(appCompatImageView, "view");
        boolean z = messageStatus instanceof MessageStatus.Sending;
        Integer valueOf = Integer.valueOf(R.drawable.vic_message_status_sending);
        Boolean bool = Boolean.TRUE;
        if (z) {
            keyValuePair = new KeyValuePair(bool, valueOf);
        } else if (messageStatus instanceof MessageStatus.Sent) {
            keyValuePair = new KeyValuePair(bool, Integer.valueOf(R.drawable.vic_message_status_sent));
        } else if (messageStatus instanceof MessageStatus.Delivered) {
            keyValuePair = new KeyValuePair(bool, Integer.valueOf(R.drawable.vic_message_status_delivered));
        } else if (messageStatus instanceof MessageStatus.Error) {
            keyValuePair = new KeyValuePair(bool, Integer.valueOf(R.drawable.vic_message_status_error));
        } else {
            keyValuePair = new KeyValuePair(Boolean.FALSE, 0);
        }
        boolean booleanValue = ((Boolean) keyValuePair.key).booleanValue();
        appCompatImageView.setImageResource(((Number) keyValuePair.value).intValue());
        appCompatImageView.setVisibility(booleanValue ? 0 : 4);
    }

    public static final void bindTimestamp(TextView textView, Long l) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // The value is in seconds and is scaled to milliseconds for Date, so 90 becomes 90000 ms.
        // Null or 0 leaves the existing text unchanged, and the format follows the device's 12 or
        // 24 hour setting.
        if (l != null && l.longValue() != 0) {
            textView.setText(DateFormat.getTimeFormat(textView.getContext()).format(new Date(l.longValue() * 1000)));
        }
    }

    public static final TypedValueStore getSource(StringFormat stringFormat) {
        Intrinsics.checkNotNullParameter(stringFormat, "<this>");
        return stringFormat.writer;
    }

    public static final void setEndIconVisibility(TextInputLayout textInputLayout, boolean z) {
        Intrinsics.checkNotNullParameter(textInputLayout, "view");
        textInputLayout.setEndIconVisible(z);
    }

    /**
     * Flipping the sign bit maps unsigned order onto signed order: -1, the largest unsigned int,
     * becomes 0x7FFFFFFF, and 1 becomes 0x80000001, so -1 compares greater than 1.
     */
    public static final int compareUnsignedInts(int i, int i2) {
        return Intrinsics.compare(i ^ 0x80000000, i2 ^ 0x80000000);
    }

    /**
     * Applies the same sign-bit flip to longs, so values with the top bit set sort above all
     * non-negative ones.
     */
    public static final int compareUnsignedLongs(long j, long j2) {
        return Intrinsics.compare(j ^ Long.MIN_VALUE, j2 ^ Long.MIN_VALUE);
    }
}
