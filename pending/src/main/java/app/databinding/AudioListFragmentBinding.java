package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AudioListFragmentBinding extends androidx.databinding.n_2 {
    public final CheckBox checkBox;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView titleText;

    public AudioListFragmentBinding(View view, CheckBox checkBox, RecyclerView recyclerView,
                                    MaterialToolbar toolbar, TextView titleText) {
        // Count 0 means the superclass tracks no field for this binding.
        super(view, 0, null);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Assigned after construction, so it is null until a caller sets it.
     */
    public AudioListViewModel viewModel;
}
