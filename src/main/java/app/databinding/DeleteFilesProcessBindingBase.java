/*
 * Holds the delete progress screen's root layout, progress indicator and progress text, plus the
 * DeleteFilesProcessViewModel. The subclass's setViewModel stores the model and schedules a
 * rebind, and getViewModel returns what was last set, or null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class DeleteFilesProcessBindingBase extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final CircularProgressIndicator progressIndicator;

    public final TextView progressText;

    protected DeleteFilesProcessViewModel viewModel;

    public DeleteFilesProcessViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DeleteFilesProcessViewModel viewModel);

    public DeleteFilesProcessBindingBase(View view, ConstraintLayout rootLayout, CircularProgressIndicator progressIndicator, TextView progressText) {
        // The 1 reserves one local field id, which the subclass uses to observe the view model's
        // UI state LiveData.
        super(null, view, 1);
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.progressText = progressText;
    }

}
