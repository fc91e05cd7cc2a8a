/*
 * Holds one UME_SEQ row as a mutable serializable bean that UmeSeqCrudService takes and returns;
 * only the name carries a constraint.
 */
package org.velterix.ems.uac.entity;

import java.io.Serializable;

import jakarta.validation.constraints.NotNull;

/**
 * Entity of table UME_SEQ: a named sequence value.
 */
public class UmeSeqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * BeanValidator checks this constraint, and the service tests expect a null name to raise
     * ConstraintViolationException with exactly one violation.
     */
    @NotNull
    private String seqName;
    private Long seqValue;
    private String seqDesc;

    public String getSeqName() {
        return seqName;
    }

    public void setSeqName(String seqName) {
        this.seqName = seqName;
    }

    public Long getSeqValue() {
        return seqValue;
    }

    public void setSeqValue(Long seqValue) {
        this.seqValue = seqValue;
    }

    public String getSeqDesc() {
        return seqDesc;
    }

    public void setSeqDesc(String seqDesc) {
        this.seqDesc = seqDesc;
    }
}
