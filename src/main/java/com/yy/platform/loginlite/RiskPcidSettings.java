/*
 * Bundles the service and function names used for the anticode and PCID RPCs, plus an enjson
 * string, into three fixed presets. The private constructor means instances come only from the
 * static factories, each of which returns a fresh object whose public fields callers can read or
 * overwrite. getCnSettings and getTestSettings match in every field except the PCID service name.
 * getHwSettings uses the hw-suffixed names for all four names and a different enjson value.
 */
package com.yy.platform.loginlite;

public class RiskPcidSettings {
    private static final String SERVER_NAME_ANTI = "svc_anti_codegetverify";
    private static final String FUN_NAME_ANTI = "AntiGetSdkCodeReq";

    private static final String SERVER_NAME_PCID = "svc_anti_pcid_service_intl";
    private static final String SERVER_NAME_PCID_HW = "svc_anti_pcid_service_hw";
    private static final String SERVER_NAME_PCID_TEST = "svc_anti_pcid_service_intl_test";
    private static final String FUN_NAME_PCID = "AntiGetPcidReqIntl";

    private static final String SERVER_NAME_ANTI_HW = "svc_anti_codegetverify_service_hw";
    private static final String FUN_NAME_ANTI_HW = "AntiGetSdkCodeReqHw";

    private static final String SERVER_NAME_ANTI_TEST = "svc_anti_codegetverify_test";

    private static final String FUN_NAME_PCID_HW = "AntiGetPcidReqHw";

    /**
     * RiskManager reads this pair to address the anticode RpcRequest.
     */
    public String serviceNameAnti;
    public String funNameAnti;

    public String serviceNamePcid;
    public String funNamePcid;

    /**
     * Carried as an opaque string; the CN and test presets share one value and the hw preset has
     * another.
     */
    public String enjson;

    public static RiskPcidSettings getCnSettings() {
        RiskPcidSettings pcidSettings = new RiskPcidSettings();
        pcidSettings.serviceNameAnti = SERVER_NAME_ANTI;
        pcidSettings.funNameAnti = FUN_NAME_ANTI;
        pcidSettings.serviceNamePcid = SERVER_NAME_PCID;
        pcidSettings.funNamePcid = FUN_NAME_PCID;
        pcidSettings.enjson = "id/Oq+3PqxIgAAAAQmJpM2VaWXF0Um5La2xGcjh0bGNpZWdUUFR0U0MydjA=";
        return pcidSettings;
    }

    public static RiskPcidSettings getTestSettings() {
        RiskPcidSettings pcidSettings = new RiskPcidSettings();
        pcidSettings.serviceNameAnti = SERVER_NAME_ANTI;
        pcidSettings.funNameAnti = FUN_NAME_ANTI;
        pcidSettings.serviceNamePcid = SERVER_NAME_PCID_TEST;
        pcidSettings.funNamePcid = FUN_NAME_PCID;
        pcidSettings.enjson = "id/Oq+3PqxIgAAAAQmJpM2VaWXF0Um5La2xGcjh0bGNpZWdUUFR0U0MydjA=";
        return pcidSettings;
    }

    public static RiskPcidSettings getHwSettings() {
        RiskPcidSettings pcidSettings = new RiskPcidSettings();
        pcidSettings.serviceNameAnti = SERVER_NAME_ANTI_HW;
        pcidSettings.funNameAnti = FUN_NAME_ANTI_HW;
        pcidSettings.serviceNamePcid = SERVER_NAME_PCID_HW;
        pcidSettings.funNamePcid = FUN_NAME_PCID_HW;
        pcidSettings.enjson = "JAAAAJdlCAAAABAREhMUFRYXEgAQAAAALjxNi9XVW1TgEG/Bd1q7Rg==";
        return pcidSettings;
    }

    /**
     * Private, so callers must go through one of the factory methods.
     */
    private RiskPcidSettings() {

    }

}
