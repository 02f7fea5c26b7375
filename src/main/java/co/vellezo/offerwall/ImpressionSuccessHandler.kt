/*
 * Accepts the Unit result and does nothing, changing no state.
 */
package co.vellezo.offerwall

internal object ImpressionSuccessHandler : (Unit) -> Unit {

    override fun invoke(p1: Unit) {}
}
