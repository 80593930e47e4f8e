/*
 * Defines an abstract package fragment tied to a module and a package name. It fixes the visitor
 * dispatch and a constant xv5 value, and uses a readable "package … of …" string for toString.
 */
package unnamed

abstract class ModulePackageFragment(
    module: bp3,
    private val fqName: rw1
) : l01(module, jg.a.b_3, fqName.h(), xv5.a), i74 {

    private val description = "package $fqName of $module"

    final override fun c_4(): bp3 = super.c_4() as bp3

    final override fun e(): rw1 = fqName

    final override fun <R, D> e0(visitor: m01<R, D>, data: D): R = visitor.g(this, data)

    override fun p(): xv5 = xv5.a

    override fun toString(): String = description
}
