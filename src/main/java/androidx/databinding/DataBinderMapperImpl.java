/*
 * Registers the app module's mapper, so data-binding lookups reach it through this merged mapper.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates: it merges the app module's mapper, which
 * lists the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelsalio.moyuapp.DataBinderMapperImpl());
  }
}
