package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the video-list views. super gets 0 observed fields, and VideoListBinding declines every
 * change report.
 */
public abstract class VideoListBaseBinding extends androidx.databinding.n_2 {

    public final CheckBox checkboxSelectAll;

    public final RecyclerView recyclerVideos;

    public VideoListViewModel mViewModel;

    public final MaterialToolbar toolbar;

    public final TextView textRecover;

    public VideoListBaseBinding(View view, CheckBox checkBox, RecyclerView recyclerView, MaterialToolbar materialToolbar, TextView textView) {
        super(view, 0, null);
        this.checkboxSelectAll = checkBox;
        this.recyclerVideos = recyclerView;
        this.toolbar = materialToolbar;
        this.textRecover = textView;
    }
}
