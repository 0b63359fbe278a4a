package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for the audio folder screen; the subclass reads the view model when binding and on retry
 * clicks.
 */
public abstract class AudioFolderFragmentBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView emptyImage;
    public final ImageView folderIcon;
    public final RecyclerView folderList;
    public final MaterialToolbar toolbar;
    public final TextView totalFileText;
    public final TextView totalFolderText;
    public final TextView titleText;
    public final TextView emptyText;
    public final TextView retryText;
    public final View footerView;

    public AudioFolderFragmentBinding(View view, FrameLayout frameLayout, ImageView emptyImage, ImageView folderIcon, RecyclerView folderList,
                                      MaterialToolbar toolbar, TextView totalFileText, TextView totalFolderText, TextView titleText,
                                      TextView emptyText, TextView retryText, View footerView) {
        // Count 1 matches the single field the subclass handles in onFieldChange(), local field 0.
        super(null, view, 1);
        this.frameLayout = frameLayout;
        this.emptyImage = emptyImage;
        this.folderIcon = folderIcon;
        this.folderList = folderList;
        this.toolbar = toolbar;
        this.totalFileText = totalFileText;
        this.totalFolderText = totalFolderText;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.retryText = retryText;
        this.footerView = footerView;
    }

    /**
     * Null until a caller sets it; while it is null, binding shows the default state and retry
     * clicks do nothing.
     */
    protected AudioFolderViewModel viewModel;

    public AudioFolderViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AudioFolderViewModel viewModel);

}
