/*
 * Declares the MapStruct mapper that turns receipt-settlement response DTOs into their entity
 * classes: the header, its items, its payment methods and its detail lines. Same-named properties
 * are copied, and target properties with no source are ignored rather than reported. Callers use
 * the shared INSTANCE. The header mapping renames two properties, so the implementing class has to
 * apply the same renames.
 */
package com.dortera.order.convert;

import com.dortera.order.dto.resp.SalReceiptSettleDTO;
import com.dortera.order.dto.resp.SalReceiptSettleItemDTO;
import com.dortera.order.dto.resp.SalReceiptSettleMethodDTO;
import com.dortera.order.dto.resp.SalReceiptSettleddDTO;
import com.dortera.order.entity.SalReceiptSettleDO;
import com.dortera.order.entity.SalReceiptSettleMethodDO;
import com.dortera.order.entity.SalReceiptSettleddDO;
import com.dortera.order.entity.SalReceiptSettleitemDO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalReceiptSettleConvert {
    /**
     * Mappers.getMapper finds the implementation by the Impl-suffix naming convention in this
     * package, so this constant is a SalReceiptSettleConvertImpl.
     */
    SalReceiptSettleConvert INSTANCE = Mappers.getMapper(SalReceiptSettleConvert.class);

    SalReceiptSettleddDO dtoTOSalReceiptSettleddDO(SalReceiptSettleddDTO salReceiptSettleddDTO);

    SalReceiptSettleMethodDO dtoTOSalReceiptSettleMethodDO(SalReceiptSettleMethodDTO salReceiptSettleMethodDTO);

    SalReceiptSettleitemDO dtoTOSalReceiptSettleitemDO(SalReceiptSettleItemDTO salReceiptSettleItemDTO);

    @Mappings({
            // The DTO's settleDocType fills the entity's docType, and the DTO's buType fills
            // settleBuType; every other header property maps by equal name.
            @Mapping(source = "settleDocType", target = "docType"),
            @Mapping(source = "buType", target = "settleBuType")
    })
    SalReceiptSettleDO dtoTOSalReceiptSettleDO(SalReceiptSettleDTO salReceiptSettleDTO);
}
