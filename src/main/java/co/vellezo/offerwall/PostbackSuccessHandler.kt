/*
 * Passes the Unit result on by invoking the optional onSuccess callback, if set.
 */
package co.vellezo.offerwall

internal class PostbackSuccessHandler(
    private val onSuccess: (() -> Unit)?
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        onSuccess?.invoke()
    }
}
