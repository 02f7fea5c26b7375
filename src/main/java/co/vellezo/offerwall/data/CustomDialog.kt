package co.vellezo.offerwall.data

/**
 * A dialog the server asks the detail screen to show instead of its own error message.
 */
data class CustomDialog(
    val message: String = "",
    val positiveButton: String = "확인",
    val positiveCallbackUrl: String? = null
)
