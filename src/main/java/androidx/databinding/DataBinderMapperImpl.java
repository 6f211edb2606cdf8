package androidx.databinding;

/**
 * The app-level mapper that the Android Gradle plugin generates and that DataBindingUtil
 * instantiates; it hands every layout lookup to the app module's mapper, which collects the
 * commcount and calmeto mappers in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvotix.app.DataBinderMapperImpl());
    }
}
