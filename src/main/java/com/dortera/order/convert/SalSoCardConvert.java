/*
 * Declares a MapStruct mapper between sales-order card data objects and their save and import VOs,
 * reached through the INSTANCE field that Mappers.getMapper loads.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.save.SalSoCardImportVO;
import com.dortera.order.api.vo.save.SalSoCardSaveVO;
import com.dortera.order.entity.SalSoCardDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SalSoCardConvert {
    SalSoCardConvert INSTANCE = Mappers.getMapper(SalSoCardConvert.class);

    SalSoCardDO saveVoToDo(SalSoCardSaveVO cardSaveVO);

    SalSoCardImportVO doToimportvo(SalSoCardDO salSoCardDO);

    SalSoCardDO importVoTodo(SalSoCardImportVO cardImportVO);
}
