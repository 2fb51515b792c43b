package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the data-binding compiler normally generates
 * it. It chains to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galvinia.patientportal.DataBinderMapperImpl());
    }
}
