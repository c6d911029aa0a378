package androidx.databinding;

/**
 * Looked up by DataBindingUtil (new androidx.databinding.DataBinderMapperImpl()); generated per app
 * by the data-binding compiler, which does not run here. It merges the app's mapper, which adds
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brabenia.associationassistant.DataBinderMapperImpl());
    }
}
