package com.dortera.order.core.util.excel.support;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;
import com.alibaba.excel.exception.ExcelAnalysisException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Collects the rows EasyExcel reads from a sheet, each as an entity of the row class, in sheet order.
 * Given the template's column titles, it first checks the sheet's head row against them, column by column.
 *
 * @param <T> the row class
 */
public class ExcelEntityDataListener<T> extends AnalysisEventListener<T> {

    private final List<T> datas = new ArrayList<>();

    private final List<String> headCheckList;

    public ExcelEntityDataListener() {
        // Without a title list the head row is not checked.
        this(null);
    }

    public ExcelEntityDataListener(List<String> headCheckList) {
        this.headCheckList = headCheckList;
    }

    @Override
    public void invokeHeadMap(Map<Integer, String> headMap, AnalysisContext context) {
        if (headCheckList == null) {
            return;
        }
        // Only as many columns as there are titles are checked, so extra sheet columns pass. A
        // missing column reads as null and fails. The message counts columns from 1.
        for (int i = 0; i < headCheckList.size(); i++) {
            if (!Objects.equals(headCheckList.get(i), headMap.get(i))) {
                throw new ExcelAnalysisException("第" + (i + 1) + "列表头与模板不符：" + headMap.get(i));
            }
        }
    }

    @Override
    public void invoke(T data, AnalysisContext context) {
        // Every row is kept in memory until the caller takes the list.
        datas.add(data);
    }

    @Override
    public void doAfterAllAnalysed(AnalysisContext context) {
        // every row is already collected
    }

    /**
     * The rows read so far.
     *
     * @return the rows, empty when the sheet had none
     */
    public List<T> getDatas() {
        // Returns the live list, not a copy, so rows read later are added to it.
        return datas;
    }
}
