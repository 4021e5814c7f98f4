/*
 * Returns element computation results for a set of element codes and organizations over a date
 * range. The public method first runs the private validator, which logs the first problem it finds
 * and returns false. A false result gives back a failed result with the failure code and an empty
 * list. Otherwise the method defaults the scene, passes both dates through the DateUtils day
 * helpers, and hands everything to the business query, wrapping the returned rows in a success
 * result.
 */
package kd.taxc.tdm.mservice.element;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.util.CollectionUtils;
import kd.taxc.bdtaxr.common.errorcode.TaxcErrorCode;
import kd.taxc.bdtaxr.common.utils.ServiceResultUtils;
import kd.taxc.tdm.business.element.ElementResultBusiness;
import kd.taxc.tdm.common.util.DateUtils;
import kd.taxc.tdm.common.util.StringUtil;
import kd.taxc.tdm.mservice.api.element.ElementResultDataMService;

/**
 * @Description 要素运算结果服务Service
 */
public class ElementResultDataMServiceImpl implements ElementResultDataMService {
    private static final Log LOGGER = LogFactory.getLog(ElementResultDataMServiceImpl.class);

    @Override
    public Map<String, Object> getElementResultData(List<String> elementCodes, List<Long> orgIds, Date startDate, Date endDate, String useScene) {
        if(!validateGetElementResultDataParam(elementCodes, orgIds, startDate, endDate, useScene)){
            return ServiceResultUtils.returnResultHandler(false, TaxcErrorCode.TAXC_FAILED_CODE.getCode(),"getElementResultData param validate error", new ArrayList<>(0));
        }
        // A null or empty scene becomes "1". Validation has already rejected any value other than
        // "0" or "1", so only those two reach the query.
        useScene = StringUtil.isEmpty(useScene) ? "1"  : useScene;
        // Both dates are replaced by the DateUtils getDayFirst and getDayLast results, and the
        // query uses these as its bounds. This runs only after validation, so neither helper ever
        // receives null.
        startDate = DateUtils.getDayFirst(startDate);
        endDate = DateUtils.getDayLast(endDate);
        List<Map<String, Object>> data = ElementResultBusiness.queryData(elementCodes, orgIds, startDate, endDate, useScene);
        return ServiceResultUtils.returnResultHandler(data);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each call logs at most one
     * error. Both lists must be non-empty and both dates non-null. useScene may be null or empty,
     * but if set it must equal "0" or "1" exactly, so "2" or " 1" fails.
     */
    private boolean validateGetElementResultDataParam(List<String> elementCodes, List<Long> orgIds, Date startDate, Date endDate, String useScene) {
        if(CollectionUtils.isEmpty(elementCodes)){
            LOGGER.error("===kd.taxc.tdm.mservice.element.ElementResultDataMServiceImpl.validateGetElementResultDataParam===getElementResultData参数elementCodes为空");
            return false;
        }
        if(CollectionUtils.isEmpty(orgIds)){
            LOGGER.error("===kd.taxc.tdm.mservice.element.ElementResultDataMServiceImpl.validateGetElementResultDataParam===getElementResultData参数orgIds为空");
            return false;
        }
        if(startDate == null){
            LOGGER.error("===kd.taxc.tdm.mservice.element.ElementResultDataMServiceImpl.validateGetElementResultDataParam===getElementResultData参数startDate为空");
            return false;
        }
        if(endDate == null){
            LOGGER.error("===kd.taxc.tdm.mservice.element.ElementResultDataMServiceImpl.validateGetElementResultDataParam===getElementResultData参数endDate为空");
            return false;
        }
        if(StringUtil.isNotEmpty(useScene) && !("0".equals( useScene) || "1".equals(useScene))){
            LOGGER.error("===kd.taxc.tdm.mservice.element.ElementResultDataMServiceImpl.validateGetElementResultDataParam===getElementResultData参数useScene传值不合法===useScene:{}", useScene);
            return false;
        }
        return true;
    }
}
