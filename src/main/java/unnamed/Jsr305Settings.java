/*
 * Holds report levels for JSR-305 annotations: a global level, a migration level and a
 * per-annotation map, which this constructor always sets to an empty map. allIgnored is worked out
 * once and is true only when both levels are IGNORE. equals and hashCode compare all three fields,
 * and toString prints them. A lazily built value is kept in lazyLines.
 */
package unnamed;

import java.util.Map;

public final class Jsr305Settings {

    public final ReportLevel globalLevel;

    public final ReportLevel migrationLevel;

    public final Map<FqName, ReportLevel> userDefinedLevelForSpecificAnnotation;

    /**
     * The supplier gets this before the constructor body runs, but LazyValue defers it, so a later
     * read sees the assigned fields.
     */
    public final LazyValue lazyLines = new LazyValue<>(new ErrorLinesSupplier(this));
    public final boolean allIgnored;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel) {
        Map<FqName, ReportLevel> map = EmptyMap.INSTANCE;
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevelForSpecificAnnotation = map;
        ReportLevel ignore = ReportLevel.IGNORE;
        // Reference comparison works because ReportLevel values are compared as constants.
        this.allIgnored = globalLevel == ignore && migrationLevel == ignore;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("Jsr305Settings(globalLevel=");
        builder.append(this.globalLevel);
        builder.append(", migrationLevel=");
        builder.append(this.migrationLevel);
        builder.append(", userDefinedLevelForSpecificAnnotation=");
        builder.append(this.userDefinedLevelForSpecificAnnotation);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
        if (this.globalLevel != jsr305Settings.globalLevel) {
            return false;
        }
        if (this.migrationLevel != jsr305Settings.migrationLevel) {
            return false;
        }
        return Intrinsics.areEqual(this.userDefinedLevelForSpecificAnnotation, jsr305Settings.userDefinedLevelForSpecificAnnotation);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.globalLevel.hashCode() * 31;
        ReportLevel reportLevel = this.migrationLevel;
        // migrationLevel may be null and then adds 0; globalLevel is dereferenced directly, so it
        // has to be non-null.
        return this.userDefinedLevelForSpecificAnnotation.hashCode() + ((hashCode + (reportLevel == null ? 0 : reportLevel.hashCode())) * 31);
    }
}
