/*
 * Discards any throwable it receives, with no logging or rethrow.
 */
package co.vellezo.offerwall

internal object ImpressionErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {}
}
