package com.dortera.order.core.util.excel.support;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the rows EasyExcel reads from a sheet, each as an entity of the row class, in sheet order.
 *
 * @param <T> the row class
 */
public class ExcelEntityDataListener<T> extends AnalysisEventListener<T> {

    private final List<T> datas = new ArrayList<>();

    @Override
    public void invoke(T data, AnalysisContext context) {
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
        return datas;
    }
}
