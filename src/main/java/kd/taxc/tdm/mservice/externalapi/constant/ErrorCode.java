/*
 * Lists the result codes for the external API layer. Each constant pairs a four-digit code string
 * with a multilingual message loaded through MultiLangEnumBridge.
 */
package kd.taxc.tdm.mservice.externalapi.constant;

import kd.taxc.tdm.common.constant.MultiLangEnumBridge;

public enum ErrorCode {

    /**
     * Codes in the 1xxx range report missing input, 2001 means no handler matched the request, and
     * 9999 is the generic failure.
     */
    SUCCESS(new MultiLangEnumBridge("成功","ErrorCode_0","taxc-tdm-mservice"), "0000"),
    P0001(new MultiLangEnumBridge("输入参数为空","ErrorCode_1","taxc-tdm-mservice"), "1001"),
    P0002(new MultiLangEnumBridge("api类型为空","ErrorCode_2","taxc-tdm-mservice"), "1002"),
    P0003(new MultiLangEnumBridge("调用者为空","ErrorCode_3","taxc-tdm-mservice"), "1003"),
    P0004(new MultiLangEnumBridge("请求地址url或者请求方式或请求头均不能为空。","ErrorCode_4","taxc-tdm-mservice"), "1004"),
    R0001(new MultiLangEnumBridge("未查找到适配的接口处理相应的请求","ErrorCode_5","taxc-tdm-mservice") ,"2001"),

    FAIL(new MultiLangEnumBridge("处理失败","ErrorCode_6","taxc-tdm-mservice"),"9999");

    private MultiLangEnumBridge name;
    private String code;

    ErrorCode(MultiLangEnumBridge name, String code){
        this.name = name;
        this.code = code;
    }

    /**
     * Scans every constant and compares code strings. It returns the bridge itself, not the loaded
     * text, or null when nothing matches. For example, "1002" gives P0002's bridge, while "1234"
     * or null gives null.
     */
    public static MultiLangEnumBridge getName(String code){
        for(ErrorCode c : ErrorCode.values()){
            if(c.getCode().equals(code)){
                return c.name;
            }
        }
        return null;
    }

    /**
     * Unlike the static overload, this returns the text produced by loadKDString rather than the
     * bridge.
     */
    public String getName(){
        return name.loadKDString();
    }

    public String getCode(){
        return code;
    }
}
