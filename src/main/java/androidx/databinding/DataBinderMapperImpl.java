package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. The data binding compiler would write it; here
 * it is written by hand and adds the app's mapper, which brings in the libraries' mappers through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * DataBindingUtil creates this class by name, so the constructor must take no arguments.
     */
    DataBinderMapperImpl() {
        addMapper(new bd.com.evaly.efoodmerchant.DataBinderMapperImpl());
    }
}
