/*
 * Abstract binding base for the storage detail screen. It holds the image, frame, root layout,
 * seek bar, six count and usage texts, and a divider, all fixed at construction. The view model
 * lives in a protected field that subclasses set through setViewModel. getViewModel returns that
 * field unchanged, and it is null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailViewModel;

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
    /**
     * The view fields are final, so the views a subclass passes in stay fixed for the binding's
     * life; only the view model can change.
     */
    public final TextView tvAudiosCount;
    public final TextView tvDocumentsCount;
    public final TextView tvAllFile;
    public final TextView tvImagesCount;
    public final TextView tvStorageUsage;
    public final TextView tvVideosCount;

    /**
     * Arguments bind by position. The six TextViews go to tvAudiosCount, tvDocumentsCount,
     * tvAllFile, tvImagesCount, tvStorageUsage and tvVideosCount in that order, and divider comes
     * last. Swapping two TextView arguments still compiles but puts values in the wrong views.
     */
    public StorageDetailBinding(View view, ImageView imageView, FrameLayout frameLayout, ConstraintLayout rootLayout, AppCompatSeekBar seekBar, TextView tvAudiosCount, TextView tvDocumentsCount, TextView tvAllFile, TextView tvImagesCount, TextView tvStorageUsage, TextView tvVideosCount, View divider) {
        // Passes a null binding component to super and reserves one observable local field slot
        // for a subclass.
        super(null, view, 1);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.tvAudiosCount = tvAudiosCount;
        this.tvDocumentsCount = tvDocumentsCount;
        this.tvAllFile = tvAllFile;
        this.tvImagesCount = tvImagesCount;
        this.tvStorageUsage = tvStorageUsage;
        this.tvVideosCount = tvVideosCount;
        this.divider = divider;
    }
}
