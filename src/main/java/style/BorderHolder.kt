package style

/** The look of a native ad template: the colour of its call-to-action (backgroundCta, also read as color). */
class BorderHolder {
    var backgroundCta: String? = null
    val color: String?
        get() = backgroundCta
}
