/*
 * Load failure message; toString names the runtime class, including any subclass.
 */
package droom.daro.core.model

open class DaroAdLoadError(val message: String) {
    override fun toString() = "${javaClass.simpleName}($message)"
}
