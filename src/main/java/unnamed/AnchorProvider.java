package unnamed;

/**
 * Returns the part of the url after '#', or an empty string when the anchor is empty.
 */
public final class AnchorProvider extends LambdaImpl implements Function0 {
    public final LinkInfo source;
    
    public AnchorProvider(LinkInfo source) {
        super(0);
        this.source = source;
    }
    
    @Override // unnamed.Function0
    public final Object b() {
        String str = source.anchor;
        // With an empty anchor the method returns at once and never searches the url.
        if (str.length() == 0) {
            return "";
        }
        int i2 = StringsKt.k0(source.url, '#', 0, false, 6) + 1;
        String str2 = source.url.substring(i2);
        Intrinsics.e(str2, "this as java.lang.String).substring(startIndex)");
        return str2;
    }
}
