package androidx.databinding;

/** What the data binding compiler generates: DataBindingUtil loads this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper lists the adapters' mapper in collectDependencies, so addMapper adds both.
        addMapper(new com.pelnenia.mj.DataBinderMapperImpl());
    }
}
