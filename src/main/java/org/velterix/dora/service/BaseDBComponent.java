package org.velterix.dora.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.velterix.dora.dao.Dao;

/**
 * Base of the components that reach the database through the Dao.
 */
public abstract class BaseDBComponent {

    @Autowired
    private Dao dao;

    /**
     * @return the Dao injected by Spring
     */
    protected Dao getDao() {
        return dao;
    }
}
