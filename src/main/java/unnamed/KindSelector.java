/*
 * One class serves as a supplier, a JSON parser and a function, with the function behaviour chosen
 * by kind; seven shared instances cover kinds 0 to 6. get and read ignore kind: get always returns
 * a new ProvidedItem, and read delegates to JsonParsing.readValue.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public final class KindSelector implements ApplyFunction, ItemSupplier, JsonParsing.Parser {
    public final int kind;

    public static final KindSelector SELECTOR_0;

    public static final KindSelector SELECTOR_1;

    public static final KindSelector SELECTOR_2;

    public static final KindSelector SELECTOR_3;

    public static final KindSelector SELECTOR_4;

    public static final KindSelector SELECTOR_5;

    public static final KindSelector SELECTOR_6;

    public KindSelector(int kind) {
        this.kind = kind;
    }

    static {
        SELECTOR_0 = new KindSelector(0);
        SELECTOR_1 = new KindSelector(1);
        SELECTOR_2 = new KindSelector(2);
        SELECTOR_3 = new KindSelector(3);
        SELECTOR_4 = new KindSelector(4);
        SELECTOR_5 = new KindSelector(5);
        SELECTOR_6 = new KindSelector(6);
    }

    @Override
    public final Object get() {
        return new ProvidedItem();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return JsonParsing.readValue(jsonReader);
    }

    @Override
    public final Object apply(Object object) {
        // Kind 0 returns null, 3 returns the holder's result, 4 tests a status state, 5 tests a
        // screen item, and every other kind returns DataHolder.data; each case casts its input, so
        // a wrong input type throws ClassCastException.
        int n = this.kind;
        boolean bl2 = true;
        switch (n) {
            case 0: {
                DiscardedValue discarded = (DiscardedValue) object;
                return null;
            }
            case 3: {
                return ((ResultHolder) object).result;
            }
            case 4: {
                StatusFlags.State state = (StatusFlags.State) object;
                // True only for a non-null state that is ready, not in error and not busy.
                return state == null || state.isError || !state.isReady || state.isBusy ? false : bl2;
            }
            case 5: {
                ScreenState2 item = ((SourceInfo) object).getItem();
                // True when the item is Loading or equals Idle.
                return !(item instanceof ScreenState2.Loading) ? NullChecks.areEqual(item, ScreenState2.Idle.INSTANCE) : bl2;
            }
            default: {
                return ((DataHolder) object).data;
            }
        }
    }
}
