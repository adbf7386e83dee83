/*
 * Maps upper-case, underscore-joined locale strings to enum constants, with a single fallback
 * constant for anything unrecognised. Each constant carries a rawValue that, in every entry here,
 * is spelled exactly like the constant's own name. The companion's safeValueOf is the lookup path:
 * it scans the declared constants in order and compares raw strings exactly, returning UNKNOWN__
 * when nothing matches instead of throwing. Callers therefore need no error handling for bad
 * input, but they must treat UNKNOWN__ as "no match" rather than as a real locale.
 */
package com.selroza.domain.models.general

/**
 * rawValue is the string safeValueOf compares against, so it must stay unique across entries. If
 * two entries shared one, the scan would always return the one declared first. Because every
 * rawValue here equals its constant name, valueOf(name) and safeValueOf(name) agree on every known
 * string. They differ only on unknown input, where valueOf throws IllegalArgumentException and
 * safeValueOf returns UNKNOWN__.
 */
enum class LanguageCode(val rawValue: String) {
    /**
     * Entries come in families: a bare segment such as AF, followed by entries that add one or
     * more underscore-separated segments such as AF_NA. Lookup treats each as an opaque string. A
     * family member is never derived from, or matched against, its bare form.
     */
    AF("AF"),
    AF_NA("AF_NA"),
    AF_ZA("AF_ZA"),

    AGQ("AGQ"),

    AGQ_CM("AGQ_CM"),

    AK("AK"),
    AK_GH("AK_GH"),

    AM("AM"),
    AM_ET("AM_ET"),
    AR("AR"),

    AR_AE("AR_AE"),

    AR_BH("AR_BH"),

    AR_DJ("AR_DJ"),

    AR_DZ("AR_DZ"),

    AR_EG("AR_EG"),

    AR_EH("AR_EH"),

    AR_ER("AR_ER"),

    AR_IL("AR_IL"),

    AR_IQ("AR_IQ"),

    AR_JO("AR_JO"),

    AR_KM("AR_KM"),

    AR_KW("AR_KW"),

    AR_LB("AR_LB"),

    AR_LY("AR_LY"),

    AR_MA("AR_MA"),

    AR_MR("AR_MR"),

    AR_OM("AR_OM"),

    AR_PS("AR_PS"),

    AR_QA("AR_QA"),

    AR_SA("AR_SA"),

    AR_SD("AR_SD"),

    AR_SO("AR_SO"),

    AR_SS("AR_SS"),

    AR_SY("AR_SY"),

    AR_TD("AR_TD"),

    AR_TN("AR_TN"),

    AR_YE("AR_YE"),

    AS("AS"),
    AS_IN("AS_IN"),

    ASA("ASA"),

    ASA_TZ("ASA_TZ"),

    AST("AST"),

    AST_ES("AST_ES"),

    AZ("AZ"),

    /**
     * Some entries have a middle segment between the first and last parts, giving three-part
     * values such as AZ_CYRL_AZ. safeValueOf does not split on underscores or fall back to a
     * shorter prefix. For example, "AZ_CYRL_XX" is not declared, so it returns UNKNOWN__ rather
     * than AZ_CYRL or AZ.
     */
    AZ_CYRL("AZ_CYRL"),

    AZ_CYRL_AZ("AZ_CYRL_AZ"),

    AZ_LATN("AZ_LATN"),

    AZ_LATN_AZ("AZ_LATN_AZ"),

    BAS("BAS"),

    BAS_CM("BAS_CM"),

    BE("BE"),
    BE_BY("BE_BY"),

    BEM("BEM"),

    BEM_ZM("BEM_ZM"),

    BEZ("BEZ"),

    BEZ_TZ("BEZ_TZ"),

    BG("BG"),
    BG_BG("BG_BG"),

    BM("BM"),
    BM_ML("BM_ML"),
    BN("BN"),
    BN_BD("BN_BD"),
    BN_IN("BN_IN"),
    BO("BO"),
    BO_CN("BO_CN"),
    BO_IN("BO_IN"),
    BR("BR"),
    BR_FR("BR_FR"),

    BRX("BRX"),

    BRX_IN("BRX_IN"),

    BS("BS"),

    BS_CYRL("BS_CYRL"),

