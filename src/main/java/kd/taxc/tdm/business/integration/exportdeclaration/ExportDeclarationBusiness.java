package kd.taxc.tdm.business.integration.exportdeclaration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import kd.bos.exception.KDBizException;

/**
 * @Description 外部供应商出口报关单数据处理
 */
public class ExportDeclarationBusiness {
    /**
     * Parses the supplier's JSON array of declaration records, sets each record's organisation and
     * supplier, and saves them. Malformed JSON, or a record that fails to save, throws.
     */
    public static void processExportDeclarationData(String strJsonData, Long orgId, ExternalSupplierEnum supplier) {
        List<Map<String, Object>> records = new ArrayList<>(JSON.parseArray(strJsonData, JSONObject.class));
        for (Map<String, Object> record : records) {
            record.put("orgid", orgId);
            record.put("supplier", supplier.name());
        }
        for (Map<String, Object> result : kd.taxc.tdm.business.declaration.ExportDeclarationBusiness.saveByIsc(records)) {
            if (!Boolean.TRUE.equals(result.get("success"))) {
                throw new KDBizException("declaration " + result.get("declarationno") + " not saved: " + result.get("message"));
            }
        }
    }
}
