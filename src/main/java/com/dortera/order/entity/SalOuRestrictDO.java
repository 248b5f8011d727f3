/*
 * Maps a company configuration row to the JPA table sal_ou_restrict, holding the company code and
 * name, audit fields and a soft-delete flag, with an index on ou_code. Hibernate writes insert and
 * update SQL from non-null or changed columns only. Lombok supplies the getters and the setters,
 * which return the entity for chaining. Lombok leaves equals and hashCode to the hand-written
 * id-based versions below.
 */
package com.dortera.order.entity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 公司配置表
 */
@Entity
@Table(name = "sal_ou_restrict", indexes = {@Index(name = "idx_ou_code", columnList = "ou_code")})
@org.hibernate.annotations.Table(appliesTo = "sal_ou_restrict", comment = "公司配置表")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Data
@Accessors(chain = true)
@ToString
public class SalOuRestrictDO implements Serializable {
    @Id
    @ApiModelProperty("记录唯一ID")
    @Column
    private Long id;

    @Column(name = "ou_code",columnDefinition = "varchar(40) comment '公司编码'",nullable = false)
    private String ouCode;

    @Column(name = "ou_name",columnDefinition = "varchar(255) comment '公司名称'",nullable = false)
    private String ouName;

    @ApiModelProperty(value = "记录创建者")
    @Column
    private String creator;

    // updatable=false keeps createTime out of every UPDATE, so it keeps the value written on
    // insert.
    @ApiModelProperty(value = "记录创建时间")
    @Column(updatable = false)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "记录最后更新者")
    @Column
    String updater;

    @ApiModelProperty(value = "记录最后更新时间")
    @Column
    private LocalDateTime updateTime;

    // The class-level @Where clause loads only rows whose flag is 0 or null, so a row set to 1
    // disappears from every query on this entity.
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    @Column(name = "delete_flag",columnDefinition = "int comment '逻辑删除，0：未删除，1：已删除'",nullable = false)
    private Integer deleteFlag;

    // Two instances are equal only when the id is set and matches, so an unsaved object with a
    // null id equals only itself.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SalOuRestrictDO)) {
            return false;
        }
        SalOuRestrictDO entity= (SalOuRestrictDO) o;
        return getId() != null && getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
