/*
 * Returns a suspend block passing ni(2, owner) to owner.d.a.
 */
package unnamed

fun collectFlowBlock(owner: pj5): suspend t31.() -> Unit = {
    owner.d.a(ni(2, owner))
}
