/*
 * Declares the views of one folder card, a card, an inner list and two texts, and keeps the
 * DocumentFolder it shows, for a subclass to map and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder;

public abstract class FolderItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final RecyclerView recyclerView;

    public final TextView nameText;

    public final TextView countText;

    /**
     * Passed to the superclass as the local field count; zero means no field is observed.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public FolderItemBinding(View view,
                             CardView cardView,
                             RecyclerView recyclerView,
                             TextView nameText,
                             TextView countText) {
        super(null, view, LOCAL_FIELD_COUNT);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.countText = countText;
    }

    /**
     * Stored by the subclass's setFolder(); getFolder() returns null until it is set.
     */
    protected DocumentFolder mFolder;

    public DocumentFolder getFolder() {
        return mFolder;
    }

    public abstract void setFolder(DocumentFolder folder);
}
