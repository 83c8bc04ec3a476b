/*
 * Every check compares one constant with VARIANT through is(). The many named checks are aliases
 * of six underlying ones: isLtbApp, isJlbApp, isLfhbApp, isLtzApp, isHyzsPlusApp and
 * isVariantBuild. With VARIANT set to STANDARD, every brand check is false, and so is every check
 * that maps to isVariantBuild.
 */
package com.albeza.albeza_v2.util;

/**
 * 定制版本判断。同一套代码打出标准版和各品牌定制版; 本构建是标准版 (STANDARD),
 * 各判断都由 VARIANT 得出。
 */
public class AppVariant {
    public static final String STANDARD = "albeza_v2";
    public static final String LTB = "ltb";
    public static final String JLB = "jlb";
    public static final String LFHB = "lfhb";
    public static final String LTZ = "ltz";
    public static final String HYZS_PLUS = "hyzs_plus";

    /** 当前构建的版本 */
    public static final String VARIANT = STANDARD;

    /**
     * Compares string values. Example: if VARIANT were JLB, then isJlbApp, isSecondVariant,
     * isCustomVersionTwo, isPartnerBrand and every isVariantBuild alias would be true, and the
     * LTB, LFHB, LTZ and HYZS_PLUS checks would be false.
     */
    private static boolean is(String variant) {
        return variant.equals(VARIANT);
    }

    public static boolean isLtbApp() { return is(LTB); }
    public static boolean isJlbApp() { return is(JLB); }
    public static boolean isLfhbApp() { return is(LFHB); }
    public static boolean isLtzApp() { return is(LTZ); }
    public static boolean isHyzsPlusApp() { return is(HYZS_PLUS); }

    /** 任一定制版 */
    public static boolean isVariantBuild() { return !is(STANDARD); }

    /**
     * The aliases below group onto LTB, JLB, LFHB and HYZS_PLUS; LTZ is reachable only through
     * isLtzApp. Changing what a group means requires editing every alias in it.
     */
    public static boolean isPrimaryVariant() { return isLtbApp(); }
    public static boolean isSecondaryVariant() { return isJlbApp(); }
    public static boolean isFirstVariant() { return isLtbApp(); }
    public static boolean isSecondVariant() { return isJlbApp(); }
    public static boolean isThirdVariant() { return isLfhbApp(); }
    public static boolean isFourthVariant() { return isHyzsPlusApp(); }
    public static boolean isCustomVersionOne() { return isLtbApp(); }
    public static boolean isCustomVersionTwo() { return isJlbApp(); }
    public static boolean isCustomVersionThree() { return isLfhbApp(); }
    public static boolean isCustomVersionFour() { return isHyzsPlusApp(); }
    public static boolean isFirstSpecialEdition() { return isLtbApp(); }
    public static boolean isSecondSpecialEdition() { return isJlbApp(); }
    public static boolean isPrimaryBrand() { return isLtbApp(); }
    public static boolean isPartnerBrand() { return isJlbApp(); }

    /**
     * Each of these returns the same value as isVariantBuild, so each is true for every
     * non-standard VARIANT, LTZ included.
     */
    public static boolean isSpecial() { return isVariantBuild(); }
    public static boolean isSpecialApp() { return isVariantBuild(); }
    public static boolean isSpecialEdition() { return isVariantBuild(); }
    public static boolean isSpecialVariant() { return isVariantBuild(); }
    public static boolean isSpecialVersion() { return isVariantBuild(); }
    public static boolean isCustomVariant() { return isVariantBuild(); }
    public static boolean isThemedApp() { return isVariantBuild(); }
    public static boolean isUnifyStyle() { return isVariantBuild(); }
    public static boolean isAliasLevelApp() { return isVariantBuild(); }
    public static boolean isBigVEnabled() { return isVariantBuild(); }
    public static boolean isDirectMerchantTransfer() { return isVariantBuild(); }
    public static boolean needTransparentStatusBar() { return isVariantBuild(); }

    /** 开屏广告只在 LTB 版 (与 SplashActivity 的判断一致) */
    public static boolean supportAdvert() { return isLtbApp(); }
}
