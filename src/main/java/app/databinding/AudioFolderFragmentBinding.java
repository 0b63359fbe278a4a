/*
 * Declares the view fields and the view-model slot of the audio-folder screen binding. A subclass
 * passes the views in from its mapped slots and implements setViewModel() to store the model and
 * mark it dirty. The view fields are final and set once here; viewModel is protected, so the
 * subclass writes it directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AudioFolderFragmentBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView folderArrow;
    public final ImageView emptyImage;
    public final RecyclerView folderList;
    public final MaterialToolbar toolbar;
    public final TextView totalFileText;
    public final TextView totalFolderText;
    public final TextView emptyText;
    public final TextView titleText;
    public final TextView retryText;
    public final View divider;

    /**
     * Views arrive in the order the subclass reads them from its slot array; the root view goes
     * only to the superclass.
     */
    public AudioFolderFragmentBinding(View view, FrameLayout frameLayout, ImageView folderArrow, ImageView emptyImage, RecyclerView folderList,
                                      MaterialToolbar toolbar, TextView totalFileText, TextView totalFolderText, TextView emptyText,
                                      TextView titleText, TextView retryText, View divider) {
        // Count 1 matches the single field the subclass handles in onFieldChange(), local field 0.
        super(null, view, 1);
        this.frameLayout = frameLayout;
        this.folderArrow = folderArrow;
        this.emptyImage = emptyImage;
        this.folderList = folderList;
        this.toolbar = toolbar;
        this.totalFileText = totalFileText;
        this.totalFolderText = totalFolderText;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.retryText = retryText;
        this.divider = divider;
    }

    /**
     * Null until setViewModel() runs; the subclass treats null as no state when binding and
     * ignores clicks while it is null.
     */
    protected AudioFolderViewModel viewModel;

    public AudioFolderViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model in viewModel and set a dirty bit so the next pass reads it.
     */
    public abstract void setViewModel(AudioFolderViewModel viewModel);

}
