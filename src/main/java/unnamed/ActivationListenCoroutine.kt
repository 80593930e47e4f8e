package unnamed

// Collects the state flow; this never returns normally.
suspend fun startListenForActivation(viewModel: PlatformViewModelBase) {
    // One collector instance handles every emission of stepsFlow for this viewModel.
    viewModel.stepsProvider.stepsFlow.collect(ActivationCollector(viewModel))
}
