package unnamed;

public final class JavaPackageVisibility extends VisibilityKind {
    public static final JavaPackageVisibility INSTANCE = new JavaPackageVisibility();

    public JavaPackageVisibility() {
        super("package", false);
    }

    @Override
    public String getLabel() {
        return "public/*package*/";
    }

    @Override
    public VisibilityKind getHostVisibility() {
        return VisibilityTable.Protected.INSTANCE;
    }

    /**
     * Returns 0 for itself, 1 against private or private-to-this, and -1 against any other kind,
     * so only those two rank below it.
     */
    @Override
    public Integer compareVisibility(VisibilityKind visibility) {
        KotlinChecks.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        VisibilityTable visibilityTable = VisibilityTable.INSTANCE;
        if (visibility == VisibilityTable.Private.INSTANCE || visibility == VisibilityTable.PrivateToThis.INSTANCE) {
            return 1;
        }
        return -1;
    }
}
