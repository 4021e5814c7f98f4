/*
 * Stores export declaration records keyed by organisation and declaration number, and renders
 * Velocity templates from a key-value map. saveByIsc tries an update first and inserts only when
 * no stored row matched. It reports each record separately and keeps the input order. generateByVm
 * uses one Velocity engine shared by every call; the static block initialises it once, when the
 * class loads.
 */
package kd.taxc.tdm.business.declaration;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

import kd.bos.db.DB;

/**
 * @Description 出口报关单
 */
public class ExportDeclarationBusiness {
    /**
     * Shared by all generateByVm calls; it must be initialised by the static block below before
     * evaluate is called.
     */
    private static final VelocityEngine VELOCITY_ENGINE = new VelocityEngine();

    static {
        VELOCITY_ENGINE.init();
    }

    /**
     * Saves each record, replacing the stored one of the same organisation and declaration
     * number. A failed record does not stop the others; its result carries the error message.
     */
    public static List<Map<String, Object>> saveByIsc(List<Map<String, Object>> list) {
        List<Map<String, Object>> results = new ArrayList<>(list.size());
        for (Map<String, Object> record : list) {
            Map<String, Object> result = new HashMap<>();
            // The number is set before the save is tried, so even a failed result can be matched
            // to its input record.
            result.put("declarationno", record.get("declarationno"));
            try {
                // The value order matches both statements: three data columns, then the two key
                // columns. This lets the insert reuse the same array.
                Object[] params = {record.get("exportdate"), record.get("amount"), record.get("supplier"),
                        record.get("orgid"), record.get("declarationno")};
                // The update returns 0 when no row has this organisation and number, and only then
                // is a row inserted. For example, saving D1 with 100.00 and then with 300.00
                // leaves one D1 row holding 300.00.
                if (DB.update("update t_tdm_export_declaration set exportdate = ?, amount = ?, supplier = ?"
                        + " where orgid = ? and declarationno = ?", params) == 0) {
                    DB.update("insert into t_tdm_export_declaration (exportdate, amount, supplier, orgid, declarationno)"
                            + " values (?, ?, ?, ?, ?)", params);
                }
                result.put("success", true);
            } catch (Exception e) {
                result.put("success", false);
                // Any exception is caught here, including one thrown by DB. The message is
                // whatever the exception carries and may be null.
                result.put("message", e.getMessage());
            }
            results.add(result);
        }
        return results;
    }

    /**
     * 根据模板生成字符串
     */
    public static String generateByVm(String inputTemplate, String templateName, Map<?, ?> contentMap) {
        VelocityContext context = new VelocityContext();
        // Keys go through String.valueOf, so a non-string key such as 1 becomes the variable name
        // "1", and a null key becomes "null".
        contentMap.forEach((key, value) -> context.put(String.valueOf(key), value));
        StringWriter writer = new StringWriter();
        // In Velocity's evaluate, templateName is only the log tag used in error messages; the
        // template text is inputTemplate.
        VELOCITY_ENGINE.evaluate(context, writer, templateName, inputTemplate);
        return writer.toString();
    }
}
