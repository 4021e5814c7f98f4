/*
 * Service contract for saving declarations, rendering templates and importing one supplier's JSON
 * data. Each import result is a map whose "success" key the tests read.
 */
package kd.taxc.tdm.mservice.api;

import java.util.List;
import java.util.Map;

/**
 * @Description 出口报关单服务
 */
public interface ExportDeclarationMService {
    List<Map<String, Object>> saveByIsc(List<Map<String, Object>> list);

    String generateByVm(String inputTemplate, String templateName, Map<?, ?> contentMap);

    Map<String, Object> processXuNuoExportDeclarationData(Long orgId, String strJsonData);
}
