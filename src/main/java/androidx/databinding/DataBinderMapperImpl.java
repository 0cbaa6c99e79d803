package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: the mapper DataBindingUtil loads, merging the
 * mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlevio.lcyy_android.DataBinderMapperImpl());
  }
}
