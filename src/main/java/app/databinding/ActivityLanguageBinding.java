/*
 * Holds the language screen's views and wires only one behavior, the footer click. It declares no
 * bindable variables, so setVariable rejects every id and executeBindings just clears the dirty
 * flag. The footer listener reads viewModel when clicked, so a click before a view model is set
 * does nothing, and a view model set later still takes effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;

/**
 * Binding of activity_language: the footer's click hands on to viewModel.openMainActivity().
 */
public final class ActivityLanguageBinding extends LanguageBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerView, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.reLanguage, 3);
        viewIdMap.put(R.id.footerView, 4);
    }

    public ActivityLanguageBinding(View view) {
        // There are 5 slots: the root at 0 plus the four ids mapped to 1 to 4 above.
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private ActivityLanguageBinding(View view, Object[] bindings) {
        super(view, (View) bindings[1], (FrameLayout) bindings[2], (RecyclerView) bindings[3], (View) bindings[4]);
        footerView.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.openMainActivity();
            }
        });
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirtyFlags begins at -1; this sets it to 1, so hasPendingBindings reports work until
            // executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
