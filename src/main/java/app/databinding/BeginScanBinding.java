/*
 * Abstract binding base for the begin scan screen. It holds the frame, image and toolbar views,
 * plus one local field slot that a subclass can observe.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the begin scan screen. viewModel changes through setViewModel, while the views are fixed
 * at construction.
 */
public abstract class BeginScanBinding extends ViewDataBinding {
    protected BeginScanViewModel viewModel;

    public BeginScanViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BeginScanViewModel viewModel);

    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final MaterialToolbar toolbar;

    public BeginScanBinding(View view, FrameLayout frameLayout, ImageView imageView, MaterialToolbar toolbar) {
        // The null is the binding component, and 1 is the number of observable local fields
        // reserved for a subclass.
        super(null, view, 1);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
