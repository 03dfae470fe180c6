package androidx.databinding;

/**
 * The app's mapper, as the data-binding compiler would generate it: DataBindingUtil looks up
 * layouts here, and this hands them to app.api.LayoutDataBinderMapper (and its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.api.LayoutDataBinderMapper());
    }
}