    BS_CYRL_BA("BS_CYRL_BA"),
    BS_LATN("BS_LATN"),

    BS_LATN_BA("BS_LATN_BA"),

    CA("CA"),

    CA_AD("CA_AD"),

    CA_ES("CA_ES"),

    /**
     * This is the only entry here whose last segment is longer than two letters after a two-letter
     * middle segment. Its full raw string "CA_ES_VALENCIA" must be passed exactly. "CA_ES" alone
     * returns the separate CA_ES constant, never this one.
     */
    CA_ES_VALENCIA("CA_ES_VALENCIA"),

    CA_FR("CA_FR"),

    CA_IT("CA_IT"),

    CCP("CCP"),

    CCP_BD("CCP_BD"),
    CCP_IN("CCP_IN"),

    CE("CE"),
    CE_RU("CE_RU"),

    CEB("CEB"),

    CEB_PH("CEB_PH"),

    CGG("CGG"),
    CGG_UG("CGG_UG"),

    CHR("CHR"),
    CHR_US("CHR_US"),

    CKB("CKB"),

    CKB_IQ("CKB_IQ"),

    CKB_IR("CKB_IR"),

    CS("CS"),
    CS_CZ("CS_CZ"),

    CU("CU"),
    CU_RU("CU_RU"),

    CY("CY"),

    CY_GB("CY_GB"),

    DA("DA"),
    DA_DK("DA_DK"),
    DA_GL("DA_GL"),

    DAV("DAV"),
    DAV_KE("DAV_KE"),

    DE("DE"),

    DE_AT("DE_AT"),

    DE_BE("DE_BE"),

    DE_CH("DE_CH"),

    DE_DE("DE_DE"),

    DE_IT("DE_IT"),

    DE_LI("DE_LI"),

    DE_LU("DE_LU"),

    DJE("DJE"),
    DJE_NE("DJE_NE"),

    DSB("DSB"),

    DSB_DE("DSB_DE"),

    DUA("DUA"),

    DUA_CM("DUA_CM"),

    DYO("DYO"),

    DYO_SN("DYO_SN"),

    DZ("DZ"),

    DZ_BT("DZ_BT"),

    EBU("EBU"),

    EBU_KE("EBU_KE"),

    EE("EE"),
    EE_GH("EE_GH"),
    EE_TG("EE_TG"),

    EL("EL"),

    EL_CY("EL_CY"),
    EL_GR("EL_GR"),

    /**
     * The EN family is the longest run of suffixed entries in the file. Adding a new one only
     * requires a constant whose rawValue matches the incoming string exactly, because safeValueOf
     * needs no other change. Placement inside the run affects ordinal values, not lookup results.
     */
    EN("EN"),

    EN_AE("EN_AE"),

    EN_AG("EN_AG"),

    EN_AI("EN_AI"),

    EN_AS("EN_AS"),

    EN_AT("EN_AT"),

    EN_AU("EN_AU"),

    EN_BB("EN_BB"),

    EN_BE("EN_BE"),

    EN_BI("EN_BI"),

    EN_BM("EN_BM"),

    EN_BS("EN_BS"),

    EN_BW("EN_BW"),

    EN_BZ("EN_BZ"),

    EN_CA("EN_CA"),

    EN_CC("EN_CC"),

    EN_CH("EN_CH"),

    EN_CK("EN_CK"),

    EN_CM("EN_CM"),

    EN_CX("EN_CX"),

    EN_CY("EN_CY"),

    EN_DE("EN_DE"),

    EN_DG("EN_DG"),

    EN_DK("EN_DK"),

    EN_DM("EN_DM"),

    EN_ER("EN_ER"),

    EN_FI("EN_FI"),

    EN_FJ("EN_FJ"),

    EN_FK("EN_FK"),

    EN_FM("EN_FM"),

    EN_GB("EN_GB"),

    EN_GD("EN_GD"),

    EN_GG("EN_GG"),

    EN_GH("EN_GH"),

    EN_GI("EN_GI"),

    EN_GM("EN_GM"),

    EN_GU("EN_GU"),

    EN_GY("EN_GY"),

    EN_HK("EN_HK"),

    EN_IE("EN_IE"),

    EN_IL("EN_IL"),

    EN_IM("EN_IM"),

    EN_IN("EN_IN"),

