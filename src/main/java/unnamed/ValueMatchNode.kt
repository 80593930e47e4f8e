package unnamed

// Lets the node be added only while the owner still holds the expected state.
class ValueMatchNode(
    dag: LinkedNode,
    private val owner: JobCore,
    private val expected: Any?
) : LinkedNode.ConditionalOp(dag) {

    /**
     * Identity is compared, not equality; a still-matching state yields null.
     */
    override fun resolve(affected: LinkedNode) =
        ConditionConstants.CONDITION_FALSE
            .takeIf { owner.state() !== expected }
}
