package com.dortera.order.core.mapstruct;

import org.mapstruct.MapperConfig;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.ReportingPolicy;

/**
 * Shared MapStruct settings of the converters that name it: target properties without a source
 * are left alone instead of reported, and every source property is checked for null before it
 * is set.
 */
@MapperConfig(
        unmappedTargetPolicy = ReportingPolicy.IGNORE,
        nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS
)
public interface CustomMapperConfig {
}
