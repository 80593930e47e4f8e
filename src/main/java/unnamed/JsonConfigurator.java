package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Stateless builder block for a Json's JsonBuilder. It overwrites all three flags whatever their prior
 * values: isLenient on, allowSpecialFloatingPointValues off, useArrayPolymorphism off.
 */
public final class JsonConfigurator extends Lambda implements Function1 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator();

    @Override
    public final Object invoke(Object value) {
        JsonBuilder $this$Json = (JsonBuilder)value;
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setLenient(true);
        $this$Json.setAllowSpecialFloatingPointValues(false);
        $this$Json.setUseArrayPolymorphism(false);
        return Unit.INSTANCE;
    }

    public JsonConfigurator() {
        super(1);
    }
}
