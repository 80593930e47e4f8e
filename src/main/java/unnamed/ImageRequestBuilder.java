/*
 * Ties the transcoding request builder's self type to this class and adds nothing else.
 */
package unnamed;

public final class ImageRequestBuilder<TranscodeType>
        extends TranscodingRequestBuilder<ImageRequestBuilder<TranscodeType>, TranscodeType> {
}
