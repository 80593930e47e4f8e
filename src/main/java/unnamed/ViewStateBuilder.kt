/*
 * Abstract fluent builder whose setters each return a builder, and which returns itself as its own
 * builder.
 */
package unnamed

abstract class ViewStateBuilder : SimpleKotlinType() {

    final override fun asBuilder(): ViewStateBuilder = this

    abstract fun setOnline(online: Boolean): ViewStateBuilder

    abstract fun setState(state: ViewState): ViewStateBuilder

    abstract fun setAction(action: ViewAction): ViewStateBuilder
}
