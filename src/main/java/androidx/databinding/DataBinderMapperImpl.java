/*
 * Registers this module's binding mapper with the merged mapper, so layout lookups through it
 * reach the com.cynonia.assistant mapper.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil uses (Android's build generates it): this module's
 * mapper, which brings in the base-adapters and com.viterbi.common mappers through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cynonia.assistant.DataBinderMapperImpl());
    }
}
