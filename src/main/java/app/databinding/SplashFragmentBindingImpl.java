/*
 * Maps the splash layout into LoadingSplashBinding, with slot 5 as the progress bar and slot 4 as
 * the loading text. The binding cycle is empty: the constructor and invalidateAll() set bit 1, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.utils.widget.CustomSeekbarSplash;

public final class SplashFragmentBindingImpl extends LoadingSplashBinding {

    /**
     * Every mapped view here is id-based, so slots 1 to 6 come from this map and slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guidelineCenter, 1);
        viewIdMap.put(R.id.imgLauncher, 2);
        viewIdMap.put(R.id.guideline, 3);
        viewIdMap.put(R.id.tv_loading, 4);
        viewIdMap.put(R.id.load_file, 5);
        viewIdMap.put(R.id.tv_ads, 6);
    }

    public SplashFragmentBindingImpl(View view) {
        this(view, mapBindings(null, view, 7, null, viewIdMap));
    }

    private SplashFragmentBindingImpl(View view, Object[] bindings) {
        // load_file must be a CustomSeekbarSplash and tv_loading a TextView, or the casts throw
        // ClassCastException.
        super(view, (CustomSeekbarSplash) bindings[5], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 marks one pending pass; executeBindings() only clears it because nothing is
            // bound here.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
