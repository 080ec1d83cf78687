package androidx.databinding;

/**
 * The app's data binding mapper, as the data binding compiler generates it: it merges the mappers
 * of the app's modules whose layouts are bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norravia.listing.shops.DataBinderMapperImpl());
    addMapper(new com.norravia.delivery.ro.impl.DataBinderMapperImpl());
    addMapper(new pl.norravia.cee.DataBinderMapperImpl());
  }
}
