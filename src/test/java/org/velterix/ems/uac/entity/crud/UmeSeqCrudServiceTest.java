/*
 * Exercises UmeSeqCrudService end to end on a fresh H2 database per test, built from UME_SEQ.sql
 * and wired through DoraConfig. The tests fix the service's contracts. Writes return affected-row
 * counts, one per element for the list forms. update keeps null properties while updateFully
 * writes them, and createOrUpdate inserts or updates by name. Searches match exact or partial
 * values, and a null name is refused and leaves nothing of a list behind.
 */
package org.velterix.ems.uac.entity.crud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Map;

import javax.sql.DataSource;

import jakarta.validation.ConstraintViolationException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;
import org.velterix.dora.DoraConfig;
import org.velterix.ems.uac.entity.UmeSeqDto;

public class UmeSeqCrudServiceTest {

    private AnnotationConfigApplicationContext context;
    private UmeSeqCrudService service;

    @Before
    public void setUp() {
        context = new AnnotationConfigApplicationContext();
        // A unique database name gives every test its own empty in-memory database, so the counts
        // below start from zero.
        context.registerBean(DataSource.class, () -> new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2).generateUniqueName(true)
                .addScript("org/velterix/ems/uac/entity/UME_SEQ.sql").build());
        context.register(DoraConfig.class);
        context.refresh();
        service = context.getBean(UmeSeqCrudService.class);
    }

    @After
    public void tearDown() {
        context.close();
    }

    private static UmeSeqDto seq(String name, Long value, String desc) {
        UmeSeqDto dto = new UmeSeqDto();
        dto.setSeqName(name);
        dto.setSeqValue(value);
        dto.setSeqDesc(desc);
        return dto;
    }

    /**
     * Passes only the name with the other properties null, so this returns the row with that name,
     * or null when none exists.
     */
    private UmeSeqDto stored(String name) {
        return service.find(seq(name, null, null));
    }

    @Test
    public void createAndCreateListStoreRows() {
        assertEquals(Integer.valueOf(1), service.create(seq("order", 1L, "orders")));
        // createList returns one affected-row count per element in list order, so two inserts give
        // [1, 1].
        assertEquals(Arrays.asList(1, 1), service.createList(Arrays.asList(seq("invoice", 2L, null), seq("bill", 3L, null))));
        assertEquals(Long.valueOf(3), stored("bill").getSeqValue());
        assertEquals(Integer.valueOf(3), service.count(Map.of()));
    }

    @Test
    public void createOrUpdateInsertsMissingAndSmartUpdatesExisting() {
        service.create(seq("order", 1L, "orders"));
        // "order" exists and is updated while "invoice" is missing and inserted, and each reports
        // one row. The null description leaves the stored "orders" in place.
        assertEquals(Arrays.asList(1, 1), service.createOrUpdateList(Arrays.asList(seq("order", 5L, null), seq("invoice", 2L, "new"))));
        assertEquals(Long.valueOf(5), stored("order").getSeqValue());
        assertEquals("orders", stored("order").getSeqDesc());
        assertEquals("new", stored("invoice").getSeqDesc());
    }

    @Test
    public void updateKeepsNullPropertiesAndUpdateFullyOverwritesThem() {
        service.createList(Arrays.asList(seq("order", 1L, "orders"), seq("invoice", 1L, "invoices")));
        assertEquals(Arrays.asList(1), service.updateList(Arrays.asList(seq("order", 2L, null))));
        assertEquals("orders", stored("order").getSeqDesc());
        assertEquals(Long.valueOf(2), stored("order").getSeqValue());
        // updateFully writes every column, so the null description replaces "invoices" with null.
        assertEquals(Arrays.asList(1), service.updateFullyList(Arrays.asList(seq("invoice", 3L, null))));
        assertNull(stored("invoice").getSeqDesc());
        assertEquals(Long.valueOf(3), stored("invoice").getSeqValue());
    }

    @Test
    public void deleteCountsRemovedRows() {
        service.createList(Arrays.asList(seq("order", 1L, null), seq("invoice", 1L, null)));
        assertEquals(Integer.valueOf(1), service.delete(seq("order", null, null)));
        // The second delete of "order" matches nothing because it was already removed, so it
        // reports 0 rather than failing.
        assertEquals(Arrays.asList(1, 0), service.deleteList(Arrays.asList(seq("invoice", null, null), seq("order", null, null))));
        assertEquals(Integer.valueOf(0), service.count(Map.of()));
    }

    @Test
    public void findReturnsStoredRowOrNull() {
        service.create(seq("order", 4L, "orders"));
        assertEquals(Long.valueOf(4), stored("order").getSeqValue());
        assertNull(stored("missing"));
    }

    @Test
    public void searchesAndCountMatchTheirConditions() {
        service.createList(Arrays.asList(seq("order", 1L, "a"), seq("invoice", 2L, "b"), seq("ordinal", 2L, "b")));
        // An all-null example matches all three rows; value 2 with description "b" matches invoice
        // and ordinal.
        assertEquals(3, service.search(seq(null, null, null)).size());
        assertEquals(2, service.search(seq(null, 2L, "b")).size());
        // "ord" matches order and ordinal but not invoice; adding seqValue "2" narrows the result
        // to ordinal alone.
        assertEquals(2, service.likeSearch(Map.of("seqName", "ord")).size());
        assertEquals("ordinal", service.likeSearch(Map.of("seqName", "ord", "seqValue", "2")).get(0).getSeqName());
        assertEquals(1, service.dynaSearch(Map.of("seqValue", "2", "seqName", "invoice")).size());
        assertEquals(Integer.valueOf(2), service.count(Map.of("seqValue", "2")));
    }

    @Test
    public void nullKeyIsRefusedAndListRollsBack() {
        service.create(seq("order", 1L, "orders"));
        // Every write form, single or list, must throw ConstraintViolationException with exactly
        // one violation for the null name; the list case puts a valid row first.
        for (Runnable write : Arrays.<Runnable>asList(
                () -> service.create(seq(null, 1L, null)),
                () -> service.createOrUpdate(seq(null, 1L, null)),
                () -> service.update(seq(null, 1L, null)),
                () -> service.updateFully(seq(null, 1L, null)),
                () -> service.createList(Arrays.asList(seq("invoice", 1L, null), seq(null, 1L, null))))) {
            try {
                write.run();
                fail("ConstraintViolationException expected");
            } catch (ConstraintViolationException expected) {
                assertEquals(1, expected.getConstraintViolations().size());
            }
        }
        // Only the row created before the loop remains, and "invoice" is absent, so nothing from
        // the failed createList was kept, not even its valid first element.
        assertEquals(Integer.valueOf(1), service.count(Map.of()));
        assertNull(stored("invoice"));
    }
}
