/*
 * Keeps final references to an audio folder card's root view, its inner card and its text views.
 * The constructor assigns them all once, and they never change afterwards.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_folder_audio (a plain view binding, filled by audiofolder.FolderViewHolder).
 */
public final class ItemFolderAudioBinding implements ViewBinding {
    private final CardView rootView;

    public final CardView cardFolder;

    public final TextView textFileSize;

    public final TextView tvAudioName;

    public final TextView tvBucketName;

    public final TextView tvFileCount;

    public final TextView tvModifiedAt;

    /**
     * Only stores its arguments; it neither looks up views nor checks them for null, so the caller
     * must pass the views of the inflated layout.
     */
    public ItemFolderAudioBinding(CardView rootView, CardView cardFolder, TextView textFileSize,
            TextView tvAudioName, TextView tvBucketName, TextView tvFileCount, TextView tvModifiedAt) {
        this.rootView = rootView;
        this.cardFolder = cardFolder;
        this.textFileSize = textFileSize;
        this.tvAudioName = tvAudioName;
        this.tvBucketName = tvBucketName;
        this.tvFileCount = tvFileCount;
        this.tvModifiedAt = tvModifiedAt;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        // Returns rootView, not cardFolder; the two CardViews come in as separate arguments.
        return rootView;
    }
}
