// Stand-in for the tax base module's error codes: only the code this module uses.
package kd.taxc.bdtaxr.common.errorcode;

public enum TaxcErrorCode {
    TAXC_FAILED_CODE("9999");

    private final String code;

    TaxcErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
