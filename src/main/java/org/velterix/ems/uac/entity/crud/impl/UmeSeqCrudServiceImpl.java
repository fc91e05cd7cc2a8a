/*
 * Carries out create, update, delete, find, search and count for UmeSeqDto records. Each method
 * hands the entity or condition map to the inherited DAO, naming a statement id under the
 * org.velterix.ems.uac.entity namespace. Every write except delete runs validate on the entity
 * before issuing its statement. Each list method loops over its input and calls the matching
 * single-record method on this, collecting one affected-row count per entity. Only the write
 * methods carry @TransactionRequired; the read methods have no transaction annotation.
 */
package org.velterix.ems.uac.entity.crud.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.velterix.dora.bean.BeanValidator;
import org.velterix.dora.service.BaseDBComponent;
import org.velterix.dora.transaction.TransactionRequired;
import org.velterix.ems.uac.entity.UmeSeqDto;
import org.velterix.ems.uac.entity.crud.UmeSeqCrudService;

/**
 * CRUD Service implement of entity UmeSeqDto
 */
@Service
public class UmeSeqCrudServiceImpl extends BaseDBComponent implements UmeSeqCrudService {

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionRequired
    public Integer create(UmeSeqDto entity) {
        // Validation comes first, so the insert statement is issued only after BeanValidator has
        // checked the entity.
        validate(entity);
        return this.getDao().update("org.velterix.ems.uac.entity.UME_SEQ_INSERT", entity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionRequired
    public List<Integer> createList(List<UmeSeqDto> entityList) {
        // The result list is sized to the input. A null list throws NullPointerException here, and
        // an empty list returns an empty result. Counts are appended in input order, so result[i]
        // belongs to entityList[i]. For example, three entities whose inserts affect one row each
        // give [1, 1, 1].
        List<Integer> result = new ArrayList<Integer>(entityList.size());
        for (UmeSeqDto entity : entityList) {
            result.add(this.create(entity));
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionRequired
    public Integer createOrUpdate(UmeSeqDto entity) {
        // The existence check runs the same FIND statement that find uses, with the entity itself
        // as the key parameter. A null result means no matching row, so the entity is inserted.
        // Otherwise the smart update statement is issued. Both branches validate before writing,
        // so neither path writes an unvalidated entity.
        UmeSeqDto existed = this.getDao().queryForObject("org.velterix.ems.uac.entity.UME_SEQ_FIND", entity, UmeSeqDto.class);
        if (existed == null) {
            validate(entity);
            return this.getDao().update("org.velterix.ems.uac.entity.UME_SEQ_INSERT", entity);
        } else {
            validate(entity);
            return this.getDao().update("org.velterix.ems.uac.entity.UME_SEQ_SMART_UPDATE", entity);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionRequired
    public List<Integer> createOrUpdateList(List<UmeSeqDto> entityList) {
        List<Integer> result = new ArrayList<Integer>(entityList.size());
        for (UmeSeqDto entity : entityList) {
            result.add(this.createOrUpdate(entity));
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionRequired
    public Integer update(UmeSeqDto entity) {
        // This is the same statement that createOrUpdate uses when a row already exists. No
        // existence check is made here, so a missing row only shows up in the returned count.
        validate(entity);
        return this.getDao().update("org.velterix.ems.uac.entity.UME_SEQ_SMART_UPDATE", entity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionRequired
    public List<Integer> updateList(List<UmeSeqDto> entityList) {
        List<Integer> result = new ArrayList<Integer>(entityList.size());
        for (UmeSeqDto entity : entityList) {
            result.add(this.update(entity));
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionRequired
    public Integer updateFully(UmeSeqDto entity) {
        validate(entity);
        // This differs from update only in the statement id. Validation still runs first.
        return this.getDao().update("org.velterix.ems.uac.entity.UME_SEQ_UPDATE", entity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionRequired
    public List<Integer> updateFullyList(List<UmeSeqDto> entityList) {
        List<Integer> result = new ArrayList<Integer>(entityList.size());
        for (UmeSeqDto entity : entityList) {
            result.add(this.updateFully(entity));
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionRequired
    public Integer delete(UmeSeqDto entity) {
        // Unlike the other writes, delete calls no validate, so the entity is passed to the DELETE
        // statement as it is.
        return this.getDao().update("org.velterix.ems.uac.entity.UME_SEQ_DELETE", entity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionRequired
    public List<Integer> deleteList(List<UmeSeqDto> entityList) {
        List<Integer> result = new ArrayList<Integer>(entityList.size());
        for (UmeSeqDto entity : entityList) {
            result.add(this.delete(entity));
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UmeSeqDto find(UmeSeqDto queryParam) {
        // This is a read with no @TransactionRequired, and the DAO result is returned unchanged.
        return this.getDao().queryForObject("org.velterix.ems.uac.entity.UME_SEQ_FIND", queryParam, UmeSeqDto.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UmeSeqDto> search(UmeSeqDto condition) {
        // The DTO is bound directly as the parameter object, while likeSearch, dynaSearch and
        // count take a map of string conditions.
        return this.getDao().queryForObjectList("org.velterix.ems.uac.entity.UME_SEQ_SEARCH", condition, UmeSeqDto.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UmeSeqDto> likeSearch(Map<String, String> condition) {
        return this.getDao().queryForObjectList("org.velterix.ems.uac.entity.UME_SEQ_LIKE_SEARCH", condition, UmeSeqDto.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UmeSeqDto> dynaSearch(Map<String, String> condition) {
        return this.getDao().queryForObjectList("org.velterix.ems.uac.entity.UME_SEQ_DYNA_SEARCH", condition, UmeSeqDto.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer count(Map<String, String> condition) {
        // The count comes from the DAO's count call on the COUNT statement, not from the size of a
        // fetched list.
        return this.getDao().count("org.velterix.ems.uac.entity.UME_SEQ_COUNT", condition);
    }

    /**
     * Validate field of entity
     * @param entity
     */
    protected void validate(UmeSeqDto entity) {
        // A new BeanValidator is created on every call, so no validator state is shared between
        // entities or list iterations.
        new BeanValidator().validate(entity);
    }

}
