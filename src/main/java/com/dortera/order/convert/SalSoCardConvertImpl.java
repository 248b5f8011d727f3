package com.dortera.order.convert;

import com.dortera.order.api.vo.save.SalSoCardImportVO;
import com.dortera.order.api.vo.save.SalSoCardSaveVO;
import com.dortera.order.entity.SalSoCardDO;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class SalSoCardConvertImpl implements SalSoCardConvert {
  @Override
  public SalSoCardDO saveVoToDo(SalSoCardSaveVO salSoSaveVO) {
    if (salSoSaveVO == null) {
      return null;
    }

    SalSoCardDO salSoCardDO = new SalSoCardDO();

    return salSoCardDO;
  }

  /**
   * Dates are written with ISO_LOCAL_DATE_TIME, which is the form LocalDateTime.parse reads back
   * in importVoTodo, so export followed by import restores the same value.
   */
  @Override
  public SalSoCardImportVO doToimportvo(SalSoCardDO salSoDO) {
    if (salSoDO == null) {
      return null;
    }

    SalSoCardImportVO salSoCardImportVO = new SalSoCardImportVO();

    salSoCardImportVO.setId(salSoDO.getId());
    salSoCardImportVO.setCardName(salSoDO.getCardName());
    salSoCardImportVO.setCardNo(salSoDO.getCardNo());
    salSoCardImportVO.setCardValue(salSoDO.getCardValue());
    salSoCardImportVO.setCardStatus(salSoDO.getCardStatus());
    // A null make date is left unset instead of being turned into a string.
    if (salSoDO.getMakeDate() != null) {
      salSoCardImportVO.setMakeDate(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(salSoDO.getMakeDate()));
    }

    if (salSoDO.getDueDate() != null) {
      salSoCardImportVO.setDueDate(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(salSoDO.getDueDate()));
    }
    return salSoCardImportVO;
  }

@Override
  public SalSoCardDO importVoTodo(SalSoCardImportVO salSoSaveVO) {
    if (salSoSaveVO == null) {
      return null;
    }

    SalSoCardDO salSoCardDO = new SalSoCardDO();
    salSoCardDO.setId(salSoSaveVO.getId());
    salSoCardDO.setCardNo(salSoSaveVO.getCardNo());
    salSoCardDO.setCardName(salSoSaveVO.getCardName());
    salSoCardDO.setCardValue(salSoSaveVO.getCardValue());
    salSoCardDO.setCardStatus(salSoSaveVO.getCardStatus());
    // Only ISO local date-time text is accepted. Any other format makes LocalDateTime.parse throw
    // DateTimeParseException, which fails the whole conversion.
    if (salSoSaveVO.getMakeDate() != null) {
      salSoCardDO.setMakeDate(LocalDateTime.parse(salSoSaveVO.getMakeDate()));
    }

    // A null due date stays unset. An empty string is not null, so it reaches parse and throws.
    if (salSoSaveVO.getDueDate() != null) {
      salSoCardDO.setDueDate(LocalDateTime.parse(salSoSaveVO.getDueDate()));
    }
    return salSoCardDO;
  }
}
