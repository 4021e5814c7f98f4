/*
 * Tests the declaration service against the database behind DB. The tests check per-record saving
 * and replacement, template rendering, and that supplier JSON is stored under the given
 * organisation and supplier. They also check that a failure in the supplier import comes back as a
 * result rather than an exception.
 */
package kd.taxc.tdm.mservice.declaration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.db.DB;
import kd.taxc.tdm.mservice.api.ExportDeclarationMService;

class ExportDeclarationMServiceImplTest {
    private final ExportDeclarationMService service = new ExportDeclarationMServiceImpl();

    @BeforeEach
    void clear() {
        // Emptied before each test so rows saved by one test cannot change what another test
        // queries.
        DB.update("delete from t_tdm_export_declaration");
    }

    @Test
    void saveByIscSavesEachRecordAndReplacesStoredOne() {
        // The middle record has no declaration number and must fail, while the records on both
        // sides still save. This shows that one failure does not end the loop.
        List<Map<String, Object>> results = service.saveByIsc(List.of(record("D1", "100.00"), record(null, "5.00"), record("D2", "200.00")));
        assertEquals(List.of(true, false, true), results.stream().map(result -> result.get("success")).toList());
        // The failed result carries the exception's message.
        assertNotNull(results.get(1).get("message"));

        // Saving D1 again replaces its amount instead of adding a row, and D2 is left as it was.
        service.saveByIsc(List.of(record("D1", "300.00")));
        // The amounts are compared as BigDecimal, whose equals also compares scale, so 300.00 must
        // come back with two decimals.
        assertEquals(List.of(Map.of("declarationno", "D1", "amount", new BigDecimal("300.00")),
                        Map.of("declarationno", "D2", "amount", new BigDecimal("200.00"))),
                DB.query("select declarationno, amount from t_tdm_export_declaration order by declarationno"));
    }

    @Test
    void generateByVmFillsTemplate() {
        // The #if branch renders because $org is set. #foreach writes each number followed by a
        // space, which is why the expected text ends in a space.
        assertEquals("org 1: D1 D2 ", service.generateByVm("#if($org)org $org: #end#foreach($no in $nos)$no #end", "declaration",
                Map.of("org", 1, "nos", List.of("D1", "D2"))));
    }

    @Test
    void xuNuoDataIsStoredUnderOrgAndSupplierAndFailureIsReported() {
        // The second record has no export date and is still stored. The organisation 7 and the
        // supplier XUNUO come from the service, not from the JSON.
        Map<String, Object> result = service.processXuNuoExportDeclarationData(7L,
                "[{\"declarationno\":\"X1\",\"exportdate\":\"2026-03-02\",\"amount\":800},{\"declarationno\":\"X2\",\"amount\":90.5}]");
        // On success, the result's data is "1".
        assertEquals("1", result.get("data"));
        assertEquals(List.of(Map.of("orgid", 7L, "declarationno", "X1", "supplier", "XUNUO"), Map.of("orgid", 7L, "declarationno", "X2", "supplier", "XUNUO")),
                DB.query("select orgid, declarationno, supplier from t_tdm_export_declaration order by declarationno"));

        DB.update("delete from t_tdm_export_declaration");
        // Truncated JSON gives success false and stores nothing.
        assertEquals(false, service.processXuNuoExportDeclarationData(7L, "[{\"declarationno\":\"X3\",").get("success"));
        assertEquals(List.of(), DB.query("select declarationno from t_tdm_export_declaration"));
        // A record without a declaration number also fails the whole call.
        assertEquals(false, service.processXuNuoExportDeclarationData(7L, "[{\"amount\":1}]").get("success"));
    }

    /**
     * Each record is built under organisation 1 with supplier ISC; only the number and amount
     * vary.
     */
    private static Map<String, Object> record(String declarationNo, String amount) {
        Map<String, Object> record = new HashMap<>();
        record.put("orgid", 1L);
        record.put("declarationno", declarationNo);
        record.put("exportdate", "2026-03-01");
        record.put("amount", new BigDecimal(amount));
        record.put("supplier", "ISC");
        return record;
    }
}
