/*
 * Reads stored element results through a single parameterised query. The query uses one IN list
 * for the codes and another for the organisations, then filters on period and use scene. The query
 * values are bound in the same order as the placeholders: codes, organisations, start date, end
 * date, scene.
 */
package kd.taxc.tdm.business.element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.db.DB;

/**
 * @Description 要素运算结果查询
 */
public class ElementResultBusiness {
    /**
     * The rows of the given codes and organisations whose period lies within startDate..endDate,
     * in the given use scene.
     */
    public static List<Map<String, Object>> queryData(List<String> elementCodes, List<Long> orgIds, Date startDate, Date endDate, String useScene) {
        // A row matches only if its whole period lies inside the range: it starts on or after
        // startDate and ends on or before endDate. A period that runs past either edge is left
        // out.
        String sql = "select elementcode, orgid, periodstart, periodend, usescene, elementvalue from t_tdm_element_result"
                + " where elementcode in (" + placeholders(elementCodes.size()) + ") and orgid in (" + placeholders(orgIds.size()) + ")"
                + " and periodstart >= ? and periodend <= ? and usescene = ?";
        // The codes come first because their placeholders come first in the SQL.
        List<Object> params = new ArrayList<>(elementCodes);
        params.addAll(orgIds);
        params.addAll(Arrays.asList(startDate, endDate, useScene));
        return DB.query(sql, params.toArray());
    }

    /**
     * For example, a count of 3 gives "?,?,?".
     */
    private static String placeholders(int count) {
        return String.join(",", Collections.nCopies(count, "?"));
    }
}
