/*
 * Returns a suspend block passing u58.c an mz3 built from scrollPriority, owner.c, owner.b and
 * block.
 */
package unnamed

fun priorityScrollBlock(
    owner: jf1,
    scrollPriority: hz3,
    block: suspend (Any?) -> Any?,
): suspend t31.() -> Unit = {
    val mutator = owner.c
    val scope = owner.b
    u58.c(mz3(scrollPriority, mutator, gf1(owner, block, null), scope, null))
}
