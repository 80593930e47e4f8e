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
 * The cases R8 merged into DependencyProvider from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class DependencyProviderOther implements Provider {
    public final int index;
    public final Object module;
    public final Provider provider;

    public DependencyProviderOther(Object object, Provider provider2, int index) {
        this.index = index;
        this.module = object;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Every call builds or fetches a new object. Nothing is cached here.
        switch (this.index) {
            case 1: {
                InflateCodec codec = (InflateCodec) this.module;
                Context context = (Context) this.provider.get();
                Objects.requireNonNull(codec);
                Intrinsics.checkNotNullParameter(context, "context");
                // Pages are indexed 0 to 3 in display order. Only the first page has both flags
                // false.
                TutorialPage[] pages = new TutorialPage[4];
                String string = context.getString(R.string.tutorial_tour_1_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.tutorial_tour_1_title)");
                String string1 = context.getString(R.string.tutorial_tour_page_2_sub_title);
                Intrinsics.checkNotNullExpressionValue(string1, "context.getString(R.stri\u2026al_tour_page_2_sub_title)");
                // The subtitle's format string must hold one placeholder for the platform name.
                String s = String.format(string1,
                        Arrays.copyOf(new Object[]{context.getString(R.string.platform_name)}, 1));
                Intrinsics.checkNotNullExpressionValue(s, "format(format, *args)");
                pages[0] = new TutorialPage(0, false, false, R.raw.ae_anim_money, string, s);
                String string2 = context.getString(R.string.autotrading_signals_text);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026autotrading_signals_text)");
                String string3 = context.getString(R.string.tutorial_tour_2_sub_title);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026utorial_tour_2_sub_title)");
                String s1 = String.format(string3,
                        Arrays.copyOf(new Object[]{context.getString(R.string.platform_name)}, 1));
                Intrinsics.checkNotNullExpressionValue(s1, "format(format, *args)");
                pages[1] = new TutorialPage(1, true, true, R.raw.ae_anim_radar, string2, s1);
                String string4 = context.getString(R.string.tutorial_tour_6_title);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.tutorial_tour_6_title)");
                // The app name is formatted in by getString itself.
                String string5 = context.getString(R.string.tutorial_tour_page_6_sub_title,
                        context.getString(R.string.app_name));
                Intrinsics.checkNotNullExpressionValue(string5, "context.getString(\n     \u2026p_name)\n                )");
                pages[2] = new TutorialPage(2, true, true, R.raw.ae_anim_box, string4, string5);
                String string6 = context.getString(R.string.tutorial_tour_page_4_title);
                Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.stri\u2026torial_tour_page_4_title)");
                String string7 = context.getString(R.string.tutorial_tour_page_4_sub_title);
                Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.stri\u2026al_tour_page_4_sub_title)");
                pages[3] = new TutorialPage(3, true, true, R.raw.ae_anim_support, string6, string7);
                List list = ListFactory.listOf(pages);
                return new TutorialConfig(list);
            }
            case 2: {
                ConcurrencyUtils concurrencyUtils = (ConcurrencyUtils) this.module;
                Retrofit retrofit = (Retrofit) this.provider.get();
                Objects.requireNonNull(concurrencyUtils);
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit builds the MediaApi implementation from the interface's annotations.
                Object mediaApi = retrofit.create(MediaApi.class);
                Intrinsics.checkNotNullExpressionValue(mediaApi, "retrofit.create(MediaApi::class.java)");
                return (MediaApi) mediaApi;
            }
            default: {
                CachedSettingsIo settingsIo = (CachedSettingsIo) this.module;
                Provider viewModelProvider = this.provider;
                Objects.requireNonNull(settingsIo);
                Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
                // getViewLifecycleOwner throws while the fragment has no view, so this branch must
                // run between view creation and destruction.
                LifecycleOwner viewLifecycleOwner = ((Fragment) settingsIo.fragment).getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
                // The view-model provider is passed on unresolved, so it is only resolved later by
                // the receiver.
                return new he0(viewLifecycleOwner, viewModelProvider, 2);
            }
        }
    }
}
