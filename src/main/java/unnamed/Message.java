/*
 * Holds a message as a source record, its items, session metadata and a label, each set once in
 * the constructor. The fields are final, but the items list is stored by reference, so changes
 * made through the caller's reference are still visible here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Message {
    public static final int EMPTY_INDEX = 0;
    public final CandleRecord source;
    public final List<MessageItem> items;
    public final SessionHolder2 meta;
    public final String label;

    public Message(CandleRecord source, List<MessageItem> items, SessionHolder2 meta, String label){
        this.source = source;
        this.items = items;
        this.meta = meta;
        this.label = label;
    }

    static {
        List var0 =  new ArrayList();

        var0 = Collections.unmodifiableList(var0);
    }

    public static final class Builder {
        public CandleRecord source;
        public ArrayList items;
        public SessionHolder2 meta;
        public String label;

        /**
         * Starts with no source and no meta, an empty mutable item list and an empty label rather
         * than null.
         */
        public Builder() {
            this.source = null;
            this.items = new ArrayList();
            this.meta = null;
            this.label = "";
        }
    }
}
