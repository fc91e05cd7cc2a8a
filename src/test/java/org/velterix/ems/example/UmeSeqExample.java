/*
 * Runs each UmeSeqCrudService operation once on a fresh embedded H2 database built from
 * UME_SEQ.sql and prints the results. Sequence names come from the arguments and default to order
 * and invoice. Each name is created with value 1, updated to 2 and read back. The rows are then
 * searched, counted, deleted as a batch and counted again.
 */
package org.velterix.ems.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;
import org.velterix.dora.DoraConfig;
import org.velterix.ems.uac.entity.UmeSeqDto;
import org.velterix.ems.uac.entity.crud.UmeSeqCrudService;

/**
 * Example caller of UmeSeqCrudService, on an in-memory H2 database in place of the application's.
 */
public class UmeSeqExample {

    public static void main(String[] args) {
        List<String> names = args.length > 0 ? Arrays.asList(args) : Arrays.asList("order", "invoice");
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        // The DataSource must be registered before DoraConfig is refreshed because its beans take
        // it as a parameter. A unique name keeps each run's in-memory database separate.
        context.registerBean(DataSource.class, () -> new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2)
                .generateUniqueName(true).addScript("org/velterix/ems/uac/entity/UME_SEQ.sql").build());
        context.register(DoraConfig.class);
        context.refresh();
        try {
            UmeSeqCrudService service = context.getBean(UmeSeqCrudService.class);
            List<UmeSeqDto> entities = new ArrayList<UmeSeqDto>();
            for (String name : names) {
                UmeSeqDto entity = new UmeSeqDto();
                entity.setSeqName(name);
                entity.setSeqValue(1L);
                entities.add(entity);
            }
            // The whole list is inserted in one call; single-row update and find follow, so both
            // the batch and single forms are exercised.
            service.createList(entities);
            for (UmeSeqDto entity : entities) {
                entity.setSeqValue(2L);
                service.update(entity);
            }
            for (UmeSeqDto entity : entities) {
                UmeSeqDto found = service.find(entity);
                System.out.println(found.getSeqName() + "=" + found.getSeqValue());
            }
            // An empty example with every property null is passed, so the search has no condition
            // to narrow it.
            System.out.println("search: " + toText(service.search(new UmeSeqDto())));
            // Takes at most the first two characters of the first name as the LIKE fragment, so
            // "order" gives "or" and a one-letter name gives itself instead of making substring
            // fail.
            String fragment = names.get(0).substring(0, Math.min(2, names.get(0).length()));
            System.out.println("likeSearch " + fragment + ": " + toText(service.likeSearch(Map.of("seqName", fragment))));
            // The value is passed as the string "2"; comparing this count with the one after
            // deleteList shows the rows that deleteList removed.
            System.out.println("count seqValue=2: " + service.count(Map.of("seqValue", "2")));
            System.out.println("deleteList: " + service.deleteList(entities));
            System.out.println("count seqValue=2: " + service.count(Map.of("seqValue", "2")));
        } finally {
            context.close();
        }
    }

    private static String toText(List<UmeSeqDto> rows) {
        List<String> text = new ArrayList<String>();
        for (UmeSeqDto row : rows) {
            text.add(row.getSeqName() + "=" + row.getSeqValue());
        }
        return text.toString();
    }
}
