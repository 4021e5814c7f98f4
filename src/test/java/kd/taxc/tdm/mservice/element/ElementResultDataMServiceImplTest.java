/*
 * Stores seven element rows once, then checks which rows the service returns. The query covers
 * codes E1 and E2, organisations 1 and 2, and January to March 2026. Each stored row that should
 * be left out misses exactly one filter, so every filter is tested.
 */
package kd.taxc.tdm.mservice.element;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.db.DB;
import kd.taxc.tdm.mservice.api.element.ElementResultDataMService;

class ElementResultDataMServiceImplTest {
    private final ElementResultDataMService service = new ElementResultDataMServiceImpl();
    private static final List<String> CODES = List.of("E1", "E2");
    private static final List<Long> ORGS = List.of(1L, 2L);
    // Times of day inside the first and last day, which the service widens to whole days.
    private static final Date START = at("2026-01-01T10:00");
    private static final Date END = at("2026-03-31T08:00");

    @BeforeAll
    static void storeRows() {
        // Clears rows left in the same database by earlier runs, because the expected sets must
        // match exactly.
        DB.update("delete from t_tdm_element_result");
        // Matches every filter.
        store("E1", 1L, "2026-01-01", "2026-01-31", "1");
        // Also matches: its period ends on END's own day.
        store("E2", 2L, "2026-02-01", "2026-03-31", "1");
        // Excluded because its period starts before the range.
        store("E1", 1L, "2025-12-01", "2025-12-31", "1");
        // Excluded because its period ends after the range.
        store("E1", 1L, "2026-03-01", "2026-04-30", "1");
        // Excluded by organisation 3.
        store("E1", 3L, "2026-01-01", "2026-01-31", "1");
        // Excluded by code E3.
        store("E3", 1L, "2026-01-01", "2026-01-31", "1");
        // Matches everything except the scene; only the scene "0" query returns it.
        store("E2", 2L, "2026-01-01", "2026-01-31", "0");
    }

    @Test
    void returnsExactlyTheMatchingRows() {
        Map<String, Object> result = service.getElementResultData(CODES, ORGS, START, END, "1");
        assertEquals(true, result.get("success"));
        // Each key is code/org/scene/periodstart. A set is used so the order of the rows does not
        // matter.
        assertEquals(Set.of("E1/1/1/2026-01-01", "E2/2/1/2026-02-01"), keys(result));
    }

    @Test
    void emptySceneReadsSceneOne() {
        // An empty scene returns the same rows as scene "1".
        assertEquals(Set.of("E1/1/1/2026-01-01", "E2/2/1/2026-02-01"), keys(service.getElementResultData(CODES, ORGS, START, END, "")));
        assertEquals(Set.of("E2/2/0/2026-01-01"), keys(service.getElementResultData(CODES, ORGS, START, END, "0")));
    }

    @Test
    void rejectedParametersGiveFailedResult() {
        // An empty code list and the unsupported scene "2" are both rejected.
        for (Map<String, Object> result : List.of(service.getElementResultData(List.of(), ORGS, START, END, "1"),
                service.getElementResultData(CODES, ORGS, START, END, "2"))) {
            assertEquals(false, result.get("success"));
            assertEquals("9999", result.get("errorCode"));
            // Data is an empty list, not null.
            assertEquals(List.of(), result.get("data"));
        }
    }

    private static void store(String code, Long orgId, String periodStart, String periodEnd, String useScene) {
        // The insert has no column list, so the values follow the table's column order: code, org,
        // start, end, scene, value.
        DB.update("insert into t_tdm_element_result values (?, ?, ?, ?, ?, ?)", code, orgId, periodStart, periodEnd, useScene, "100");
    }

    @SuppressWarnings("unchecked")
    private static Set<String> keys(Map<String, Object> result) {
        return ((List<Map<String, Object>>) result.get("data")).stream()
                .map(row -> row.get("elementcode") + "/" + row.get("orgid") + "/" + row.get("usescene") + "/" + row.get("periodstart"))
                .collect(Collectors.toSet());
    }

    /**
     * Reads the time in the system default zone, the same zone DateUtils uses.
     */
    private static Date at(String localDateTime) {
        return Date.from(LocalDateTime.parse(localDateTime).atZone(ZoneId.systemDefault()).toInstant());
    }
}
