/*
 * API classes, each with the prefix that starts its API codes, such as tax_ex_zwy_get.
 */
package kd.taxc.tdm.mservice.externalapi.constant;

/**
 * @Description 下游接口分类
 */
public enum ApiClassify {
    TAX("tax");

    private final String apiPrefix;

    ApiClassify(String apiPrefix) {
        this.apiPrefix = apiPrefix;
    }

    public String getApiPrefix() {
        return apiPrefix;
    }
}
