/*
 * Abstract binding for a document list item. It holds an image view and name and size text views,
 * passed in by position, plus a MediaDocument variable. Storing and applying that variable is left
 * to the subclass's setDocument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument;

public abstract class DocumentItemBaseBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below rather than inline.
     */
    public static final int VIEW_TYPE;

    protected MediaDocument mDocument;

    /**
     * Returns whatever the subclass last stored in mDocument, or null before that.
     */
    public MediaDocument getDocument() {
        return mDocument;
    }

    public abstract void setDocument(MediaDocument document);

    public final ImageView imgDocument;

    public final TextView nameText;

    public final TextView sizeText;

    static {
        VIEW_TYPE = 0;
    }

    public DocumentItemBaseBinding(View view, ImageView imgDocument, TextView nameText, TextView sizeText) {
        // No DataBindingComponent is passed, and the 0 reserves no local slots for observed
        // fields.
        super(null, view, 0);
        this.imgDocument = imgDocument;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
