package kd.taxc.tdm.mservice.declaration;

import java.util.List;
import java.util.Map;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.ExceptionUtils;
import kd.taxc.bdtaxr.common.utils.ServiceResultUtils;
import kd.taxc.tdm.business.declaration.ExportDeclarationBusiness;
import kd.taxc.tdm.business.integration.exportdeclaration.ExternalSupplierEnum;
import kd.taxc.tdm.mservice.api.ExportDeclarationMService;

public class ExportDeclarationMServiceImpl implements ExportDeclarationMService {
    private static final Log LOGGER = LogFactory.getLog(ExportDeclarationMServiceImpl.class);
    @Override
    public List<Map<String, Object>> saveByIsc(List<Map<String, Object>> list) {
        return ExportDeclarationBusiness.saveByIsc(list);
    }


    /**
     * 根据模板生成字符串
     * @param inputTemplate 模板内容
     * @param templateName  模板名称
     * @param contentMap    模板所需值
     */
    @Override
    public String generateByVm(String inputTemplate, String templateName, Map<?, ?> contentMap) {
        return ExportDeclarationBusiness.generateByVm(inputTemplate, templateName, contentMap);
    }

    /**
     * 处理出口申报数据，异常只记录日志
     *
     * @param strJsonData    JSON 结构数据
     */
    @Override
    public Map<String, Object> processXuNuoExportDeclarationData(Long orgId, String strJsonData) {
        try {
            // Any exception from processing is caught and only logged, so the caller cannot tell
            // success from failure by the return value.
            kd.taxc.tdm.business.integration.exportdeclaration.ExportDeclarationBusiness.processExportDeclarationData(strJsonData,orgId, ExternalSupplierEnum.XUNUO);
        } catch (Exception e) {
            LOGGER.error("====kd.taxc.tdm.mservice.declaration.ExportDeclarationMServiceImpl.processXuNuoExportDeclarationData===异常：{}", ExceptionUtils.getExceptionStackTraceMessage(e));
        }
        // Reached on both the success and the failure path, so the result is always built from
        // "1".
        return ServiceResultUtils.returnResultHandler("1");
    }

}
