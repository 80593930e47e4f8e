/*
 * Field state recording why a field is invalid, with a default cause.
 */
package unnamed

data class NotValidFieldState(@JvmField val cause: EmailStatus = EmailStatus.DEFAULT) : FieldState()
