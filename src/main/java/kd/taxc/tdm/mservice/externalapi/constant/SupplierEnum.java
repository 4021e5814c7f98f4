/*
 * Downstream tax API suppliers. Each alias is the lowercase part of an API code, so tax_ex_zwy_get
 * maps to TAXC_ZWY_get.
 */
package kd.taxc.tdm.mservice.externalapi.constant;

/**
 * @Description 下游税务接口供应商
 */
public enum SupplierEnum {
    TAXC_ZWY("zwy"),
    TAXC_SZYH("szyh"),
    TAXC_YZF("yzf"),
    TAXC_CMS("cms"),
    TAXC_GZTAX("gztax");

    private final String aliasName;

    SupplierEnum(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return aliasName;
    }
}
