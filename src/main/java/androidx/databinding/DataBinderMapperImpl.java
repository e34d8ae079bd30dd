package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads by this name: it merges every module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ellarix.common.DataBinderMapperImpl());
    addMapper(new com.ellarix.login.DataBinderMapperImpl());
  }
}
