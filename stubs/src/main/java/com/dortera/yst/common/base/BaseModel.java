// Stand-in for the framework's JPA base entity (not available from a registry): the id and audit columns the entities, Q-classes and repositories use.
package com.dortera.yst.common.base;

import lombok.Data;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Id, tenant, data-permission owners (secBuId/secOuId/secUserId) and audit columns of every entity.
 * A new row gets its create/modify time when none was set and delete flag 0, the value the entities'
 * {@code @Where(clause = "delete_flag = 0")} keeps visible. An id the caller assigned (the service sets
 * some from its id generator before saving) is kept; otherwise a new one is drawn, like the ids of the
 * service's own generator: time-based and rising.
 */
@Data
@MappedSuperclass
public abstract class BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(generator = "baseModelId")
    @GenericGenerator(name = "baseModelId", strategy = "com.dortera.yst.common.base.BaseModel$AssignedOrNewId")
    private Long id;
    private Long tenantId;
    private String remark;
    private Long createUserId;
    private String creator;
    private LocalDateTime createTime;
    private Long modifyUserId;
    private String updater;
    private LocalDateTime modifyTime;
    private Integer deleteFlag;
    private Integer auditDataVersion;
    private Long secBuId;
    private Long secOuId;
    private Long secUserId;

    @PrePersist
    protected void fillOnCreate() {
        LocalDateTime now = LocalDateTime.now();
        if (createTime == null) {
            createTime = now;
        }
        if (modifyTime == null) {
            modifyTime = now;
        }
        if (deleteFlag == null) {
            deleteFlag = 0;
        }
    }

    @PreUpdate
    protected void fillOnUpdate() {
        modifyTime = LocalDateTime.now();
    }

    /** Keeps an assigned id, else gives a new time-based one, unique within this process and rising. */
    public static class AssignedOrNewId implements IdentifierGenerator {
        private static final AtomicLong LAST = new AtomicLong();

        @Override
        public Serializable generate(SharedSessionContractImplementor session, Object object) {
            Long assigned = object instanceof BaseModel ? ((BaseModel) object).getId() : null;
            if (assigned != null) {
                return assigned;
            }
            return LAST.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis() * 1000));
        }
    }
}
