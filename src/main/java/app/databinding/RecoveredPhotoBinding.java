/*
 * Base binding for the recovered photos screen. It holds a RecyclerView grid with a select
 * checkbox, empty text and divider, plus the RecoveredPhotoViewModel stored through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoViewModel;

/**
 * Holds the recovered photo grid with selectCheckBox, emptyText and a divider. This class never
 * reads viewModel; the subclass does.
 */
public abstract class RecoveredPhotoBinding extends ViewDataBinding {

  protected RecoveredPhotoViewModel viewModel;

  public RecoveredPhotoViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(RecoveredPhotoViewModel viewModel);

  public final CheckBox selectCheckBox;

  public final RecyclerView recyclerRecovered;

  public final TextView emptyText;

  public final View divider;

  public RecoveredPhotoBinding(View root, CheckBox selectCheckBox, RecyclerView recyclerRecovered,
      TextView emptyText, View divider) {
    // One observed slot, as in the other screen bindings whose subclass registers uiState in slot
    // 0.
    super(null, root, 1);
    this.selectCheckBox = selectCheckBox;
    this.recyclerRecovered = recyclerRecovered;
    this.emptyText = emptyText;
    this.divider = divider;
  }
}
