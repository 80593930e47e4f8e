package unnamed;

public enum AnnotationRetention {
    RUNTIME,
    BINARY,
    SOURCE,
}
