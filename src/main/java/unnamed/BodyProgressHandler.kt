package unnamed

/**
 * Wraps the content in an [ObservableBody] when the request carries a progress callback;
 * otherwise the content is left unchanged.
 */
internal class BodyProgressHandler {
    suspend operator fun invoke(pipeline: ContextualHandler<ObservableBody>, content: Any) {
        val progressSub = (pipeline.context as HttpRequestState).attributes.getOrNull(progressListenerKey) ?: return
        // content must be a Payload; any other type throws ClassCastException.
        pipeline.transformSubject(ObservableBody(content as Payload, (pipeline.context as HttpRequestState).executionContext, progressSub))
    }
}
