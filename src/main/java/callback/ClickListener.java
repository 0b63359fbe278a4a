/*
 * Forwards a view click to its ClickCallback with a fixed source id, ignoring the View argument.
 */
package callback;

import android.view.View;

/**
 * A view's click listener that hands the click on to a binding with the view's source id.
 */
public final class ClickListener implements View.OnClickListener {
    public final int sourceId;
    public final int kind;
    public final ClickCallback callback;

    public ClickListener(int sourceId, int kind, ClickCallback callback) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The callback chooses its action from sourceId alone.
        callback.onClick(sourceId);
    }
}
