package unnamed

/**
 * What a form field's check found: DefaultHolder when the field is fine (or not to be flagged
 * yet), NotValidFieldState with its cause when it is not.
 */
abstract class FieldState

// Other names the callers give the same states.
typealias ValidationResult = FieldState
typealias EmailValidation = FieldState
typealias InvalidFieldState = NotValidFieldState
