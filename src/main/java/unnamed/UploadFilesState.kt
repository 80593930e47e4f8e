/*
 * Holds upload files keyed by string, empty by default.
 */
package unnamed

data class UploadFilesState(val files: Map<String, UploadFile> = emptyMap())
