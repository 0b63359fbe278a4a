/*
 * Declares the views of one document row and keeps the MediaDocument it shows. A subclass maps the
 * views and implements setDocument() to store the document and mark it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument;

public abstract class DocumentItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final ImageView imgDocument;

    public final TextView fileNameView;

    public final TextView sizeView;

    /**
     * Passed to the superclass as the count; zero matches a subclass whose onFieldChange() tracks no field.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public DocumentItemBinding(View view,
                               CheckBox checkBox,
                               ImageView imgDocument,
                               TextView fileNameView,
                               TextView sizeView) {
        super(null, view, LOCAL_FIELD_COUNT);
        this.checkBox = checkBox;
        this.imgDocument = imgDocument;
        this.fileNameView = fileNameView;
        this.sizeView = sizeView;
    }

    /**
     * Set by setDocument(); while it is null, the subclass writes null into the row's name and
     * date texts.
     */
    protected MediaDocument mDocument;

    public MediaDocument getDocument() {
        return mDocument;
    }

    /**
     * Implementations store the document and request a pass that rereads it.
     */
    public abstract void setDocument(MediaDocument document);
}
