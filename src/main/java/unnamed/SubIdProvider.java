/*
 * Finds an identifier for the device and caches it. getSubId runs SubIdTask on the IO dispatcher
 * and suspends the caller until it returns. The task asks the Google advertising ID client through
 * reflection and falls back to the Huawei client on any exception. It uses ANDROID_ID when either
 * client gives no id. Each completed lookup stores its result in cachedId, which getAdId and
 * getDeviceId read without starting a lookup.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class SubIdProvider {
    public final Context context;
    /**
     * Written by SubIdTask on an IO thread; stays null until a lookup completes.
     */
    public String cachedId;

    public SubIdProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Settings.Secure.getString can return null, and the not-null check then throws, so callers of
     * this method never receive null.
     */
    public final String getAndroidId() {
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(\n            c\u2026cure.ANDROID_ID\n        )");
        return string;
    }

    /**
     * Looks up the static getAdvertisingIdInfo(Context) by reflection and calls it with a null
     * receiver, then calls getId on whatever object comes back. Errors thrown by the client arrive
     * wrapped in InvocationTargetException, and a null info object throws NullPointerException.
     */
    public static final String fetchAdvertisingId(SubIdProvider provider) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException  {
        Objects.requireNonNull(provider);
        Method m = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", Context.class);
        Object advertisingIdInfo = m.invoke(null, provider.context);
        String advertisingId = (String) advertisingIdInfo.getClass().getMethod("getId").invoke(advertisingIdInfo);
        return advertisingId;
    }

    /** The last identifier getSubId found, or null before the first lookup ends. */
    public final String getAdId() {
        return this.cachedId;
    }

    /** The identifier the app reports as its device id: the last one found, else ANDROID_ID. */
    public final String getDeviceId() {
        return this.cachedId != null ? this.cachedId : getAndroidId();
    }

    /**
     * Same result as getSubId; each call runs a new lookup rather than reading the cache.
     */
    public final Object fetchSubId(Continuation<? super String> completion) {
        return getSubId(completion);
    }

    public final Object getSubId(Continuation<? super String> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SubIdTask(this, null), completion);
    }

    @DebugMetadata(c = "com.common.feature.analytics.api.SubIdProvider$getSubId$2", f = "SubIdProvider.kt", l = {}, m = "invokeSuspend")
    static final class SubIdTask extends SuspendLambda implements Function2<Object, Object, Object> {

        final SubIdProvider provider;

        SubIdTask(SubIdProvider provider, Continuation<? super SubIdTask> completion) {
            super(2, (Continuation) completion);
            this.provider = provider;
        }

        @Override
        public final Object invokeSuspend(Object result) {


            String str = null;
            ResultKt.throwOnFailure(result);
            // Any exception from the reflective Google call, including a null info object, moves
            // on to the Huawei client.
            try {
                str = fetchAdvertisingId(this.provider);
            } catch (Exception e) {
                try {
                    com.huawei.hms.ads.identifier.AdvertisingIdClient.Info advertisingIdInfo = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this.provider.context);
                    if (advertisingIdInfo != null) {
                        str = advertisingIdInfo.getId();
                    } else {
                        str = null;
                    }
                } catch (Exception e2) {
                    // If ANDROID_ID is also null here, the check in getAndroidId throws out of the
                    // task and cachedId keeps its old value.
                    str = this.provider.getAndroidId();
                }
            }
            String str2 = str;
            // Covers a Google or Huawei lookup that succeeded but gave no id.
            if (str2 == null) {
                str2 = this.provider.getAndroidId();
            }
            this.provider.cachedId = str2;
            return str2;
        }


        @Override
        public final Object invoke(Object scope, Object completion) {
            return new SubIdTask(this.provider, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
        }


        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SubIdTask(this.provider, (Continuation) completion);
        }
    }
}
