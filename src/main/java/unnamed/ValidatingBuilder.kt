package unnamed

internal class ValidatingBuilder : MutableHeaders(8) {
    /**
     * Throws at the first bad character and reports its index. An empty name passes this check.
     */
    override fun onNameAdded(name: String) {
        // Control characters, space and separators are not allowed in names
        name.forEachIndexed { index, ch ->
            if (ch <= ' ' || "\"(),/:;<=>?@[\\]{}".contains(ch)) {
                throw InvalidHeaderNameException(name, index)
            }
        }
    }

    override fun onValueAdded(value: String) {
        // Control characters other than space and tab are not allowed in values
        value.forEachIndexed { index, ch ->
            if (ch != ' ' && ch != '\t' && ch < ' ') {
                throw InvalidHeaderValueException(value, index)
            }
        }
    }

    fun build(): Headers = HeadersImpl(namesAndValues)
}