    EN_IO("EN_IO"),

    EN_JE("EN_JE"),

    EN_JM("EN_JM"),

    EN_KE("EN_KE"),

    EN_KI("EN_KI"),

    EN_KN("EN_KN"),

    EN_KY("EN_KY"),

    EN_LC("EN_LC"),

    EN_LR("EN_LR"),

    EN_LS("EN_LS"),

    EN_MG("EN_MG"),

    EN_MH("EN_MH"),

    EN_MO("EN_MO"),

    EN_MP("EN_MP"),

    EN_MS("EN_MS"),

    EN_MT("EN_MT"),

    EN_MU("EN_MU"),

    EN_MW("EN_MW"),

    EN_MY("EN_MY"),

    EN_NA("EN_NA"),

    EN_NF("EN_NF"),

    EN_NG("EN_NG"),

    EN_NL("EN_NL"),

    EN_NR("EN_NR"),

    EN_NU("EN_NU"),

    EN_NZ("EN_NZ"),

    EN_PG("EN_PG"),

    EN_PH("EN_PH"),

    EN_PK("EN_PK"),

    EN_PN("EN_PN"),

    EN_PR("EN_PR"),

    EN_PW("EN_PW"),

    EN_RW("EN_RW"),

    EN_SB("EN_SB"),

    EN_SC("EN_SC"),

    EN_SD("EN_SD"),

    EN_SE("EN_SE"),

    EN_SG("EN_SG"),

    EN_SH("EN_SH"),

    EN_SI("EN_SI"),

    EN_SL("EN_SL"),

    EN_SS("EN_SS"),

    EN_SX("EN_SX"),

    EN_SZ("EN_SZ"),

    EN_TC("EN_TC"),

    EN_TK("EN_TK"),

    EN_TO("EN_TO"),

    EN_TT("EN_TT"),

    EN_TV("EN_TV"),

    EN_TZ("EN_TZ"),

    EN_UG("EN_UG"),

    EN_UM("EN_UM"),

    EN_US("EN_US"),

    EN_VC("EN_VC"),

    EN_VG("EN_VG"),

    EN_VI("EN_VI"),

    EN_VU("EN_VU"),

    EN_WS("EN_WS"),

    EN_ZA("EN_ZA"),

    EN_ZM("EN_ZM"),

    EN_ZW("EN_ZW"),

    /**
     * EO is declared with no suffixed siblings, so a string such as "EO_XX" finds no entry and
     * yields UNKNOWN__. The same holds for the other bare entries that stand alone, such as IA,
     * PRG, VO and YI.
     */
    EO("EO"),

    ES("ES"),

    ES_AR("ES_AR"),

    ES_BO("ES_BO"),

    ES_BR("ES_BR"),

    ES_BZ("ES_BZ"),

    ES_CL("ES_CL"),

    ES_CO("ES_CO"),

    ES_CR("ES_CR"),

    ES_CU("ES_CU"),

    ES_DO("ES_DO"),

    ES_EA("ES_EA"),

    ES_EC("ES_EC"),

    ES_ES("ES_ES"),

    ES_GQ("ES_GQ"),

    ES_GT("ES_GT"),

    ES_HN("ES_HN"),

    ES_IC("ES_IC"),

    ES_MX("ES_MX"),

    ES_NI("ES_NI"),

    ES_PA("ES_PA"),

    ES_PE("ES_PE"),

    ES_PH("ES_PH"),

    ES_PR("ES_PR"),

    ES_PY("ES_PY"),

    ES_SV("ES_SV"),

    ES_US("ES_US"),

    ES_UY("ES_UY"),

    ES_VE("ES_VE"),

    ET("ET"),

    ET_EE("ET_EE"),

    EU("EU"),

    EU_ES("EU_ES"),

    EWO("EWO"),

    EWO_CM("EWO_CM"),

    FA("FA"),

    FA_AF("FA_AF"),

    FA_IR("FA_IR"),

    FF("FF"),

    /**
     * FF_ADLM and FF_LATN each head their own run of three-part entries. safeValueOf("FF_ADLM_SN")
     * matches only the FF_ADLM_SN constant by whole-string equality. The shared "FF_ADLM" prefix
     * plays no part in the match.
     */
    FF_ADLM("FF_ADLM"),

