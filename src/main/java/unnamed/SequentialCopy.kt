package unnamed

suspend fun l30.copyToSequentialImpl(dst: l30, limit: Long): Long {
    require(this !== dst)

    // A non-null f() is handed to dst, and zero bytes are reported.
    if (f() != null) {
        dst.a(f())
        return 0L
    }

    if (limit > 0) {
        // copying any bytes from this channel type always fails
        throw NullPointerException()
    }
    return 0L
}
