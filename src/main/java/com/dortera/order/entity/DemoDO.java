/*
 * Maps the eg_demo table to a JPA entity whose columns extend the shared BaseModel fields, with
 * chained setters that return the entity. The unique index idx_eg_demo_code stops two rows from
 * sharing a code_ value. DynamicInsert and DynamicUpdate make Hibernate write only non-null fields
 * on insert and only changed fields on update. As a result, column defaults such as enabled 0 and
 * sort_no 1 take effect when those fields are left null.
 */
package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;
import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * <p>
 * Title: DemoDO
 * </p>
 * <p>
 * Description: 示例
 * </p>
 */
@Entity
@Table(name = "eg_demo",
    indexes = {
        @Index(name = "idx_eg_demo_code",columnList = "code_",unique = true),
    })
@org.hibernate.annotations.Table(appliesTo = "eg_demo", comment = "示例")
@EnableJpaAuditing
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class DemoDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -3564024897464522152L;

    // The Java property is code while the column is code_; queries use the property name.
    @Column(name = "code_", columnDefinition = "varchar(128) not null  comment '编码'", nullable = false)
    private String code;

    @Column(name = "name", columnDefinition = "varchar(256) default null comment '名称'")
    private String name;

    @Column(name = "enabled", columnDefinition = "tinyint(1) default 0 comment '是否启用'", nullable = false)
    private Boolean enabled;

    @Column(name = "sort_no", columnDefinition = "int(10) default 1 comment '顺序号'", nullable = false)
    private Integer sortNo;

    // Values pass through BigDecimalConvert between the entity and the column.
    @Column(name = "price", columnDefinition = "decimal(20,4) default 0 comment '价格'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal price;

    @Column(name = "pic_code", columnDefinition = "varchar(256) default null comment '图片编码'")
    private String picCode;

    // Its own column, separate from the createTime that QDemoDO takes from the base model.
    @Column(name = "time_create", columnDefinition = "datetime default null  comment '创建时间'")
    private LocalDateTime timeCreate;
}
