/*
 * Holds final references to a photo folder card's root, its inner card, a nested RecyclerView and
 * two text views. The constructor sets them all once, and nothing here changes them afterwards.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_folder_photo (a plain view binding, filled by photofolder.FolderViewHolder).
 */
public final class FolderPhotoItemBinding implements ViewBinding {
    private final CardView rootView;

    public final CardView cardRoot;

    public final RecyclerView recyclerPhoto;

    public final TextView tvFolderName;

    public final TextView tvTotalImage;

    public FolderPhotoItemBinding(CardView rootView, CardView cardRoot, RecyclerView recyclerPhoto,
            TextView tvFolderName, TextView tvTotalImage) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.recyclerPhoto = recyclerPhoto;
        this.tvFolderName = tvFolderName;
        this.tvTotalImage = tvTotalImage;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        // Returns the private rootView rather than cardRoot. The two are separate constructor
        // arguments, so nothing here requires them to be the same view.
        return rootView;
    }
}
