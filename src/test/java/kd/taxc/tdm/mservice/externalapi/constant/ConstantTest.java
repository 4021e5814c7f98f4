/*
 * Checks the API code mapping, the classification of codes by prefix, and error-code lookup.
 */
package kd.taxc.tdm.mservice.externalapi.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;

class ConstantTest {
    @Test
    void apiMappingHasEachKeyForm() {
        Map<String, String> mapping = ApiConstant.getApiMapping();
        // An ex key maps to the supplier constant followed by the method. Script keys add kd_ in
        // front, except szyh post, which adds invoke_.
        assertEquals("TAXC_ZWY_get", mapping.get("tax_ex_zwy_get"));
        assertEquals("kd_TAXC_ZWY_get", mapping.get("tax_script_zwy_get"));
        assertEquals("kd_TAXC_YZF_getQuotaData", mapping.get("tax_script_yzf_getQuotaData"));
        assertEquals("invoke_TAXC_SZYH_post", mapping.get("tax_script_szyh_post"));
        assertEquals("TAXC_GZTAX_cit_session_get", mapping.get("tax_ex_gztax_cit_session_get"));
    }

    @Test
    void iscClassifyByPrefix() {
        // "ex_" gives "1" and "script_" gives "2", while mservice_ gives null. A code without the
        // expected underscore, such as exzwy_post, throws.
        assertEquals("1", IscApiClassify.getIscClassify("ex_zwy_post"));
        assertEquals("2", IscApiClassify.getIscClassify("script_zwy_token"));
        assertNull(IscApiClassify.getIscClassify("mservice_query"));
        KDBizException e = assertThrows(KDBizException.class, () -> IscApiClassify.getIscClassify("exzwy_post"));
        assertEquals("不支持的api编码：exzwy_post。", e.getMessage());
    }

    @Test
    void errorCodeMessageAndLookup() {
        assertEquals("1001", ErrorCode.P0001.getCode());
        assertEquals("输入参数为空", ErrorCode.P0001.getName());
        // Looking up a code gives an object whose loadKDString returns the name; an unknown code
        // gives null.
        assertEquals("api类型为空", ErrorCode.getName("1002").loadKDString());
        assertNull(ErrorCode.getName("1234"));
    }
}
