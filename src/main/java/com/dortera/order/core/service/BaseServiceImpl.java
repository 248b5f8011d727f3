package com.dortera.order.core.service;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;
import com.querydsl.core.types.Order;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathBuilder;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

import java.util.List;

/**
 * Base of the service implementations: gives them the QueryDSL query factory, paging and sorting
 * of QueryDSL queries, and the file lookups.
 */
public abstract class BaseServiceImpl {

    /**
     * The QueryDSL factory over the service's JPA entity manager.
     */
    @Autowired
    protected JPAQueryFactory jpaQueryFactory;

    @Autowired
    private FileService fileService;

    /**
     * The page asked for, sorted by the default sort when the request names none.
     */
    protected PageRequest wrapperPageRequest(PageRequest pageRequest, Sort defaultSort) {
        // A sort on the request always wins. The default applies only to an unsorted request, and
        // a null default returns the request unchanged. Page number and size are kept.
        if (pageRequest.getSort().isSorted() || defaultSort == null) {
            return pageRequest;
        }
        return PageRequest.of(pageRequest.getPageNumber(), pageRequest.getPageSize(), defaultSort);
    }

    /**
     * Limits the query to the page and orders it by the page's sort, on properties of the entity path.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void appendPageAndSort(JPAQuery<?> query, PageRequest pageRequest, EntityPathBase<?> entityPath) {
        // PathBuilder lets sort properties be named by string. The names from the request are not
        // checked against the entity here.
        PathBuilder<?> path = new PathBuilder<>(entityPath.getType(), entityPath.getMetadata());
        // Orders are appended in sort order, so the first entry is the primary sort key.
        for (Sort.Order order : pageRequest.getSort()) {
            query.orderBy(new OrderSpecifier(order.isAscending() ? Order.ASC : Order.DESC, path.get(order.getProperty())));
        }
        // The offset is page number times size, e.g. page 2 of size 10 skips 20 rows.
        query.offset(pageRequest.getOffset()).limit(pageRequest.getPageSize());
    }

    protected FileObjRespVO<?> getFile(String fileCode) {
        return fileService.get(fileCode);
    }

    protected List<FileObjRespVO<?>> getFile(List<String> fileCodes) {
        return fileService.query(fileCodes);
    }

    /**
     * A null from the lookup means the code is unknown.
     */
    protected boolean isExistsFile(String fileCode) {
        return fileService.get(fileCode) != null;
    }
}
