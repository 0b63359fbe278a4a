/*
 * Static helpers that binding classes call to push values into views: visibility, Glide image
 * loading, enabled state, and file-type icons and titles.
 */
package adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import model.FileType

/**
 * What the bindings do to views beyond setting texts.
 */
object BindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // false uses GONE rather than INVISIBLE, so the hidden view gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the picture (or a video's frame) of the file at this path. */
    @JvmStatic
    fun loadImage(path: String?, view: ImageView) {
        Glide.with(view).load(path).into(view)
    }

    /** A continue button can be used only once the permission is granted. */
    @JvmStatic
    fun bindPermissionGranted(view: TextView, granted: Boolean) {
        view.isEnabled = granted
        // A disabled button is drawn at half opacity: granted false gives alpha 0.5, and true
        // restores 1.
        view.alpha = if (granted) 1f else 0.5f
    }

    /** The picture of a file type (FileType ordinal) on the scan screens. */
    @JvmStatic
    fun setFileTypeIcon(view: ImageView, fileTypeOrdinal: Int) {
        view.setImageResource(FileType.getFileTypeIcon(fileTypeOrdinal, ""))
    }

    /** The toolbar title naming a file type (FileType ordinal). */
    @JvmStatic
    fun setFileTypeTitle(toolbar: MaterialToolbar, fileTypeOrdinal: Int) {
        // The ordinal indexes FileType.values() directly, so a value outside the enum's range
        // throws ArrayIndexOutOfBoundsException.
        toolbar.setTitle(FileType.values()[fileTypeOrdinal].titleRes)
    }
}
