package unnamed

/**
 * A bet record to store on our server. The backend API answers it with OtherError: the server has
 * no such call.
 */
class CommonAddRecordRequest
