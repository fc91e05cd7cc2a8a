/*
 * Wires MyBatis and Spring transactions onto a DataSource bean that the calling application must
 * supply, since every method here takes one and none defines it. The factory bean loads every XML
 * mapper found under org/velterix. The template built from that factory is the SqlSession that Dao
 * receives. The transaction manager uses the same DataSource, so @Transactional methods and the
 * template's statements share one connection.
 */
package org.velterix.dora;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Spring configuration of the framework, on the calling application's DataSource.
 */
@Configuration
@ComponentScan("org.velterix")
@EnableTransactionManagement
public class DoraConfig {

    @Bean
    public SqlSessionFactoryBean sqlSessionFactory(DataSource dataSource) throws Exception {
        SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
        factory.setDataSource(dataSource);
        // The classpath*: prefix searches every jar and directory on the classpath rather than
        // stopping at the first match, so mappers packaged in separate modules all load.
        factory.setMapperLocations(new PathMatchingResourcePatternResolver()
                .getResources("classpath*:org/velterix/**/*.xml"));
        return factory;
    }

    @Bean
    public SqlSessionTemplate sqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
        // A SqlSessionTemplate joins the Spring transaction that is open on the calling thread, so
        // statements sent through Dao commit or roll back with it.
        return new SqlSessionTemplate(sqlSessionFactory);
    }

    @Bean
    public DataSourceTransactionManager transactionManager(DataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }
}
