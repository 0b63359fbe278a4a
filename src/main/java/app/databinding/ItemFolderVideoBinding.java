/*
 * Holds final references to a video folder card's root, its inner card, a nested RecyclerView and
 * two text views. The constructor assigns them once, and they never change afterwards.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_folder_video (a plain view binding, filled by videofolder.FolderViewHolder).
 */
public final class ItemFolderVideoBinding implements ViewBinding {
    private final CardView rootView;

    public final CardView cardView;

    public final RecyclerView recyclerVideo;

    public final TextView tvFolderName;

    public final TextView tvTotalVideo;

    public ItemFolderVideoBinding(CardView rootView, CardView cardView, RecyclerView recyclerVideo,
            TextView tvFolderName, TextView tvTotalVideo) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.recyclerVideo = recyclerVideo;
        this.tvFolderName = tvFolderName;
        this.tvTotalVideo = tvTotalVideo;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        // Returns rootView, which is passed separately from cardView, so the two need not be the
        // same object.
        return rootView;
    }
}
