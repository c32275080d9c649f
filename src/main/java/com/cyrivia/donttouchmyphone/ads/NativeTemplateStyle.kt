package com.cyrivia.donttouchmyphone.ads

/**
 * How a TemplateView dresses its native ad; the app uses the template's own look.
 */
class NativeTemplateStyle private constructor() {
    class Builder {
        fun build() = NativeTemplateStyle()
    }
}
