package com.dortera.order.core.convert;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * JPA converter for the amount and quantity columns (decimal(20, 4)): a value is rounded half-up
 * to four decimal places on its way to the database, so what is stored is what is read back;
 * values read are passed on as the database gives them. Null stays null.
 */
@Converter
public class BigDecimalConvert implements AttributeConverter<BigDecimal, BigDecimal> {

    /**
     * Decimal places of the columns this converter serves.
     */
    public static final int SCALE = 4;

    @Override
    public BigDecimal convertToDatabaseColumn(BigDecimal attribute) {
        if (attribute == null) {
            return null;
        }
        // Rounds half-up to four places, e.g. 1.23455 becomes 1.2346 and 1.23454 becomes 1.2345.
        // Shorter values are padded, e.g. 5 becomes 5.0000.
        return attribute.setScale(SCALE, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convertToEntityAttribute(BigDecimal dbData) {
        // Values read are not rescaled, so their scale is whatever the column returns.
        return dbData;
    }
}
