/*
 * Registers the app package's binder mapper, so data-binding lookups reach the app's layout
 * bindings.
 */
package androidx.databinding;

/** DataBindingUtil instantiates exactly this class; the data-binding compiler normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melbenex.dumpster.wondershare.easeus.DataBinderMapperImpl());
    }
}
