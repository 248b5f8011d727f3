/*
 * Converts sales-order card records to and from their import VO, in which the make and due dates
 * travel as ISO-8601 local date-time text rather than LocalDateTime values. doToimportvo formats
 * the dates and importVoTodo parses them with the same ISO_LOCAL_DATE_TIME pattern, so text
 * produced by one can be read back by the other.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.save.SalSoCardImportVO;
import com.dortera.order.api.vo.save.SalSoCardSaveVO;
import com.dortera.order.entity.SalSoCardDO;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class SalSoCardConvertImpl implements SalSoCardConvert {
  @Override
  public SalSoCardDO saveVoToDo(SalSoCardSaveVO cardSaveVO) {
    if (cardSaveVO == null) {
      return null;
    }

    SalSoCardDO salSoCardDO = new SalSoCardDO();

    return salSoCardDO;
  }

  @Override
  public SalSoCardImportVO doToimportvo(SalSoCardDO salSoCardDO) {
    if (salSoCardDO == null) {
      return null;
    }

    SalSoCardImportVO salSoCardImportVO = new SalSoCardImportVO();

    salSoCardImportVO.setId(salSoCardDO.getId());
    salSoCardImportVO.setCardName(salSoCardDO.getCardName());
    salSoCardImportVO.setCardNo(salSoCardDO.getCardNo());
    salSoCardImportVO.setCardValue(salSoCardDO.getCardValue());
    salSoCardImportVO.setCardStatus(salSoCardDO.getCardStatus());
    // A null date stays null in the VO instead of being formatted. The output has the form
    // yyyy-MM-ddTHH:mm:ss, with fraction digits added only when the nanoseconds are non-zero.
    if (salSoCardDO.getMakeDate() != null) {
      salSoCardImportVO.setMakeDate(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(salSoCardDO.getMakeDate()));
    }

    if (salSoCardDO.getDueDate() != null) {
      salSoCardImportVO.setDueDate(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(salSoCardDO.getDueDate()));
    }
    return salSoCardImportVO;
  }

@Override
  public SalSoCardDO importVoTodo(SalSoCardImportVO cardImportVO) {
    if (cardImportVO == null) {
      return null;
    }

    SalSoCardDO salSoCardDO = new SalSoCardDO();
    salSoCardDO.setId(cardImportVO.getId());
    salSoCardDO.setCardNo(cardImportVO.getCardNo());
    salSoCardDO.setCardName(cardImportVO.getCardName());
    salSoCardDO.setCardValue(cardImportVO.getCardValue());
    salSoCardDO.setCardStatus(cardImportVO.getCardStatus());
    // LocalDateTime.parse expects that same ISO form. A missing time part, or any other text that
    // does not match, blank included, throws DateTimeParseException and aborts the whole
    // conversion.
    if (cardImportVO.getMakeDate() != null) {
      salSoCardDO.setMakeDate(LocalDateTime.parse(cardImportVO.getMakeDate()));
    }

    if (cardImportVO.getDueDate() != null) {
      salSoCardDO.setDueDate(LocalDateTime.parse(cardImportVO.getDueDate()));
    }
    return salSoCardDO;
  }
}