    FF_ADLM_BF("FF_ADLM_BF"),

    FF_ADLM_CM("FF_ADLM_CM"),

    FF_ADLM_GH("FF_ADLM_GH"),

    FF_ADLM_GM("FF_ADLM_GM"),

    FF_ADLM_GN("FF_ADLM_GN"),

    FF_ADLM_GW("FF_ADLM_GW"),

    FF_ADLM_LR("FF_ADLM_LR"),

    FF_ADLM_MR("FF_ADLM_MR"),

    FF_ADLM_NE("FF_ADLM_NE"),

    FF_ADLM_NG("FF_ADLM_NG"),

    FF_ADLM_SL("FF_ADLM_SL"),

    FF_ADLM_SN("FF_ADLM_SN"),

    FF_LATN("FF_LATN"),

    FF_LATN_BF("FF_LATN_BF"),

    FF_LATN_CM("FF_LATN_CM"),

    FF_LATN_GH("FF_LATN_GH"),

    FF_LATN_GM("FF_LATN_GM"),

    FF_LATN_GN("FF_LATN_GN"),

    FF_LATN_GW("FF_LATN_GW"),

    FF_LATN_LR("FF_LATN_LR"),

    FF_LATN_MR("FF_LATN_MR"),

    FF_LATN_NE("FF_LATN_NE"),

    FF_LATN_NG("FF_LATN_NG"),

    FF_LATN_SL("FF_LATN_SL"),

    FF_LATN_SN("FF_LATN_SN"),

    FI("FI"),
    FI_FI("FI_FI"),

    FIL("FIL"),
    FIL_PH("FIL_PH"),

    FO("FO"),
    FO_DK("FO_DK"),
    FO_FO("FO_FO"),

    FR("FR"),

    FR_BE("FR_BE"),

    FR_BF("FR_BF"),

    FR_BI("FR_BI"),

    FR_BJ("FR_BJ"),

    FR_BL("FR_BL"),

    FR_CA("FR_CA"),

    FR_CD("FR_CD"),

    FR_CF("FR_CF"),

    FR_CG("FR_CG"),

    FR_CH("FR_CH"),

    FR_CI("FR_CI"),

    FR_CM("FR_CM"),

    FR_DJ("FR_DJ"),

    FR_DZ("FR_DZ"),

    FR_FR("FR_FR"),

    FR_GA("FR_GA"),

    FR_GF("FR_GF"),

    FR_GN("FR_GN"),

    FR_GP("FR_GP"),

    FR_GQ("FR_GQ"),

    FR_HT("FR_HT"),

    FR_KM("FR_KM"),

    FR_LU("FR_LU"),

    FR_MA("FR_MA"),

    FR_MC("FR_MC"),

    FR_MF("FR_MF"),

    FR_MG("FR_MG"),

    FR_ML("FR_ML"),

    FR_MQ("FR_MQ"),

    FR_MR("FR_MR"),

    FR_MU("FR_MU"),

    FR_NC("FR_NC"),

    FR_NE("FR_NE"),

    FR_PF("FR_PF"),

    FR_PM("FR_PM"),

    FR_RE("FR_RE"),

    FR_RW("FR_RW"),

    FR_SC("FR_SC"),

    FR_SN("FR_SN"),

    FR_SY("FR_SY"),

    FR_TD("FR_TD"),

    FR_TG("FR_TG"),

    FR_TN("FR_TN"),

    FR_VU("FR_VU"),

    FR_WF("FR_WF"),

    FR_YT("FR_YT"),

    FUR("FUR"),
    FUR_IT("FUR_IT"),

    FY("FY"),

    FY_NL("FY_NL"),

    GA("GA"),

    GA_GB("GA_GB"),

    GA_IE("GA_IE"),

    GD("GD"),

    GD_GB("GD_GB"),

    GL("GL"),

    GL_ES("GL_ES"),

    GSW("GSW"),

    GSW_CH("GSW_CH"),

    GSW_FR("GSW_FR"),

    GSW_LI("GSW_LI"),

