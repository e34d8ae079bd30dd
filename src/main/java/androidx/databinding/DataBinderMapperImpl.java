/*
 * Registers the binding mappers of nine modules with MergedDataBinderMapper. That class asks them
 * in turn whenever a layout id or BR id must be resolved, and it also pulls in the dependency
 * mappers each one returns from collectDependencies.
 */
package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads by this name: it merges every module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ellarix.common.DataBinderMapperImpl());
    addMapper(new com.ellarix.login.DataBinderMapperImpl());
    addMapper(new com.ellarix.main.DataBinderMapperImpl());
    addMapper(new com.ellarix.home.DataBinderMapperImpl());
    addMapper(new com.ellarix.course.DataBinderMapperImpl());
    addMapper(new com.ellarix.indoor.DataBinderMapperImpl());
    addMapper(new com.ellarix.outdoor.DataBinderMapperImpl());
    addMapper(new com.ellarix.feed.DataBinderMapperImpl());
    addMapper(new com.example.module_me.DataBinderMapperImpl());
  }
}
