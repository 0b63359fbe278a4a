package app.tracking;

import kotlin.jvm.internal.Lambda;

import com.facebook.internal.Utility;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback; casts its arguments to String and Integer, so arguments of any other type
 * throw ClassCastException.
 */
public final class ListEventHandler extends Lambda implements Function2 {
    public final List $items;

    public ListEventHandler(List list) {
        super(2);
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Integer num = (Integer) obj2;
        Utility.runOnNonUiThread(new com.applovin.impl.sdk.nativeAd.e_2(15, num, this.$items));
        return Unit.INSTANCE;
    }
}
