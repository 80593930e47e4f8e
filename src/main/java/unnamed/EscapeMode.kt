/*
 * Escapes strings either not at all or by entity-encoding angle brackets.
 */
package unnamed

enum class EscapeMode {
    PLAIN {
        override fun escape(string: String) = string
    },

    HTML {
        override fun escape(string: String) = string.replace("<", "&lt;").replace(">", "&gt;")
    };

    abstract fun escape(string: String): String
}
