/*
 * A two-argument Kotlin function object that holds a list. Each invoke() casts its first argument
 * to String and its second to Integer, passes a task built from the code 15, the Integer and the
 * list to Utility.runOnNonUiThread(), and returns Unit.
 */
package app.tracking;

import kotlin.jvm.internal.Lambda;

import com.facebook.internal.Utility;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListEventHandler extends Lambda implements Function2 {
    public final List items;

    public ListEventHandler(List items) {
        // The 2 passed to Lambda is the arity, matching Function2 and the two parameters of
        // invoke().
        super(2);
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the arguments are not a String and an Integer.
        String str = (String) p1;
        Integer num = (Integer) p2;
        Utility.runOnNonUiThread(new com.applovin.impl.sdk.nativeAd.e_2(15, num, this.items));
        return Unit.INSTANCE;
    }
}
