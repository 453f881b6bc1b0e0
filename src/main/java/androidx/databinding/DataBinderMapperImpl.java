package androidx.databinding;

/** What the data-binding compiler generates for the app: the runtime loads it by name and it hands on to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tordavio.client.DataBinderMapperImpl());
  }
}
