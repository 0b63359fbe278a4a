/*
 * Abstract binding for the recovered-video screen. It holds a checkbox, the recovered-items
 * RecyclerView and an empty-state text view, plus a RecoveredVideoViewModel. The single local slot
 * reserved here is slot 0, which RecoveredVideoBinding uses to watch the view model's UI-state
 * flow.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoViewModel;

public abstract class RecoveredVideoBaseBinding extends ViewDataBinding {

    public final CheckBox checkbox;

    public final TextView emptyText;

    public final RecyclerView recyclerRecovered;

    /**
     * Null until assigned. RecoveredVideoBinding's executeBindings() treats a null view model as
     * having data (hasData true).
     */
    protected RecoveredVideoViewModel viewModel;

    public RecoveredVideoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * RecoveredVideoBinding implements this by storing the model, setting dirty bit 2 and
     * requesting a rebind.
     */
    public abstract void setViewModel(RecoveredVideoViewModel viewModel);

    public RecoveredVideoBaseBinding(View view, CheckBox checkbox, RecyclerView recyclerRecovered, TextView emptyText) {
        // The 1 is the count of local observed-field slots, and slot 0 is the one
        // RecoveredVideoBinding registers.
        super(null, view, 1);
        this.checkbox = checkbox;
        this.recyclerRecovered = recyclerRecovered;
        this.emptyText = emptyText;
    }
}
