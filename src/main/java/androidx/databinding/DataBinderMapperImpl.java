/*
 * Routes every binding lookup to flc.ast's mapper, which is added once when this merged mapper is
 * constructed.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks for, as the data-binding compiler would make it: it hands on to
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
