/*
 * Classifies ISC integration APIs. Each constant supplies an entity name and an API type, and
 * getPrefix derives a number prefix from the constant's lowercase name. getIscClassify tests an
 * API number against each prefix and returns the type of the match, or throws a business exception
 * when none matches. Only EX and SCRIPT carry a type ("1" and "2"); the other constants return
 * null. ApiConstant builds its keys from these prefixes.
 */
package kd.taxc.tdm.mservice.externalapi.constant;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.KDBizException;

/**
 * @Description ISC集成API分类
 */
public enum IscApiClassify {
    TRIGGER {
        @Override
        public String getEntityName() {
            return "isc_apic_by_dc_trigger";
        }

        @Override
        public String getIscApiType() {
            return null;
        }

    },
    META {
        @Override
        public String getEntityName() {
            return "isc_apic_by_meta_schema";
        }

        @Override
        public String getIscApiType() {
            return null;
        }
    },
    DC {
        @Override
        public String getEntityName() {
            return "isc_apic_by_dc_schema";
        }

        @Override
        public String getIscApiType() {
            return null;
        }
    },
    EX {
        @Override
        public String getEntityName() {
            return "isc_apic_for_external_api";
        }

        @Override
        public String getIscApiType() {
            return "1";
        }
    },
    SCRIPT {
        @Override
        public String getEntityName() {
            return "isc_apic_script";
        }

        @Override
        public String getIscApiType() {
            return "2";
        }
    },
    VC {
        @Override
        public String getEntityName() {
            return "isc_apic_by_vc";
        }

        @Override
        public String getIscApiType() {
            return null;
        }
    },
    SF {
        @Override
        public String getEntityName() {
            return "isc_apic_by_sf";
        }

        @Override
        public String getIscApiType() {
            return null;
        }
    },
    MSERVICE {
        @Override
        public String getEntityName() {
            return "isc_apic_mservice";
        }

        @Override
        public String getIscApiType() {
            return null;
        }
    };

    public String getPrefix() {
        // EX gives "ex_" and MSERVICE gives "mservice_". Renaming a constant changes its prefix,
        // and with it every ApiConstant key built from that constant.
        return this.name().toLowerCase() + "_";
    }

    public abstract String getEntityName();

    /**
     * The other constants return null here, and getIscClassify passes that null through unchanged.
     */
    public abstract String getIscApiType();

    /**
     * No prefix begins another, so the order of the scan does not change the result. For example,
     * "script_abc" returns "2", "dc_x" returns null because DC has no type, and "foo_x" throws. A
     * matched null is therefore different from no match at all.
     */
    public static String getIscClassify(String apiNumber) {
        for (IscApiClassify value : IscApiClassify.values()) {
            if (StringUtils.startsWith(apiNumber, value.getPrefix())) {
                return value.getIscApiType();
            }
        }
        throw new KDBizException(String.format(ResManager.loadKDString("不支持的api编码：%s。", "IscApiClassify_0", "taxc-tdm-mservice",new Object[0]), apiNumber));
    }
}
