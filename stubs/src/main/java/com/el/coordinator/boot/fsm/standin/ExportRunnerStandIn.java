// Stand-in for the export framework's host (el-coordinator, not available here): runs a DataExport by template code page by page and writes its rows to an .xlsx file.
package com.el.coordinator.boot.fsm.standin;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.fastjson.JSON;
import com.el.coordinator.boot.fsm.service.exportdata.DataExport;
import com.el.coordinator.core.common.jpa.vo.PagingVO;
import com.el.coordinator.core.common.utils.UUIDUtil;
import io.swagger.annotations.ApiModelProperty;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.ResolvableType;
import org.springframework.core.env.Environment;
import org.springframework.util.StringUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Plain export host: finds the {@link DataExport} bean whose {@code getTmplCode()} is the given
 * template code, calls {@code execute(param, page, pageSize)} from page 0 on until the data ends
 * (an empty page, a page shorter than the page size, or the total reached), and writes the rows
 * to an .xlsx file with EasyExcel under the folder set by {@code export.dir}.
 * <p>
 * Columns are the row class's fields (its superclasses' first), without those marked
 * {@code @ExcelIgnore}; the header is the field's {@code @ExcelProperty} value, else its
 * {@code @ApiModelProperty} value, else its name.
 */
@Slf4j
@DubboService
public class ExportRunnerStandIn implements ExportRunner {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final DateTimeFormatter FILE_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    @Autowired
    private ApplicationContext context;

    @Autowired
    private Environment environment;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String run(String tmplCode, String paramJson) {
        DataExport export = findExport(tmplCode);
        ResolvableType exportType = ResolvableType.forClass(AopUtils.getTargetClass(export)).as(DataExport.class);
        Class<?> rowClass = exportType.getGeneric(0).resolve();
        Class<?> paramClass = exportType.getGeneric(1).resolve(Object.class);
        Object param = JSON.parseObject(StringUtils.hasText(paramJson) ? paramJson : "{}", paramClass);

        int pageSize = environment.getProperty("export.page-size", Integer.class, 500);
        Path dir = Paths.get(environment.getProperty("export.dir",
                Paths.get(System.getProperty("java.io.tmpdir"), "yst-order-export").toString()));
        Path file = dir.resolve(tmplCode + "_" + LocalDateTime.now().format(FILE_TIME) + "_"
                + UUIDUtil.getUUID().substring(0, 8) + ".xlsx");
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException("导出目录无法创建：" + dir, e);
        }
        log.info("导出开始：模板【{}】，参数【{}】，文件【{}】", tmplCode, paramJson, file);

        int page = 0;
        PagingVO<?> paging = export.execute(param, page, pageSize);
        List<?> records = paging == null ? null : paging.getRecords();
        if ((rowClass == null || rowClass == Object.class) && records != null && !records.isEmpty()) {
            rowClass = records.get(0).getClass();
        }
        List<Field> columns = rowClass == null ? Collections.emptyList() : columns(rowClass);
        List<List<String>> head = columns.stream().map(ExportRunnerStandIn::head).collect(Collectors.toList());

        long written = 0;
        ExcelWriter writer = EasyExcel.write(file.toFile()).head(head).build();
        try {
            String sheetName = tmplCode.length() > 31 ? tmplCode.substring(0, 31) : tmplCode;
            WriteSheet sheet = EasyExcel.writerSheet(0, sheetName).build();
            // Writes the header even when there are no rows.
            writer.write(Collections.emptyList(), sheet);
            while (records != null && !records.isEmpty()) {
                writer.write(rows(records, columns), sheet);
                written += records.size();
                if (records.size() < pageSize || (paging.getTotal() > 0 && written >= paging.getTotal())) {
                    break;
                }
                page++;
                paging = export.execute(param, page, pageSize);
                records = paging == null ? null : paging.getRecords();
            }
        } finally {
            writer.finish();
        }
        log.info("导出完成：模板【{}】，{}行，文件【{}】", tmplCode, written, file);
        return file.toAbsolutePath().toString();
    }

    /**
     * The export bean with the template code.
     *
     * @throws IllegalArgumentException when no export has the template code
     */
    private DataExport<?, ?> findExport(String tmplCode) {
        List<DataExport> found = context.getBeansOfType(DataExport.class).values().stream()
                .filter(e -> tmplCode != null && tmplCode.equals(e.getTmplCode()))
                .collect(Collectors.toList());
        if (found.isEmpty()) {
            throw new IllegalArgumentException("不存在导出模板：" + tmplCode);
        }
        if (found.size() > 1) {
            throw new IllegalStateException("导出模板【" + tmplCode + "】存在多个导出服务：" + found);
        }
        return found.get(0);
    }

    private static List<Field> columns(Class<?> rowClass) {
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = rowClass; c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        boolean annotatedOnly = rowClass.isAnnotationPresent(ExcelIgnoreUnannotated.class);
        List<Field> fields = new ArrayList<>();
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(ExcelIgnore.class)
                        || (annotatedOnly && !field.isAnnotationPresent(ExcelProperty.class))) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static List<String> head(Field field) {
        ExcelProperty excelProperty = field.getAnnotation(ExcelProperty.class);
        if (excelProperty != null && excelProperty.value().length > 0
                && Arrays.stream(excelProperty.value()).anyMatch(StringUtils::hasText)) {
            return Arrays.asList(excelProperty.value());
        }
        ApiModelProperty apiModelProperty = field.getAnnotation(ApiModelProperty.class);
        if (apiModelProperty != null && StringUtils.hasText(apiModelProperty.value())) {
            return Collections.singletonList(apiModelProperty.value());
        }
        return Collections.singletonList(field.getName());
    }

    private static List<List<Object>> rows(List<?> records, List<Field> columns) {
        List<List<Object>> rows = new ArrayList<>(records.size());
        for (Object record : records) {
            List<Object> row = new ArrayList<>(columns.size());
            for (Field field : columns) {
                Object value;
                try {
                    value = record == null ? null : field.get(record);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    value = null;
                }
                row.add(cell(value));
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Cell value: strings, numbers and booleans as they are, times formatted, anything else as text.
     */
    private static Object cell(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Integer || value instanceof Long || value instanceof BigDecimal
                || value instanceof Double || value instanceof Float || value instanceof Short
                || value instanceof Byte || value instanceof Boolean) {
            return value;
        }
        if (value instanceof LocalDateTime) {
            return ((LocalDateTime) value).format(DATE_TIME);
        }
        if (value instanceof LocalDate || value instanceof LocalTime) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof CharSequence || value instanceof Number || value instanceof Character) {
            return value.toString();
        }
        return JSON.toJSONString(value);
    }
}
