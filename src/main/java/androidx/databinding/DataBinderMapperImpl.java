package androidx.databinding;

/** The app-level mapper DataBindingUtil instantiates; it holds the mappers of the modules' data-binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selroza.common.DataBinderMapperImpl());
  }
}