    GU("GU"),
    GU_IN("GU_IN"),
    GUZ("GUZ"),
    GUZ_KE("GUZ_KE"),
    GV("GV"),
    GV_IM("GV_IM"),
    HA("HA"),
    HA_GH("HA_GH"),
    HA_NE("HA_NE"),
    HA_NG("HA_NG"),
    HAW("HAW"),
    HAW_US("HAW_US"),
    HE("HE"),
    HE_IL("HE_IL"),
    HI("HI"),
    HI_IN("HI_IN"),
    HR("HR"),
    HR_BA("HR_BA"),
    HR_HR("HR_HR"),
    HSB("HSB"),
    HSB_DE("HSB_DE"),
    HU("HU"),
    HU_HU("HU_HU"),
    HY("HY"),
    HY_AM("HY_AM"),
    IA("IA"),
    /**
     * ID and IS are ordinary enum constant names here. Their raw strings are compared the same way
     * as every other entry, with no special handling.
     */
    ID("ID"),
    ID_ID("ID_ID"),
    IG("IG"),
    IG_NG("IG_NG"),
    II("II"),
    II_CN("II_CN"),
    IS("IS"),
    IS_IS("IS_IS"),
    IT("IT"),
    IT_CH("IT_CH"),
    IT_IT("IT_IT"),
    IT_SM("IT_SM"),
    IT_VA("IT_VA"),
    JA("JA"),
    JA_JP("JA_JP"),
    JGO("JGO"),
    JGO_CM("JGO_CM"),
    JMC("JMC"),
    JMC_TZ("JMC_TZ"),
    JV("JV"),
    JV_ID("JV_ID"),
    KA("KA"),
    KA_GE("KA_GE"),
    KAB("KAB"),
    KAB_DZ("KAB_DZ"),
    KAM("KAM"),
    KAM_KE("KAM_KE"),
    KDE("KDE"),
    KDE_TZ("KDE_TZ"),
    KEA("KEA"),
    KEA_CV("KEA_CV"),
    KHQ("KHQ"),
    KHQ_ML("KHQ_ML"),
    KI("KI"),
    KI_KE("KI_KE"),
    KK("KK"),
    KK_KZ("KK_KZ"),
    KKJ("KKJ"),
    KKJ_CM("KKJ_CM"),
    KL("KL"),
    KL_GL("KL_GL"),
    KLN("KLN"),
    KLN_KE("KLN_KE"),
    KM("KM"),
    KM_KH("KM_KH"),
    KN("KN"),
    KN_IN("KN_IN"),
    KO("KO"),

    KO_KP("KO_KP"),

    KO_KR("KO_KR"),

    KOK("KOK"),

    KOK_IN("KOK_IN"),

    KS("KS"),

    KS_ARAB("KS_ARAB"),

    KS_ARAB_IN("KS_ARAB_IN"),

    KSB("KSB"),

    KSB_TZ("KSB_TZ"),

    KSF("KSF"),

    KSF_CM("KSF_CM"),

    KSH("KSH"),

    KSH_DE("KSH_DE"),

    KU("KU"),

    KU_TR("KU_TR"),

    KW("KW"),

    KW_GB("KW_GB"),

    KY("KY"),

    KY_KG("KY_KG"),

    LAG("LAG"),

    LAG_TZ("LAG_TZ"),

    LB("LB"),

    LB_LU("LB_LU"),

    LG("LG"),

    LG_UG("LG_UG"),

    LKT("LKT"),

    LKT_US("LKT_US"),

    LN("LN"),

    LN_AO("LN_AO"),

    LN_CD("LN_CD"),

    LN_CF("LN_CF"),

    LN_CG("LN_CG"),

    LO("LO"),
    LO_LA("LO_LA"),

    LRC("LRC"),

    LRC_IQ("LRC_IQ"),

    LRC_IR("LRC_IR"),

    LT("LT"),

    LT_LT("LT_LT"),

    LU("LU"),
    LU_CD("LU_CD"),

    LUO("LUO"),
    LUO_KE("LUO_KE"),

    LUY("LUY"),
    LUY_KE("LUY_KE"),

    LV("LV"),

    LV_LV("LV_LV"),

    MAI("MAI"),

    MAI_IN("MAI_IN"),

    MAS("MAS"),
    MAS_KE("MAS_KE"),
    MAS_TZ("MAS_TZ"),

    MER("MER"),
    MER_KE("MER_KE"),

    MFE("MFE"),
    MFE_MU("MFE_MU"),

