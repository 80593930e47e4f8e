/*
 * Supplies dependencies as a javax.inject Provider, taking a Context from the wrapped provider on
 * every call. Index 0 returns that context's PackageManager, and index 1 builds the four-page
 * tutorial data from string and raw resources. Nothing is cached, so each get call repeats the
 * work, and for index 1 it returns new objects every time.
 */
package unnamed;

import retrofit2.Retrofit;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alvatra.bot.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * index selects which dependency get builds. module and provider are cast to match that index; any
 * other index throws.
 */
public final class DependencyProvider implements Provider {
    public final int index;
    public final Object module;
    public final Provider provider;

    public DependencyProvider(Object object, Provider provider2, int index) {
        this.index = index;
        this.module = object;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                // The cast throws ClassCastException if the module passed at construction is not a
                // MainActivityModule; beyond the null check, the module is not used.
                MainActivityModule container = (MainActivityModule) this.module;
                Context context = (Context) this.provider.get();
                Objects.requireNonNull(container);
                Intrinsics.checkNotNullParameter(context, "context");
                PackageManager packageManager = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
                return packageManager;
            }
            case 1: {
                // In this branch, the context is fetched before the module is checked.
                Context context = (Context) this.provider.get();
                // The tutorial's module holds no state; only its presence is checked.
                Objects.requireNonNull(this.module);
                Intrinsics.checkNotNullParameter(context, "context");
                // Pages are numbered 0 to 3 in the order they are stored; page 0 is the only one
                // built with both flags false.
                TutorialPageData[] pages = new TutorialPageData[4];
                String string = context.getString(R.string.tutorial_tour_1_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.tutorial_tour_1_title)");
                String string1 = context.getString(R.string.tutorial_tour_page_2_sub_title);
                Intrinsics.checkNotNullExpressionValue(string1, "context.getString(R.stri\u2026al_tour_page_2_sub_title)");
                // The subtitle is a format string that takes the platform name as its single
                // argument; Arrays.copyOf only copies the one-element argument array.
                String s = String.format(string1,
                        Arrays.copyOf(new Object[]{context.getString(R.string.platform_name)}, 1));
                Intrinsics.checkNotNullExpressionValue(s, "format(format, *args)");
                pages[0] = new TutorialPageData(0, false, false, R.raw.ae_anim_money, string, s);
                String string2 = context.getString(R.string.autotrading_signals_text);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026autotrading_signals_text)");
                String string3 = context.getString(R.string.tutorial_tour_2_sub_title);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026utorial_tour_2_sub_title)");
                String s1 = String.format(string3,
                        Arrays.copyOf(new Object[]{context.getString(R.string.platform_name)}, 1));
                Intrinsics.checkNotNullExpressionValue(s1, "format(format, *args)");
                pages[1] = new TutorialPageData(1, true, true, R.raw.ae_anim_radar, string2, s1);
                String string4 = context.getString(R.string.tutorial_tour_6_title);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.tutorial_tour_6_title)");
                // This subtitle is formatted through getString with the app name as its argument,
                // instead of through String.format.
                String string5 = context.getString(R.string.tutorial_tour_page_6_sub_title,
                        context.getString(R.string.app_name));
                Intrinsics.checkNotNullExpressionValue(string5, "context.getString(\n     \u2026p_name)\n                )");
                pages[2] = new TutorialPageData(2, true, true, R.raw.ae_anim_box, string4, string5);
                String string6 = context.getString(R.string.tutorial_tour_page_4_title);
                Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.stri\u2026torial_tour_page_4_title)");
                String string7 = context.getString(R.string.tutorial_tour_page_4_sub_title);
                Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.stri\u2026al_tour_page_4_sub_title)");
                // The fourth page uses its strings as they are, with no format arguments.
                pages[3] = new TutorialPageData(3, true, true, R.raw.ae_anim_support, string6, string7);
                // The returned list is a fixed-size view backed by the pages array.
                List<TutorialPageData> list = kotlin.collections.ArraysKt.asList(pages);
                return new TutorialData(list);
            }
            default:
                // The AssertionError carries the unrecognized index as its message.
                throw new AssertionError(index);
        }
    }
}
