package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailViewModel;

/**
 * Views of the storage detail screen.
 */
public abstract class StorageDetailBinding extends ViewDataBinding {
    public final View divider;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatSeekBar seekBar;
    protected StorageDetailViewModel viewModel;

    public StorageDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(StorageDetailViewModel viewModel);
    public final TextView titleView;
    public final TextView durationView;
    public final TextView positionView;
    public final TextView sizeView;
    public final TextView dateView;
    public final TextView fileNameView;

    /**
     * Arguments bind by position. The six TextViews go to title, duration, position, size, date
     * and fileName in that order, and divider comes last. Swapping two TextView arguments still
     * compiles but puts values in the wrong views.
     */
    public StorageDetailBinding(View view, ImageView imageView, FrameLayout frameLayout, ConstraintLayout rootLayout, AppCompatSeekBar seekBar, TextView titleView, TextView durationView, TextView positionView, TextView sizeView, TextView dateView, TextView fileNameView, View divider) {
        super(null, view, 1);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.titleView = titleView;
        this.durationView = durationView;
        this.positionView = positionView;
        this.sizeView = sizeView;
        this.dateView = dateView;
        this.fileNameView = fileNameView;
        this.divider = divider;
    }
}
