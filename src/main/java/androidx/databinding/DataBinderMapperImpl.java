package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, which the data binding compiler writes for each app; no served
 * artifact holds it. It hands layouts to the app's own mapper (and, through it, the base adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welneLia.DataBinderMapperImpl());
  }
}
