/*
 * Holds a user's authorization data on top of the inherited UserEntity fields: an untyped user
 * object, access resources as maps, their integer types and role names, each kept through plain
 * getters and setters.
 */
package org.velterix.ems.auth.dto;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.velterix.dora.service.UserEntity;

public class UserAuthDto extends UserEntity implements Serializable {
    /**
     * Fixed id checked when a serialized instance is read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held as Object, so callers must cast it to whatever they stored.
     */
    private Object user;
    /**
     * Equal maps count as one entry in the set.
     */
    private Set<Map<String, Object>> accResList;
    private Set<Integer> accResTypeList;
    private Set<String> roleList;

    /**
     * @return the user
     */
    public Object getUser() {
        return user;
    }

    /**
     * @param user the user to set
     */
    public void setUser(Object user) {
        this.user = user;
    }

    public Set<String> getRoleList() {
        return roleList;
    }

    public void setRoleList(Set<String> roleList) {
        this.roleList = roleList;
    }

    public Set<Map<String, Object>> getAccResList() {
        // Returns the stored set itself, not a copy, and null until set.
        return accResList;
    }

    public void setAccResList(Set<Map<String, Object>> accResList) {
        this.accResList = accResList;
    }

    public Set<Integer> getAccResTypeList() {
        return accResTypeList;
    }

    public void setAccResTypeList(Set<Integer> accResTypeList) {
        this.accResTypeList = accResTypeList;
    }

}
