package co.vellezo.offerwall

/**
 * value is what is stored and sent to the server.
 */
enum class Gender(val value: String) {
    UNKNOWN("u"),
    MALE("m"),
    FEMALE("f");

    companion object {
        fun fromValue(value: String): Gender? = values().firstOrNull { it.value == value }
    }
}
