/*
 * Holds the video-list layout's views and its VideoListViewModel. A subclass implements
 * setViewModel and the binding. This class stores the views from its constructor and passes zero
 * observed fields to ViewDataBinding, so no LiveData is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class VideoListBaseBinding extends ViewDataBinding {

    public final CheckBox selectAllCheckBox;

    public final RecyclerView recyclerVideos;

    /**
     * Protected and assigned only through the subclass's setViewModel; may be null.
     */
    protected VideoListViewModel mViewModel;

    public VideoListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VideoListViewModel viewModel);

    public final MaterialToolbar toolbar;

    public final TextView recoverText;

    public VideoListBaseBinding(View view, CheckBox selectAllCheckBox, RecyclerView recyclerVideos, MaterialToolbar toolbar, TextView recoverText) {
        super(null, view, 0);
        this.selectAllCheckBox = selectAllCheckBox;
        this.recyclerVideos = recyclerVideos;
        this.toolbar = toolbar;
        this.recoverText = recoverText;
    }
}
