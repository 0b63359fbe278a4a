/*
 * Base binding for the recovered files list. It holds a RecyclerView plus a select checkbox and
 * select-all text, and keeps the RecoveredFilesViewModel that the subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesViewModel;

public abstract class RecoveredFilesBinding extends ViewDataBinding {

  protected RecoveredFilesViewModel viewModel;

  public RecoveredFilesViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(RecoveredFilesViewModel viewModel);

  public final CheckBox selectCheckBox;

  public final RecyclerView recyclerRecovered;

  public final TextView selectAllText;

  public RecoveredFilesBinding(View root, CheckBox selectCheckBox, RecyclerView recyclerRecovered,
      TextView selectAllText) {
    // One observed slot, which the subclass uses for the uiState flow.
    super(null, root, 1);
    this.selectCheckBox = selectCheckBox;
    this.recyclerRecovered = recyclerRecovered;
    this.selectAllText = selectAllText;
  }
}
