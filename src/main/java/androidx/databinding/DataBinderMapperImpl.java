package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates by this name. It only adds the app's own mapper,
 * which in turn brings in the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sollara.sniperstk.DataBinderMapperImpl());
  }
}