    MG("MG"),
    MG_MG("MG_MG"),

    MGH("MGH"),
    MGH_MZ("MGH_MZ"),

    MGO("MGO"),
    MGO_CM("MGO_CM"),

    MI("MI"),
    MI_NZ("MI_NZ"),

    MK("MK"),
    MK_MK("MK_MK"),

    ML("ML"),
    ML_IN("ML_IN"),

    MN("MN"),
    MN_MN("MN_MN"),

    MNI("MNI"),
    MNI_BENG("MNI_BENG"),
    MNI_BENG_IN("MNI_BENG_IN"),

    MR("MR"),
    MR_IN("MR_IN"),

    MS("MS"),

    MS_BN("MS_BN"),
    MS_ID("MS_ID"),

    MS_MY("MS_MY"),

    MS_SG("MS_SG"),

    MT("MT"),

    MT_MT("MT_MT"),

    MUA("MUA"),

    MUA_CM("MUA_CM"),

    MY("MY"),

    MY_MM("MY_MM"),

    MZN("MZN"),

    MZN_IR("MZN_IR"),

    NAQ("NAQ"),

    NAQ_NA("NAQ_NA"),

    NB("NB"),

    NB_NO("NB_NO"),

    NB_SJ("NB_SJ"),

    ND("ND"),
    ND_ZW("ND_ZW"),

    NDS("NDS"),

    NDS_DE("NDS_DE"),

    NDS_NL("NDS_NL"),

    NE("NE"),
    NE_IN("NE_IN"),
    NE_NP("NE_NP"),

    NL("NL"),

    NL_AW("NL_AW"),

    NL_BE("NL_BE"),

    NL_BQ("NL_BQ"),

    NL_CW("NL_CW"),

    NL_NL("NL_NL"),

    NL_SR("NL_SR"),

    NL_SX("NL_SX"),

    NMG("NMG"),

    NMG_CM("NMG_CM"),

    NN("NN"),
    NN_NO("NN_NO"),

    NNH("NNH"),

    NNH_CM("NNH_CM"),

    NUS("NUS"),

    NUS_SS("NUS_SS"),

    NYN("NYN"),

    NYN_UG("NYN_UG"),

    OM("OM"),

    OM_ET("OM_ET"),

    OM_KE("OM_KE"),

    OR("OR"),

    OR_IN("OR_IN"),

    OS("OS"),

    OS_GE("OS_GE"),

    OS_RU("OS_RU"),

    PA("PA"),

    PA_ARAB("PA_ARAB"),

    PA_ARAB_PK("PA_ARAB_PK"),

    PA_GURU("PA_GURU"),

    PA_GURU_IN("PA_GURU_IN"),

    PCM("PCM"),

    PCM_NG("PCM_NG"),

    PL("PL"),

    PL_PL("PL_PL"),

    /**
     * PRG has no suffixed sibling, so only the exact string "PRG" maps to it. Any region-qualified
     * form maps to UNKNOWN__.
     */
    PRG("PRG"),

    PS("PS"),

    PS_AF("PS_AF"),

    PS_PK("PS_PK"),

    PT("PT"),

    PT_AO("PT_AO"),

    PT_BR("PT_BR"),

    PT_CH("PT_CH"),

    PT_CV("PT_CV"),

    PT_GQ("PT_GQ"),

    PT_GW("PT_GW"),

    PT_LU("PT_LU"),

    PT_MO("PT_MO"),

    PT_MZ("PT_MZ"),

    PT_PT("PT_PT"),

    PT_ST("PT_ST"),

    PT_TL("PT_TL"),

