// Stand-in for the platform's micro-service host: creates both services, calls each method once
// on sample input through their interfaces and prints each result.
package kd.bos.mservice;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.db.DB;
import kd.taxc.tdm.mservice.api.ExportDeclarationMService;
import kd.taxc.tdm.mservice.api.element.ElementResultDataMService;
import kd.taxc.tdm.mservice.declaration.ExportDeclarationMServiceImpl;
import kd.taxc.tdm.mservice.element.ElementResultDataMServiceImpl;

public class MServiceHostExample {
    public static void main(String[] args) {
        ElementResultDataMService elementService = new ElementResultDataMServiceImpl();
        ExportDeclarationMService declarationService = new ExportDeclarationMServiceImpl();

        // The platform's element computation stores the results; here one sample row.
        DB.update("insert into t_tdm_element_result values (?, ?, ?, ?, ?, ?)", "E001", 1L, "2026-01-01", "2026-01-31", "1", "100.00");
        System.out.println(elementService.getElementResultData(List.of("E001"), List.of(1L), java.sql.Date.valueOf("2026-01-01"), new Date(), null));

        System.out.println(declarationService.saveByIsc(List.of(Map.of("orgid", 1L, "declarationno", "D001",
                "exportdate", "2026-03-01", "amount", new BigDecimal("1200.50"), "supplier", "ISC"))));
        System.out.println(declarationService.generateByVm("#foreach($no in $list)$no #end$org", "sample", Map.of("list", List.of("D001", "X001"), "org", 1L)));
        System.out.println(declarationService.processXuNuoExportDeclarationData(1L,
                "[{\"declarationno\":\"X001\",\"exportdate\":\"2026-03-02\",\"amount\":800}]"));
    }
}
