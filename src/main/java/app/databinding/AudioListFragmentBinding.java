/*
 * Holds the audio-list screen's views and an AudioListViewModel slot, for a subclass to fill and
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AudioListFragmentBinding extends ViewDataBinding {
    public final CheckBox selectAllCheckBox;
    public final RecyclerView recyclerVideos;
    public final MaterialToolbar toolbar;
    public final TextView recoverText;

    public AudioListFragmentBinding(View view, CheckBox selectAllCheckBox, RecyclerView recyclerVideos,
                                    MaterialToolbar toolbar, TextView recoverText) {
        // Zero local fields, so this binding observes nothing for changes.
        super(null, view, 0);
        this.selectAllCheckBox = selectAllCheckBox;
        this.recyclerVideos = recyclerVideos;
        this.toolbar = toolbar;
        this.recoverText = recoverText;
    }

    protected AudioListViewModel viewModel;

    public AudioListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left to the subclass, which decides how the stored model reaches the views.
     */
    public abstract void setViewModel(AudioListViewModel viewModel);
}
