package org.velterix.dora.dao;

import java.util.List;

import org.apache.ibatis.session.SqlSession;
import org.springframework.stereotype.Repository;

/**
 * Runs the statements of the SQL maps through MyBatis, joining Spring's transactions.
 */
@Repository
public class Dao {

    private final SqlSession sqlSession;

    public Dao(SqlSession sqlSession) {
        this.sqlSession = sqlSession;
    }

    /**
     * Run an INSERT, UPDATE or DELETE statement
     * @return number of affected records
     */
    public Integer update(String statement, Object param) {
        return sqlSession.update(statement, param);
    }

    /**
     * @return the one matched record, or null if none
     */
    public <T> T queryForObject(String statement, Object param, Class<T> type) {
        return sqlSession.selectOne(statement, param);
    }

    /**
     * @return the matched records
     */
    public <T> List<T> queryForObjectList(String statement, Object param, Class<T> type) {
        return sqlSession.selectList(statement, param);
    }

    /**
     * @return the count the statement selects
     */
    public Integer count(String statement, Object param) {
        return sqlSession.selectOne(statement, param);
    }
}
