/*
 * Exposes the export declaration service operations by passing each call to a business class:
 * saving records from the integration channel, rendering a string from a template, and processing
 * one supplier's JSON declaration data. Only the processing call catches exceptions. It logs them
 * and turns them into a failure result carrying the failure code, so its callers get a result map
 * instead of an exception.
 */
package kd.taxc.tdm.mservice.declaration;

import java.util.List;
import java.util.Map;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.ExceptionUtils;
import kd.taxc.bdtaxr.common.errorcode.TaxcErrorCode;
import kd.taxc.bdtaxr.common.utils.ServiceResultUtils;
import kd.taxc.tdm.business.declaration.ExportDeclarationBusiness;
import kd.taxc.tdm.business.integration.exportdeclaration.ExternalSupplierEnum;
import kd.taxc.tdm.mservice.api.ExportDeclarationMService;

public class ExportDeclarationMServiceImpl implements ExportDeclarationMService {
    private static final Log LOGGER = LogFactory.getLog(ExportDeclarationMServiceImpl.class);
    @Override
    public List<Map<String, Object>> saveByIsc(List<Map<String, Object>> list) {
        // There is no try block here, so any exception from the business save reaches the caller
        // unchanged.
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
     * 处理出口申报数据，异常记录日志并返回失败结果
     *
     * @param strJsonData    JSON 结构数据
     */
    @Override
    public Map<String, Object> processXuNuoExportDeclarationData(Long orgId, String strJsonData) {
        try {
            // This calls the integration package's ExportDeclarationBusiness, not the imported
            // one, and fixes the supplier to XUNUO. The JSON string comes before the org id in
            // this call, the reverse of this method's own parameters.
            kd.taxc.tdm.business.integration.exportdeclaration.ExportDeclarationBusiness.processExportDeclarationData(strJsonData,orgId, ExternalSupplierEnum.XUNUO);
        } catch (Exception e) {
            LOGGER.error("====kd.taxc.tdm.mservice.declaration.ExportDeclarationMServiceImpl.processXuNuoExportDeclarationData===异常：{}", ExceptionUtils.getExceptionStackTraceMessage(e));
            return ServiceResultUtils.returnResultHandler(false, TaxcErrorCode.TAXC_FAILED_CODE.getCode(), e.getMessage(), null);
        }
        // This is reached only when processing threw nothing, and the success result carries "1"
        // as its data.
        return ServiceResultUtils.returnResultHandler("1");
    }

}
