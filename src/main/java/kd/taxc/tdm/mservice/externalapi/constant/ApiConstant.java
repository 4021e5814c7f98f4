/*
 * Builds a static lookup once, when the class loads, from incoming API keys to the names of
 * downstream interfaces, one entry per supplier and operation. A key joins the TAX classify
 * prefix, an underscore, an ISC classify prefix (the lowercase enum name plus an underscore), the
 * supplier alias, another underscore and an operation code. Most entries come from addApiMapping,
 * which pairs a script-prefixed key with a value starting with "kd_". A few are put directly,
 * using the external-API prefix or a value starting with "invoke". getApiMapping hands out the
 * live map itself.
 */
package kd.taxc.tdm.mservice.externalapi.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 下游接口统一中转map
 */
public class ApiConstant {

    /**
     * This plain HashMap is filled only in the static block. All keys shown are distinct, but a
     * repeated key would silently replace the earlier value.
     */
    private final static Map<String,String> API_MAPPING = new HashMap<>();
    public final static String UNDERLINE = "_";

    /**
     * 脚本接口invoke前缀
     */
    private final static String CUSTOM_SCRIPT_API_PREFIX = "invoke";

    static {
        // These are the external-API ("ex_") keys for the ZWY supplier's generic post and get.
        // Their value is the supplier's toString() plus the suffix, with no "kd_" prefix, unlike
        // the entries made by addApiMapping.
        API_MAPPING.put(ApiClassify.TAX.getApiPrefix() + UNDERLINE + getIscApiPrefix(IscApiClassify.EX) + SupplierEnum.TAXC_ZWY.getAliasName() + UNDERLINE + "post",
                SupplierEnum.TAXC_ZWY.toString() + UNDERLINE + "post");

        API_MAPPING.put(ApiClassify.TAX.getApiPrefix() + UNDERLINE + getIscApiPrefix(IscApiClassify.EX) + SupplierEnum.TAXC_ZWY.getAliasName() + UNDERLINE + "get",
                SupplierEnum.TAXC_ZWY.toString() + UNDERLINE + "get");

        // Each call creates the key TAX prefix + "_" + "script_" + alias + "_" + code and the
        // value "kd_" + toString() + "_" + code. For example, "token" maps to "kd_" +
        // TAXC_ZWY.toString() + "_token".
        addApiMapping(SupplierEnum.TAXC_ZWY, "gettaxdata");
        addApiMapping(SupplierEnum.TAXC_ZWY, "obtainhistory");
        addApiMapping(SupplierEnum.TAXC_ZWY, "token");
        addApiMapping(SupplierEnum.TAXC_ZWY, "withdata");
        addApiMapping(SupplierEnum.TAXC_ZWY, "saveqyxx");
        addApiMapping(SupplierEnum.TAXC_ZWY, "declare");
        addApiMapping(SupplierEnum.TAXC_ZWY, "pay");
        addApiMapping(SupplierEnum.TAXC_ZWY, "query");
        addApiMapping(SupplierEnum.TAXC_ZWY, "verify");
        addApiMapping(SupplierEnum.TAXC_ZWY, "obtainqc");
        addApiMapping(SupplierEnum.TAXC_ZWY, "get");
        addApiMapping(SupplierEnum.TAXC_ZWY, "screenshotget");
        addApiMapping(SupplierEnum.TAXC_ZWY, "screenshot");
        addApiMapping(SupplierEnum.TAXC_ZWY, "datapdf");
        addApiMapping(SupplierEnum.TAXC_ZWY, "searchresult");
        addApiMapping(SupplierEnum.TAXC_ZWY, "taxprove");// 纳税证明
        addApiMapping(SupplierEnum.TAXC_ZWY, "queryhomeinfo");
        addApiMapping(SupplierEnum.TAXC_ZWY, "approvedinfos");// 查询
        // Codes can contain underscores themselves, so a key or value cannot be split back on "_"
        // into supplier and code without ambiguity.
        addApiMapping(SupplierEnum.TAXC_ZWY, "approvedinfos_task");// 查询
        addApiMapping(SupplierEnum.TAXC_ZWY, "gettaxqcdata");
        addApiMapping(SupplierEnum.TAXC_ZWY, "starttaxlisttask");// 下载申报信息列表明细任务发起
        addApiMapping(SupplierEnum.TAXC_ZWY, "gettaskstatus");// 查询申报信息列表下载任务状态。
        addApiMapping(SupplierEnum.TAXC_ZWY, "gettaxlist");// 下载申报信息列表明细


        // The SZYH operations get script-prefixed keys and kd_ values, built the same way as the
        // ZWY group.
        addApiMapping(SupplierEnum.TAXC_SZYH, "datasubmit");
        addApiMapping(SupplierEnum.TAXC_SZYH, "companydata");
        addApiMapping(SupplierEnum.TAXC_SZYH, "companydatafile");
        addApiMapping(SupplierEnum.TAXC_SZYH, "declarenumresultquery");
        addApiMapping(SupplierEnum.TAXC_SZYH, "declarefilenoresultquery");
        addApiMapping(SupplierEnum.TAXC_SZYH, "deductiondeclarenum");
        addApiMapping(SupplierEnum.TAXC_SZYH, "submit");
        addApiMapping(SupplierEnum.TAXC_SZYH, "gettoken");
        addApiMapping(SupplierEnum.TAXC_SZYH, "orginit");
        addApiMapping(SupplierEnum.TAXC_SZYH, "userinit");
        addApiMapping(SupplierEnum.TAXC_SZYH, "collectionresults_submit");
        addApiMapping(SupplierEnum.TAXC_SZYH, "taxcollection_submit");
        addApiMapping(SupplierEnum.TAXC_SZYH, "querydeclarationdata");
        addApiMapping(SupplierEnum.TAXC_SZYH, "querydeclarationfile");

        // Lookups in a HashMap are case-sensitive, so camel-case codes such as
        // "batchQyDataTaxBureau" match only with that exact casing.
        addApiMapping(SupplierEnum.TAXC_YZF, "getcertificatetaskurls");
        addApiMapping(SupplierEnum.TAXC_YZF, "addsbqzsbbean");
        addApiMapping(SupplierEnum.TAXC_YZF, "addcertificatetask");
        addApiMapping(SupplierEnum.TAXC_YZF, "query");
        addApiMapping(SupplierEnum.TAXC_YZF, "declare");
        addApiMapping(SupplierEnum.TAXC_YZF, "undo");
        addApiMapping(SupplierEnum.TAXC_YZF, "payment");
        addApiMapping(SupplierEnum.TAXC_YZF, "modify");
        addApiMapping(SupplierEnum.TAXC_YZF, "add");
        addApiMapping(SupplierEnum.TAXC_YZF, "addjdxxtask");
        addApiMapping(SupplierEnum.TAXC_YZF, "batchQyDataTaxBureau");
        addApiMapping(SupplierEnum.TAXC_YZF, "queryAllTableCollectionTaskStatus");
        addApiMapping(SupplierEnum.TAXC_YZF, "getQuotaData");
        addApiMapping(SupplierEnum.TAXC_YZF, "declareMissCheck");

        // The CMS supplier has only these two operations.
        addApiMapping(SupplierEnum.TAXC_CMS, "authorization");
        addApiMapping(SupplierEnum.TAXC_CMS, "commonservice");

        //脚本接口，invoke前缀的
        API_MAPPING.put(ApiClassify.TAX.getApiPrefix() + UNDERLINE  + getIscApiPrefix(IscApiClassify.SCRIPT) + SupplierEnum.TAXC_SZYH.getAliasName() + UNDERLINE  + "post",
                CUSTOM_SCRIPT_API_PREFIX + UNDERLINE + SupplierEnum.TAXC_SZYH.toString() + UNDERLINE + "post");
        // The key uses the same "script_" prefix as the addApiMapping entries. The value, however,
        // is "invoke_" + the supplier name + suffix, not a "kd_" value.
        API_MAPPING.put(ApiClassify.TAX.getApiPrefix() + UNDERLINE + getIscApiPrefix(IscApiClassify.SCRIPT) + SupplierEnum.TAXC_SZYH.getAliasName() + UNDERLINE  + "get",
                CUSTOM_SCRIPT_API_PREFIX + UNDERLINE +SupplierEnum.TAXC_SZYH.toString() + UNDERLINE + "get");


        // These GZTAX entries use the "ex_" prefix, like the ZWY generic ones, and have compound
        // operation names such as "sso_post". Their values carry no "kd_" prefix.
        API_MAPPING.put(ApiClassify.TAX.getApiPrefix() + UNDERLINE + getIscApiPrefix(IscApiClassify.EX) + SupplierEnum.TAXC_GZTAX.getAliasName() + UNDERLINE + "sso_post",
                SupplierEnum.TAXC_GZTAX.toString() + UNDERLINE + "sso_post");
        API_MAPPING.put(ApiClassify.TAX.getApiPrefix() + UNDERLINE + getIscApiPrefix(IscApiClassify.EX) + SupplierEnum.TAXC_GZTAX.getAliasName() + UNDERLINE + "vat_post",
                SupplierEnum.TAXC_GZTAX.toString() + UNDERLINE + "vat_post");
        API_MAPPING.put(ApiClassify.TAX.getApiPrefix() + UNDERLINE + getIscApiPrefix(IscApiClassify.EX) + SupplierEnum.TAXC_GZTAX.getAliasName() + UNDERLINE + "cit_session_post",
                SupplierEnum.TAXC_GZTAX.toString() + UNDERLINE + "cit_session_post");
        API_MAPPING.put(ApiClassify.TAX.getApiPrefix() + UNDERLINE + getIscApiPrefix(IscApiClassify.EX) + SupplierEnum.TAXC_GZTAX.getAliasName() + UNDERLINE + "sso_get",
                SupplierEnum.TAXC_GZTAX.toString() + UNDERLINE + "sso_get");
        API_MAPPING.put(ApiClassify.TAX.getApiPrefix() + UNDERLINE + getIscApiPrefix(IscApiClassify.EX) + SupplierEnum.TAXC_GZTAX.getAliasName() + UNDERLINE + "vat_get",
                SupplierEnum.TAXC_GZTAX.toString() + UNDERLINE + "vat_get");
        API_MAPPING.put(ApiClassify.TAX.getApiPrefix() + UNDERLINE + getIscApiPrefix(IscApiClassify.EX) + SupplierEnum.TAXC_GZTAX.getAliasName() + UNDERLINE + "cit_session_get",
                SupplierEnum.TAXC_GZTAX.toString() + UNDERLINE + "cit_session_get");
    }

    /**
     * This returns the same mutable map, so a caller's put or remove changes the lookup for every
     * other user of this class.
     */
    public static Map<String, String> getApiMapping() {
        return API_MAPPING;
    }

    /**
     * The prefix is the lowercase enum name plus an underscore, so EX gives "ex_" and SCRIPT gives
     * "script_". Callers therefore add no separator after it.
     */
    private static String getIscApiPrefix(IscApiClassify iscApiClassify) {
        return iscApiClassify.getPrefix();
    }

    private static void addApiMapping(SupplierEnum supplier, String code){
        API_MAPPING.put(mapKey(supplier, code), mapValue(supplier, code));
    }

    /**
     * The key always uses the SCRIPT prefix, so addApiMapping can never create "ex_" keys; those
     * have to be put directly.
     */
    private static String mapKey(SupplierEnum supplier, String code){
        return ApiClassify.TAX.getApiPrefix() + UNDERLINE + getIscApiPrefix(IscApiClassify.SCRIPT) + supplier.getAliasName() + UNDERLINE + code;
    }
    private static String mapValue(SupplierEnum supplier, String code){
        return "kd_" + supplier.toString() + UNDERLINE + code;
    }

}
