package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless builder block for ChannelSettings. It overwrites all three fields whatever their prior
 * values: badgeEnabled on, lights off, showBadge off.
 */
public final class JsonConfigurator extends Lambda implements Function1 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator();

    @Override
    public final Object invoke(Object value) {
        ChannelSettings $this$Json = (ChannelSettings)value;
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.badgeEnabled = true;
        $this$Json.lightsEnabled = false;
        $this$Json.showBadge = false;
        return Unit.INSTANCE;
    }

    public JsonConfigurator() {
        super(1);
    }
}
