package androidx.databinding;

/**
 * Stand-in for the app-level mapper the data-binding compiler generates in this package: it merges
 * the app module's own mapper (and, through it, the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.game.strategy.DataBinderMapperImpl());
    }
}
