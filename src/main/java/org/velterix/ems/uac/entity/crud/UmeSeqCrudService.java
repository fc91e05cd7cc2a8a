package org.velterix.ems.uac.entity.crud;

import java.util.List;
import java.util.Map;

import org.velterix.ems.uac.entity.UmeSeqDto;

/**
 * CRUD ServiceInterface of entity UmeSeqDto
 * You can call CRUD function by using this interface.
 */
public interface UmeSeqCrudService {
    /**
     * Create
     * @param entity to create
     * @return number of effected records
     */
    Integer create(UmeSeqDto entity);

    /**
     * Create batch
     * @param entityList to create
     * @return number of effected records
     */
    List<Integer> createList(List<UmeSeqDto> entityList);

    /**
     * Create Or Update record. Update action only affect NOT-NULL field except key field.
     * @param entity to smart update
     * @return number of effected records
     */
    Integer createOrUpdate(UmeSeqDto entity);

    /**
     * Create Or Update record batch. Update action only affect NOT-NULL field except key field.
     * @param entityList to smart update
     * @return number of effected records
     */
    List<Integer> createOrUpdateList(List<UmeSeqDto> entityList);
    
    /**
     * Update record. Update action only affect NOT-NULL field except key field.
     * @param entity to smart update
     * @return number of effected records
     */
    Integer update(UmeSeqDto entity);

    /**
     * Update record batch. Update action only affect NOT-NULL field except key field.
     * @param entityList to smart update
     * @return number of effected records
     */
    List<Integer> updateList(List<UmeSeqDto> entityList);
    
    /**
     * Update record fully. Update action will affect all field even NULL field.
     * @param entity to update
     * @return number of effected records
     */
    Integer updateFully(UmeSeqDto entity);
    
    /**
     * Update record fully. Update action will affect all field even NULL field.
     * @param entityList to update
     * @return number of effected records
     */
    List<Integer> updateFullyList(List<UmeSeqDto> entityList);
    
    /**
     * Delete record by key
     * @param entity to delete
     * @return number of effected records
     */
    Integer delete(UmeSeqDto entity);

    /**
     * Delete record by key
     * @param entityList to delete
     * @return number of effected records
     */
    List<Integer> deleteList(List<UmeSeqDto> entityList);
    
    /**
     * Find by key
     * @param queryParam to use
     * @return result entity or NULL if NOT found
     */
    UmeSeqDto find(UmeSeqDto queryParam);

    /**
     * Search by exactly match
     * @param queryParam to search
     * @return result list
     */
    List<UmeSeqDto> search(UmeSeqDto queryParam);

    /**
     * Search by "like" match
     * @param queryParam to search
     * @return result list
     */
    List<UmeSeqDto> likeSearch(Map<String, String> queryParam);

    /**
     * Search by Dynamic SQL with parameterized format.
     * @param queryParam contains properties map to search
     * @return resultList
     */
    List<UmeSeqDto> dynaSearch(Map<String, String> queryParam);

    /**
     * Count by query parameter
     * @param queryParam contains properties map to search
     * @return number of matched records
     */
    Integer count(Map<String, String> queryParam);
}