    QU("QU"),
    QU_BO("QU_BO"),
    QU_EC("QU_EC"),
    QU_PE("QU_PE"),
    RM("RM"),
    RM_CH("RM_CH"),
    RN("RN"),
    RN_BI("RN_BI"),
    RO("RO"),
    RO_MD("RO_MD"),
    RO_RO("RO_RO"),
    ROF("ROF"),
    ROF_TZ("ROF_TZ"),
    RU("RU"),
    RU_BY("RU_BY"),
    RU_KG("RU_KG"),
    RU_KZ("RU_KZ"),
    RU_MD("RU_MD"),
    RU_RU("RU_RU"),
    RU_UA("RU_UA"),
    RW("RW"),
    RW_RW("RW_RW"),
    RWK("RWK"),
    RWK_TZ("RWK_TZ"),
    SAH("SAH"),
    SAH_RU("SAH_RU"),
    SAQ("SAQ"),
    SAQ_KE("SAQ_KE"),
    SAT("SAT"),
    SAT_OLCK("SAT_OLCK"),
    SAT_OLCK_IN("SAT_OLCK_IN"),
    SBP("SBP"),
    SBP_TZ("SBP_TZ"),
    SD("SD"),
    SD_ARAB("SD_ARAB"),
    SD_ARAB_PK("SD_ARAB_PK"),
    SD_DEVA("SD_DEVA"),
    SD_DEVA_IN("SD_DEVA_IN"),
    SE("SE"),
    SE_FI("SE_FI"),
    SE_NO("SE_NO"),
    SE_SE("SE_SE"),
    SEH("SEH"),
    SEH_MZ("SEH_MZ"),
    SES("SES"),
    SES_ML("SES_ML"),
    SG("SG"),
    SG_CF("SG_CF"),
    SHI("SHI"),
    SHI_LATN("SHI_LATN"),
    SHI_LATN_MA("SHI_LATN_MA"),
    SHI_TFNG("SHI_TFNG"),
    SHI_TFNG_MA("SHI_TFNG_MA"),
    SI("SI"),
    SI_LK("SI_LK"),
    SK("SK"),
    SK_SK("SK_SK"),
    SL("SL"),
    SL_SI("SL_SI"),
    SMN("SMN"),
    SMN_FI("SMN_FI"),
    SN("SN"),
    SN_ZW("SN_ZW"),
    SO("SO"),
    SO_DJ("SO_DJ"),
    SO_ET("SO_ET"),
    SO_KE("SO_KE"),
    SO_SO("SO_SO"),
    SQ("SQ"),
    SQ_AL("SQ_AL"),
    SQ_MK("SQ_MK"),
    SQ_XK("SQ_XK"),
    SR("SR"),
    SR_CYRL("SR_CYRL"),
    SR_CYRL_BA("SR_CYRL_BA"),
    SR_CYRL_ME("SR_CYRL_ME"),
    SR_CYRL_RS("SR_CYRL_RS"),
    SR_CYRL_XK("SR_CYRL_XK"),
    SR_LATN("SR_LATN"),
    SR_LATN_BA("SR_LATN_BA"),
    SR_LATN_ME("SR_LATN_ME"),
    SR_LATN_RS("SR_LATN_RS"),
    SR_LATN_XK("SR_LATN_XK"),
    SU("SU"),
    SU_LATN("SU_LATN"),
    SU_LATN_ID("SU_LATN_ID"),
    SV("SV"),
    SV_AX("SV_AX"),
    SV_FI("SV_FI"),
    SV_SE("SV_SE"),
    SW("SW"),
    SW_CD("SW_CD"),
    SW_KE("SW_KE"),
    SW_TZ("SW_TZ"),
    SW_UG("SW_UG"),

    TA("TA"),

    TA_IN("TA_IN"),

    TA_LK("TA_LK"),

    TA_MY("TA_MY"),

    TA_SG("TA_SG"),

    TE("TE"),
    TE_IN("TE_IN"),

    TEO("TEO"),

    TEO_KE("TEO_KE"),

    TEO_UG("TEO_UG"),

    TG("TG"),
    TG_TJ("TG_TJ"),

    TH("TH"),
    TH_TH("TH_TH"),

    TI("TI"),
    TI_ER("TI_ER"),
    TI_ET("TI_ET"),

    TK("TK"),
    TK_TM("TK_TM"),

    TO("TO"),
    TO_TO("TO_TO"),

    TR("TR"),
    TR_CY("TR_CY"),
    TR_TR("TR_TR"),

    TT("TT"),
    TT_RU("TT_RU"),

    TWQ("TWQ"),
    TWQ_NE("TWQ_NE"),

    TZM("TZM"),
    TZM_MA("TZM_MA"),

    UG("UG"),
    UG_CN("UG_CN"),

    UK("UK"),
    UK_UA("UK_UA"),

    UR("UR"),
    UR_IN("UR_IN"),
    UR_PK("UR_PK"),

