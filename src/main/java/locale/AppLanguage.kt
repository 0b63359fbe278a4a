/*
 * Each constant pairs a flag, a language code and the language's name written in that language;
 * values() returns them in declaration order, ENGLISH first.
 */
package locale

import com.melbenex.dumpster.wondershare.easeus.R

/**
 * The languages the app offers: flag drawable, language code for App.setLanguage, display name.
 */
enum class AppLanguage(val icFlag: Int, val countryCode: String, val countryName: String) {
    ENGLISH(R.drawable.ic_flag_en, "en", "English"),
    FRENCH(R.drawable.ic_flag_fr, "fr", "Français"),
    SPANISH(R.drawable.ic_flag_es, "es", "Español"),
    GERMAN(R.drawable.ic_flag_de, "de", "Deutsch"),
    PORTUGUESE(R.drawable.ic_flag_pt, "pt", "Português"),
    VIETNAMESE(R.drawable.ic_flag_vi, "vi", "Tiếng Việt")
}
