package unnamed

/**
 * A yes/no entry of the user info the support chat shows the agents.
 */
interface DemoSessionSource : StringFlowSource<Boolean>

typealias DemoSessionFlow = DemoSessionSource