    UZ("UZ"),
    UZ_ARAB("UZ_ARAB"),
    UZ_ARAB_AF("UZ_ARAB_AF"),
    UZ_CYRL("UZ_CYRL"),
    UZ_CYRL_UZ("UZ_CYRL_UZ"),
    UZ_LATN("UZ_LATN"),
    UZ_LATN_UZ("UZ_LATN_UZ"),

    VAI("VAI"),
    VAI_LATN("VAI_LATN"),
    VAI_LATN_LR("VAI_LATN_LR"),
    VAI_VAII("VAI_VAII"),
    VAI_VAII_LR("VAI_VAII_LR"),

    VI("VI"),
    VI_VN("VI_VN"),

    /**
     * VO stands alone between the VI and VUN families. Matching is exact, so "VO" never matches a
     * VUN entry even though both strings start with the same letter.
     */
    VO("VO"),

    VUN("VUN"),
    VUN_TZ("VUN_TZ"),

    WAE("WAE"),
    WAE_CH("WAE_CH"),

    WO("WO"),
    WO_SN("WO_SN"),

    XH("XH"),
    XH_ZA("XH_ZA"),

    XOG("XOG"),
    XOG_UG("XOG_UG"),

    YAV("YAV"),
    YAV_CM("YAV_CM"),

    /**
     * YI is another lone entry. It is matched only by the exact string "YI", and a string such as
     * "YI_XX" falls through to UNKNOWN__.
     */
    YI("YI"),

    YO("YO"),
    YO_BJ("YO_BJ"),

    YO_NG("YO_NG"),

    YUE("YUE"),

    YUE_HANS("YUE_HANS"),

    YUE_HANS_CN("YUE_HANS_CN"),

    YUE_HANT("YUE_HANT"),

    YUE_HANT_HK("YUE_HANT_HK"),

    ZGH("ZGH"),
    ZGH_MA("ZGH_MA"),

    ZH("ZH"),
    /**
     * ZH_HANS and ZH_HANT are declared both on their own and as prefixes of four-part-looking
     * values like ZH_HANS_CN. Each is still a separate whole-string entry. "ZH_HANS_CN" resolves
     * to ZH_HANS_CN, and "ZH_HANS" resolves to ZH_HANS.
     */
    ZH_HANS("ZH_HANS"),

    ZH_HANS_CN("ZH_HANS_CN"),

    ZH_HANS_HK("ZH_HANS_HK"),

    ZH_HANS_MO("ZH_HANS_MO"),

    ZH_HANS_SG("ZH_HANS_SG"),

    ZH_HANT("ZH_HANT"),

    ZH_HANT_HK("ZH_HANT_HK"),

    ZH_HANT_MO("ZH_HANT_MO"),

    ZH_HANT_TW("ZH_HANT_TW"),

    ZU("ZU"),

    ZU_ZA("ZU_ZA"),

    /**
     * UNKNOWN__ is both a real entry and the fallback returned by safeValueOf. A caller therefore
     * cannot tell whether the input was the literal "UNKNOWN__" or an unmatched string. It is
     * declared last, so it has the highest ordinal and is the final element of values(). Any entry
     * added after it would change that.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * The companion holds the only lookup helper. It is called on the type itself, as
     * LanguageCode.safeValueOf(...), without an instance.
     */
    companion object {
        /**
         * The function resolves a raw string to its constant. The comparison uses String equality,
         * so it is case-sensitive and exact. For example, "EN_US" returns EN_US, while "en_us" and
         * "EN-US" both return UNKNOWN__ because of the case and the hyphen. Surrounding whitespace
         * is not trimmed, so " EN_US" also returns UNKNOWN__. The parameter is a non-null String.
         * A Kotlin caller cannot pass null, and a null passed from Java fails Kotlin's parameter
         * null check before the scan starts.
         */
        fun safeValueOf(rawValue: String): LanguageCode {
            // values() returns a fresh array in declaration order, and find walks it from the
            // start until the first rawValue match. Each call therefore does a linear scan whose
            // cost grows with the number of entries. A string that matches nothing visits every
            // entry before reaching the elvis fallback. Because raw values are unique, at most one
            // entry can match, so the declaration order never changes which constant is returned.
            return values().find { enumValue -> enumValue.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}
