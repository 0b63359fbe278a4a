/*
 * Entries are lower case without the dot, matching what DialogUtils.getFileExtension returns;
 * @JvmField exposes each list to Java as a static field.
 */
package mediatypes

/**
 * Lower-case extensions of the files each scan keeps.
 */
object MediaFileTypes {
    @JvmField
    val imageExtensions = listOf("png", "gif", "bmp", "webp", "tiff", "jpg", "jpeg")

    @JvmField
    val videoExtensions = listOf("mp4", "webm", "avi", "mpeg", "3gp", "mov", "mkv")

    @JvmField
    val audioExtensions = listOf("wav", "mp3", "ogg", "wma", "aac", "flac")

    @JvmField
    val documentExtensions =
        listOf("csv", "pdf", "rtf", "txt", "doc", "docx", "odt", "xls", "xlsx", "html", "xml", "ppt", "pptx")
}
