/*
 * Returns a result map with success, errorCode and data. The tests expect code 9999 with empty
 * data for rejected parameters.
 */
package kd.taxc.tdm.mservice.api.element;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description 要素运算结果服务
 */
public interface ElementResultDataMService {
    Map<String, Object> getElementResultData(List<String> elementCodes, List<Long> orgIds, Date startDate, Date endDate, String useScene);
}
