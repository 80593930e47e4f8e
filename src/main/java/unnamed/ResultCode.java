/*
 * Fixed set of six result values, declared with Success first.
 */
package unnamed;

public enum ResultCode {
    Success,
    BadParam,
    OutOfRangeStartIndex,
    OutOfRangeEndIndex,
    AllocErr,
    InternalError;

    ResultCode() {
    }
}
