/*
 * Names the external suppliers of declarations; each constant's name is stored as the record's
 * supplier.
 */
package kd.taxc.tdm.business.integration.exportdeclaration;

/**
 * @Description 出口报关单外部供应商
 */
public enum ExternalSupplierEnum {
    XUNUO
}
