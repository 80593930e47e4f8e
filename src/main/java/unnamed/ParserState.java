package unnamed;

import java.util.ArrayList;

public final class ParserState {
    public int[] buffer = null;
    public final ArrayList entries = new ArrayList();
    public int mode;
    public int startOffset;
    public int endOffset;
    public int bufferOffset = 0;
    public int bufferSize = 0;
    public int columnCount;
    public int rowCount;
    public boolean flagged;
    public ParserNode parent;
}
