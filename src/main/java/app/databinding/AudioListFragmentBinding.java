package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AudioListFragmentBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final RecyclerView recyclerVideos;
    public final MaterialToolbar toolbar;
    public final TextView titleText;

    public AudioListFragmentBinding(View view, CheckBox checkBox, RecyclerView recyclerVideos,
                                    MaterialToolbar toolbar, TextView titleText) {
        // Count 0 means the superclass tracks no field for this binding.
        super(null, view, 0);
        this.checkBox = checkBox;
        this.recyclerVideos = recyclerVideos;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Assigned after construction, so it is null until a caller sets it.
     */
    protected AudioListViewModel viewModel;

    public AudioListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AudioListViewModel viewModel);
}
