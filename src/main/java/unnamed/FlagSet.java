/*
 * Immutable set of permission flags with optional parent and fallback links to other FlagSets. The
 * only constructor takes every field plus a bit mask, and each set bit replaces the matching
 * argument with a default before the fields are assigned. DEFAULT is built from a node created
 * entirely from defaults, which it then uses as parent and as both fallbacks.
 */
package unnamed;

public final class FlagSet {
    public final boolean allowRead;
    public final boolean allowWrite;
    public final boolean allowExec;
    public final boolean allowDelete;
    public final boolean allowList;
    public final FlagSet parent;
    public final boolean inherit;
    public final FlagSet fallback;
    public final FlagSet fallbackParent;
    public final boolean strict;

    // Bits of the mask select default values for the matching arguments
    public FlagSet(
            boolean allowRead, boolean allowWrite, boolean allowExec, boolean allowDelete, boolean allowList, FlagSet parent, boolean inherit, FlagSet fallback, FlagSet fallbackParent, boolean strict,
            int i
    ) {
        // Bits follow parameter order: 1 read true, 2 write true, 4 exec, 8 delete and 16 list
        // false, 32 parent null, 64 inherit true, 128 and 256 copy parent into fallback and
        // fallbackParent, 512 strict false.
        if ((i & 1) != 0) {
            allowRead = true;
        }
        if ((i & 2) != 0) {
            allowWrite = true;
        }
        if ((i & 4) != 0) {

            allowExec = false;
        }
        if ((i & 8) != 0) {
            allowDelete = false;
        }
        if ((i & 16) != 0) {
            allowList = false;
        }
        if ((i & 32) != 0) {
            parent = null;
        }
        if ((i & 64) != 0) {
            inherit = true;
        }
        // Uses parent after bit 32 may have nulled it, so a mask with both 32 and 128 leaves
        // fallback null rather than the passed parent.
        if ((i & 128) != 0) {
            fallback = parent;
        }
        if ((i & 256) != 0) {
            fallbackParent = parent;
        }
        if ((i & 512) != 0) {
            strict = false;
        }
        this.allowRead = allowRead;
        this.allowWrite = allowWrite;
        this.allowExec = allowExec;
        this.allowDelete = allowDelete;
        this.allowList = allowList;
        this.parent = parent;
        this.inherit = inherit;
        this.fallback = fallback;
        this.fallbackParent = fallbackParent;
        this.strict = strict;
    }

    public static final FlagSet DEFAULT;

    static {
        // 1023 sets all ten bits, so every argument passed is ignored: read, write and inherit
        // become true, everything else false or null.
        FlagSet nodeFlags = new FlagSet(false, false,false,false,false,null,false,null,null,false,1023);
        // 988 is bits 4, 8, 16, 64, 128, 256 and 512; bits 1, 2 and 32 are clear, so read and
        // write stay false, parent stays nodeFlags, and fallback and fallbackParent both copy
        // nodeFlags.
        DEFAULT = new FlagSet(false, false,false,false,false,nodeFlags,false,null,null,false,988);
    }


}
