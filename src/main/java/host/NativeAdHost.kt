/*
 * Lets ad code reach a screen's context and its IntroBaseBinding without knowing the screen's
 * class.
 */
package host

import android.content.Context
import app.databinding.IntroBaseBinding

/**
 * A screen that shows a native ad in its binding's ad container.
 */
interface NativeAdHost {
    val context: Context
    val binding: IntroBaseBinding
}
