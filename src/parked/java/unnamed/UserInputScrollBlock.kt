/*
 * Returns a suspend block calling owner.R.e with hz3.UserInput and ge5(scrollAmount).
 */
package unnamed

fun userInputScrollBlock(owner: me5, scrollAmount: Long): suspend t31.() -> Unit = {
    owner.R.e(hz3.UserInput, ge5(scrollAmount, null))
}
