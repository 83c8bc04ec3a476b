/*
 * Collects the app's shared constants: string keys and labels, string and int codes, a few int
 * amounts, one long time factor, several web addresses and a PEM text of three certificates, each
 * framed by BEGIN and END CERTIFICATE lines. The class has only public static fields and no
 * methods, so any class reads a value by naming it, with no shared state or call order involved.
 * Every field except the certificate text is static final with a literal value, which makes it a
 * compile-time constant that Java inlines into each class using it, so a changed value reaches
 * those classes only when they are recompiled. Several values repeat under two names, and several
 * keys differ only in case or separator, so lookups must use the exact string.
 */
package com.albeza.albeza_v2.constant;

/**
 * Final, so no subclass can be made; no constructor is declared, so Java supplies a public
 * no-argument one, and an instance carries nothing beyond what the static fields already give.
 */
public final class AppConstants {

    /**
     * Holds the same literal as EMPTY_VALUE further down; equal string constants share one
     * interned instance, so both names refer to the same object and == between them is true.
     */
    public static final String EMPTY_TEXT = "";
    public static final String LINK = "link";
    //未使用的key
    public static final String UNUSED_KEY = "unused";

    /**
     * The three view types share the type_ prefix with the password-page types further down, so a
     * startsWith("type_") test would match all of them and cannot tell the two groups apart.
     */
    public static final String TYPE_GRID_VIEW = "type_gridView";
    public static final String TYPE_TEXT_VIEW = "type_textView";
    public static final String TYPE_EDIT_TEXT = "type_editText";

    // 证书链
    public static String CERTIFICATE_CHAIN = "-----BEGIN CERTIFICATE-----\n" +
            "MIIGGjCCBQKgAwIBAgIQDvEvhWkdQCjoTfzBSF7gMTANBgkqhkiG9w0BAQsFADBZ\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMTMwMQYDVQQDEypS\n" +
            "YXBpZFNTTCBUTFMgRFYgUlNBIE1peGVkIFNIQTI1NiAyMDIwIENBLTEwHhcNMjAx\n" +
            "MTEzMDAwMDAwWhcNMjExMTEyMjM1OTU5WjAXMRUwEwYDVQQDDAwqLmxpYW50Yi5j\n" +
            "b20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCxwyiyRpWIPpZ8xt4B\n" +
            "tODABFMl+YM7OL44kUI6KrT1O8EyoRruWhOInm10T4JKXYnPFLwZ1Mju2hQTD9Do\n" +
            "k2sd5eiqYa9gBhMO6kZF9/pfZEf+xM0yYoovPaXENUJ4S8/rSRLlCoMOBxXZts4M\n" +
            "x3kbQX/oEw9+tNaXlFGta8VE6fUMg9Q9hB/B5b/e392lZcuDIJ/f/aS3UH9XWx50\n" +
            "oz//3JaHclK1e9by1KaQhcevcGv7O3AkGgLe8Yr1EM8Ufb5mRQAEgoqomqHrKe4Q\n" +
            "kUaTlcracv/uhcdZch3tfbs7VjXBf434kjbHDEH4skMRQ+KugCSCcrn52kXkUBfc\n" +
            "szQjAgMBAAGjggMeMIIDGjAfBgNVHSMEGDAWgBSkjeW+fHnkcCNtLik0rSNY3PUx\n" +
            "fzAdBgNVHQ4EFgQUktH785gz5JuHLvKFXwt+6dyjUTYwIwYDVR0RBBwwGoIMKi5s\n" +
            "aWFudGIuY29tggpsaWFudGIuY29tMA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAU\n" +
            "BggrBgEFBQcDAQYIKwYBBQUHAwIwgZsGA1UdHwSBkzCBkDBGoESgQoZAaHR0cDov\n" +
            "L2NybDMuZGlnaWNlcnQuY29tL1JhcGlkU1NMVExTRFZSU0FNaXhlZFNIQTI1NjIw\n" +
            "MjBDQS0xLmNybDBGoESgQoZAaHR0cDovL2NybDQuZGlnaWNlcnQuY29tL1JhcGlk\n" +
            "U1NMVExTRFZSU0FNaXhlZFNIQTI1NjIwMjBDQS0xLmNybDBMBgNVHSAERTBDMDcG\n" +
            "CWCGSAGG/WwBAjAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3dy5kaWdpY2VydC5j\n" +
            "b20vQ1BTMAgGBmeBDAECATCBhQYIKwYBBQUHAQEEeTB3MCQGCCsGAQUFBzABhhho\n" +
            "dHRwOi8vb2NzcC5kaWdpY2VydC5jb20wTwYIKwYBBQUHMAKGQ2h0dHA6Ly9jYWNl\n" +
            "cnRzLmRpZ2ljZXJ0LmNvbS9SYXBpZFNTTFRMU0RWUlNBTWl4ZWRTSEEyNTYyMDIw\n" +
            "Q0EtMS5jcnQwCQYDVR0TBAIwADCCAQMGCisGAQQB1nkCBAIEgfQEgfEA7wB2APZc\n" +
            "lC/RdzAiFFQYCDCUVo7jTRMZM7/fDC8gC8xO8WTjAAABdcBFtuIAAAQDAEcwRQIg\n" +
            "A3JjT7tOHuBOiOy2pjdIHY5X3PZVUrIspFyw9va7Yr4CIQCi0fUXCyKimaGtsS+l\n" +
            "ulAMmQWGYYZU/mf7vYTOOYj6OQB1AFzcQ5L+5qtFRLFemtRW5hA3+9X6R9yhc5Sy\n" +
            "Xub2xw7KAAABdcBFtzwAAAQDAEYwRAIgYAhprgLlmU6bdyRzIQys/MaT9R535ppH\n" +
            "DVZPQMWhdtYCICX7ZfUb/3cNij2nLNGHz7VjFgNWwg1D1Rqbp21AAVH3MA0GCSqG\n" +
            "SIb3DQEBCwUAA4IBAQDAF5Wgvdlvci1VhFWKxbJc864w7nGYeDJYwgRDqUpkFXYR\n" +
            "z8Fsgbbx+HVpRMCerJkSyZhfG05AJ4sK/yT4EK2rGOI80UQI/Tti/cMovYk77b2K\n" +
            "/xEOJoe2zUNl+kPHnaAXzilZ6dzdPTLcy9DmdmIwjK8mCMSbxS32uEEo/sAAYMtB\n" +
            "6wNk/R41V1aanHle1iJqE7UhC6/cSMjjbqiuR1s2f56jVGEKfL0A5eLfxmciCgVA\n" +
            "NOJEUmJfp4oB2HTeCkk1ML5PqBV6VAfCg9ju8r6UMPUngtPVmyI2b0hluFeJ884h\n" +
            "oS0Qka+6w6M2wuwKuT4r+xsCFHtJukgOIOdaBh+0\n" +
            "-----END CERTIFICATE-----\n" +
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIFUTCCBDmgAwIBAgIQB5g2A63jmQghnKAMJ7yKbDANBgkqhkiG9w0BAQsFADBh\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBD\n" +
            "QTAeFw0yMDA3MTYxMjI1MjdaFw0yMzA1MzEyMzU5NTlaMFkxCzAJBgNVBAYTAlVT\n" +
            "MRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxMzAxBgNVBAMTKlJhcGlkU1NMIFRMUyBE\n" +
            "ViBSU0EgTWl4ZWQgU0hBMjU2IDIwMjAgQ0EtMTCCASIwDQYJKoZIhvcNAQEBBQAD\n" +
            "ggEPADCCAQoCggEBANpuQ1VVmXvZlaJmxGVYotAMFzoApohbJAeNpzN+49LbgkrM\n" +
            "Lv2tblII8H43vN7UFumxV7lJdPwLP22qa0sV9cwCr6QZoGEobda+4pufG0aSfHQC\n" +
            "QhulaqKpPcYYOPjTwgqJA84AFYj8l/IeQ8n01VyCurMIHA478ts2G6GGtEx0ucnE\n" +
            "fV2QHUL64EC2yh7ybboo5v8nFWV4lx/xcfxoxkFTVnAIRgHrH2vUdOiV9slOix3z\n" +
            "5KPs2rK2bbach8Sh5GSkgp2HRoS/my0tCq1vjyLJeP0aNwPd3rk5O8LiffLev9j+\n" +
            "UKZo0tt0VvTLkdGmSN4h1mVY6DnGfOwp1C5SK0MCAwEAAaOCAgswggIHMB0GA1Ud\n" +
            "DgQWBBSkjeW+fHnkcCNtLik0rSNY3PUxfzAfBgNVHSMEGDAWgBQD3lA1VtFMu2bw\n" +
            "o+IbG8OXsj3RVTAOBgNVHQ8BAf8EBAMCAYYwHQYDVR0lBBYwFAYIKwYBBQUHAwEG\n" +
            "CCsGAQUFBwMCMBIGA1UdEwEB/wQIMAYBAf8CAQAwNAYIKwYBBQUHAQEEKDAmMCQG\n" +
            "CCsGAQUFBzABhhhodHRwOi8vb2NzcC5kaWdpY2VydC5jb20wewYDVR0fBHQwcjA3\n" +
            "oDWgM4YxaHR0cDovL2NybDMuZGlnaWNlcnQuY29tL0RpZ2lDZXJ0R2xvYmFsUm9v\n" +
            "dENBLmNybDA3oDWgM4YxaHR0cDovL2NybDQuZGlnaWNlcnQuY29tL0RpZ2lDZXJ0\n" +
            "R2xvYmFsUm9vdENBLmNybDCBzgYDVR0gBIHGMIHDMIHABgRVHSAAMIG3MCgGCCsG\n" +
            "AQUFBwIBFhxodHRwczovL3d3dy5kaWdpY2VydC5jb20vQ1BTMIGKBggrBgEFBQcC\n" +
            "AjB+DHxBbnkgdXNlIG9mIHRoaXMgQ2VydGlmaWNhdGUgY29uc3RpdHV0ZXMgYWNj\n" +
            "ZXB0YW5jZSBvZiB0aGUgUmVseWluZyBQYXJ0eSBBZ3JlZW1lbnQgbG9jYXRlZCBh\n" +
            "dCBodHRwczovL3d3dy5kaWdpY2VydC5jb20vcnBhLXVhMA0GCSqGSIb3DQEBCwUA\n" +
            "A4IBAQAi49xtSOuOygBycy50quCThG45xIdUAsQCaXFVRa9asPaB/jLINXJL3qV9\n" +
            "J0Gh2bZM0k4yOMeAMZ57smP6JkcJihhOFlfQa18aljd+xNc6b+GX6oFcCHGr+gsE\n" +
            "yPM8qvlKGxc5T5eHVzV6jpjpyzl6VEKpaxH6gdGVpQVgjkOR9yY9XAUlFnzlOCpq\n" +
            "sm7r2ZUKpDfrhUnVzX2nSM15XSj48rVBBAnGJWkLPijlACd3sWFMVUiKRz1C5PZy\n" +
            "el2l7J/W4d99KFLSYgoy5GDmARpwLc//fXfkr40nMY8ibCmxCsjXQTe0fJbtrrLL\n" +
            "yWQlk9VDV296EI/kQOJNLVEkJ54P\n" +
            "-----END CERTIFICATE-----\n" +
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIDrzCCApegAwIBAgIQCDvgVpBCRrGhdWrJWZHHSjANBgkqhkiG9w0BAQUFADBh\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBD\n" +
            "QTAeFw0wNjExMTAwMDAwMDBaFw0zMTExMTAwMDAwMDBaMGExCzAJBgNVBAYTAlVT\n" +
            "MRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxGTAXBgNVBAsTEHd3dy5kaWdpY2VydC5j\n" +
            "b20xIDAeBgNVBAMTF0RpZ2lDZXJ0IEdsb2JhbCBSb290IENBMIIBIjANBgkqhkiG\n" +
            "9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4jvhEXLeqKTTo1eqUKKPC3eQyaKl7hLOllsB\n" +
            "CSDMAZOnTjC3U/dDxGkAV53ijSLdhwZAAIEJzs4bg7/fzTtxRuLWZscFs3YnFo97\n" +
            "nh6Vfe63SKMI2tavegw5BmV/Sl0fvBf4q77uKNd0f3p4mVmFaG5cIzJLv07A6Fpt\n" +
            "43C/dxC//AH2hdmoRBBYMql1GNXRor5H4idq9Joz+EkIYIvUX7Q6hL+hqkpMfT7P\n" +
            "T19sdl6gSzeRntwi5m3OFBqOasv+zbMUZBfHWymeMr/y7vrTC0LUq7dBMtoM1O/4\n" +
            "gdW7jVg/tRvoSSiicNoxBN33shbyTApOB6jtSj1etX+jkMOvJwIDAQABo2MwYTAO\n" +
            "BgNVHQ8BAf8EBAMCAYYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUA95QNVbR\n" +
            "TLtm8KPiGxvDl7I90VUwHwYDVR0jBBgwFoAUA95QNVbRTLtm8KPiGxvDl7I90VUw\n" +
            "DQYJKoZIhvcNAQEFBQADggEBAMucN6pIExIK+t1EnE9SsPTfrgT1eXkIoyQY/Esr\n" +
            "hMAtudXH/vTBH1jLuG2cenTnmCmrEbXjcKChzUyImZOMkXDiqw8cvpOp/2PV5Adg\n" +
            "06O/nVsJ8dWO41P0jmP6P6fbtGbfYmbW0W5BjfIttep3Sp+dWOIrWcBAI+0tKIJF\n" +
            "PnlUkiaY4IBIqDfv8NZ5YBberOgOzW6sRBc4L0na4UU+Krk2U886UAb3LujEV0ls\n" +
            "YSEY1QSteDwsOoBrp+uvFRTp2InBuThs4pFsiv9kuXclVzDAGySj4dzp30d8tbQk\n" +
            "CAUw7C29C79Fv1C5qfPrmAESrciIxpg0X40KPMbp1ZWVbd4=\n" +
            "-----END CERTIFICATE-----\n";

    /**
     * 证书正式mao
     */
    public static final String key_hostmap = "key_hostmap";
    /**
     * 证书正式 证书
     */
    public static final String key_hostCert = "key_hostCert";


    public static final String KEY_UUID = "key_uuid";



    public static final String ALL = "all";

    /**
     * "merchant_query_cri" differs from MERCHANT_QUERY_CRITERIA's "merchantQueryCri" in both
     * separator and case, so the two names are separate keys and a value written under one is not
     * found under the other.
     */
    public static final String MERCHANT_QUERY_CRI = "merchant_query_cri";
    public static final String DEV_DATES_REWARD_FRAGMENT = "dev_dates_reward_fragment";
    /**
     * Same text as TITLE_INTENT; unlike the pairs that differ in form, these two names are one
     * key, so writing under either overwrites what was written under the other.
     */
    public static final String TITLE = "title";
    public  static final String THEME = "theme";
    public static final String COLOR_THEME = "color_theme";
    public static final String COLOR_TEXT_VIEW = "color_textview";
    public static final String COLOR_BACKGROUND = "color_background";
    /**
     * "merchant_no" is a different key from MERCHANT_NUMBER's "merchantNo"; code reading one will
     * not see values stored under the other.
     */
    public static final String MERCHANT_NO = "merchant_no";

    //数据页
    public static final String MAIN_TAB_DATA_ACTIVITY = "activity.MainAutoActivity_tab_data";
    //我的详情
    public static final String MAIN_TAB_MINE_ACTIVITY = "activity.MainAutoActivity_tab_mine";
    //主页详情
    public static final String MAIN_TAB_HOME_ACTIVITY = "activity.MainAutoActivity_tab_home";
    /**
     * The two details keys differ only after the rec_dev_details_ prefix, so their full values
     * must be compared.
     */
    public static final String REC_DEV_DETAILS_MY = "rec_dev_details_my";
    public static final String REC_DEV_DETAILS_TEAM = "rec_dev_details_team";

    public static final String LIST = "list";
    public static final String AGENT_NAME = "agentName";
    public static final String AGENT_INFO = "agentInfo";
    public static final String DEV_PURCHASE_PATH = "dev_purchase_path";
    /**
     * Holds only the upper-case word, not the certificate text; the PEM chain is in
     * CERTIFICATE_CHAIN, which, unlike this field, is not final, so it is read at run time instead
     * of being inlined into callers, and any code may reassign it.
     */
    public static final String CERTIFICATE = "CERTIFICATE";

    public static final String MERCHANT_QUERY_CRITERIA = "merchantQueryCri";
    public static final String TRANS_QUERY = "trans_query";
    public static final String DATA_SCOPE_TAG = "data_scope_tag";
    /**
     * TRANS_ZY and TRANS_TEAM sit beside TRANS_QUERY; the zy and team endings recur in the
     * ACTIVATION_ and STANDARD_ keys, each time inside a separate full string.
     */
    public static final String TRANS_ZY = "trans_zy";
    public static final String TRANS_TEAM = "trans_team";

    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String ORDER_ID = "order_id";
    public static final String NEWS_CONTENT = "news_content";
    public static final String ORDER_INFO = "order_info";

    public static final String TREND_SEARCH_POPUP = "trend_search_popup";
    public static final String PROFIT = "profit";
    public static final String TREND_RANKING_POPUP = "trend_ranking_popup";
    public static final String ADDRESS_INFO = "address_info";
    public static final String AREA = "area";
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String LOGIN_OUT = "login_out";
    public static final String URL = "url";
    public static final String NORMAL = "normal";
    public static final String REMARK ="remark";
    /**
     * "team_id" differs from TEAM_ID_LOWER's "teamid" and from TEAM_ENTRY_ID's "team_entry_id";
     * each is its own key.
     */
    public static final String TEAM_ID = "team_id";
    public static final String NEWS_CENTER = "news_center";
    public static final String IS_SUB_TEAM_ENTRY = "isSubTeamEntry";
    public static final String HAS_CHILD = "has_child";
    /**
     * The three URL fields hold complete https addresses with scheme and host, so they can be
     * loaded as they are without being joined to a base path.
     */
    public static final String SET_INFO_URL = "https://www.agent-portal.example/newsdb/view-html/setinfo.html";
    public static final String SHARE_INTRO_URL = "https://www.agent-portal.example/newchaojitui/view-html/sdb-introduce.html#/toshare";
    public static final String  REGISTER_URL = "https://www.partner-site.example";
    public static final String TRANS_TYPE = "transType";
    public static final String BIND_SETTLE_CARD = "BIND_SETTLE_CARD";
    public static final String WITHDRAW = "WITHDRAW";
    /**
     * Differs from MOBILE_PHONE only in the case of one letter:
     * "mobilephone".equals("mobilePhone") is false, so the two are separate keys, while
     * equalsIgnoreCase would treat them as one.
     */
    public static final String MOBILE_PHONE_KEY = "mobilephone";
    public static final String REGISTER = "REGISTER";
    public static final String FORGOT_LOGIN_PASSWORD = "FORGOT_LOGIN_PASSWORD";
    public static final String TIME = "time";
    public static final String DAY = "day";
    public static final String AFTER_SALE = "after_sale";
    public static final String SHOW_STATUS = "show_status";
    public static final String TIME_UNIT = "time_unit";
    /**
     * MONTH and MONTH_VALUE, like DAY and DAY_VALUE, hold the same word in lower and upper case;
     * equals tells them apart, so "month" never matches "MONTH" unless the caller folds case
     * first.
     */
    public static final String MONTH = "month";
    public static final String MONTH_VALUE = "MONTH";
    public static final String DAY_VALUE = "DAY";

    public static final String ALLY = "ally";
    public static final String AGENT_ADD_LIST = "agent_add_list";
    public static final String ID_KEY = "id";
    /**
     * Snake-case twin of AGENT_NAME's "agentName"; the two are distinct keys.
     */
    public static final String AGENT_NAME_SNAKE = "agent_name";
    public static final String AGENT_NO = "agentNo";
    public static final String MOBILE_PHONE = "mobilePhone";
    public static final String PHOTO = "photo";

    /**
     * The three bank keys use camelCase values that share the bank prefix, so each must be matched
     * in full.
     */
    public static final String BANK_CODE = "bankCode";
    public static final String BANK_NO = "bankNo";
    public static final String BANK_NAME = "bankName";

    public static final String ENTRY_FILTER_INFO = "EntryFilterInfo";
    public static final String TEAM_ENTRY_ID = "team_entry_id";
    public static final String TEAM_ENTRY_NAME = "team_entry_name";
    /**
     * "team_name" differs from TEAM_NAME_CAMEL's "teamName"; a value stored under one cannot be
     * read with the other.
     */
    public static final String TEAM_NAME = "team_name";
    public static final String PERSON_STATUS = "person_status";
    public static final String PERSON_ROLE = "person_role";

    /**
     * The value already includes a "key=" prefix, so it is a full name=value pair rather than a
     * bare key.
     */
    public static final String SIGN_KEY = "key=SIGN_KEY_PLACEHOLDER";

    /**
     * The value is the single run PROTOCOLVER with no separator, unlike the field name, and that
     * exact text is what any comparison sees.
     */
    public static final String PROTOCOL_VERSION = "PROTOCOLVER";

    //推广和代理商一级为0
    public static final int FLAG_0 = 0;
    //推广和代理商二级为1
    public static final int FLAG_1 = 1;
    //推广和代理商一级为2，代表直接下级
    public static final int FLAG_2 = 2;

    //推广6级
    public static final int LEVEL_6 = 6;
    //推广7级
    public static final int LEVEL_7 = 7;
    //推广16级
    public static final int LEVEL_16 = 16;
    //推广17级
    public static final int LEVEL_17 = 17;
    //推广18级
    public static final int LEVEL_18 = 18;
    //推广32级
    public static final int LEVEL_32 = 32;
    //推广48级
    public static final int LEVEL_48 = 48;

    //设备采购码传代理商ID
    public static final String CODE_6 = "6";
    //分享码传代理商ID
    public static final String CODE_7 = "7";
    //申请品牌码传代理商ID
    public static final String CODE_13 = "13";
    /**
     * CODE_14 through CODE_42 are decimal strings, not ints; CODE_6 above and CODE_6_ALT below
     * both hold "6", so a switch on a String cannot use both as case labels, because Java rejects
     * duplicate case constants.
     */
    public static final String CODE_14 = "14";
    public static final String CODE_15 = "15";
    /**
     * CODE_16 and the int LEVEL_16 above hold the same digits in different types:
     * CODE_16.equals(LEVEL_16) is false because the int is boxed to an Integer, while
     * Integer.parseInt(CODE_16) == LEVEL_16 is true, so mixing the two needs an explicit
     * conversion.
     */
    public static final String CODE_16 = "16";
    public static final String CODE_34 = "34";
    public static final String CODE_36 = "36";
    public static final String CODE_37 = "37";
    public static final String CODE_38 = "38";
    public static final String CODE_42 = "42";
    /**
     * 扫描跳转请求code
     */
    public static final String SCAN_TYPE = "SCAN_TYPE";
    /**
     * Pairs with SCAN_TYPE above; both values are upper case and equal to their field names.
     */
    public static final String SCAN_REQUEST_DATA = "SCAN_REQUEST_DATA";
    /**
     * 绑定成功后立即提现
     */
    public static final String CASH_WITHDRAWAL = "CASH_WITHDRAWAL";
    /**
     * 设置支付密码页面
     */
    public static final String SET_PAY_PASSWORD = "SET_PAY_PASSWORD";
    /**
     * 入账规则 详情
     */
    public static final String MULTIPLE = "MULTIPLE";
    /**
     * Pairs with MULTIPLE above; both values are upper-case words equal to their field names.
     */
    public static final String INTERVAL = "INTERVAL";

    /**
     * 商户管理条件
     */
    public static final String HAPPY_BACK_DATA_LIST = "happybackdata_list";
    public static final String SHARE_DATA_LIST = "sharedata_list";
    public static final String PRAYER_LIST = "prayerList";
    public static final String BP_ID_LIST = "bpid_list";
    /**
     * "team_entry_list" differs from TEAM_ENTRY_LIST_CAMEL's "team_entryList" only after the
     * second underscore, so they are two separate keys.
     */
    public static final String TEAM_ENTRY_LIST = "team_entry_list";

    /**
     * 三代交易数据总和  首页交易页面进入三代交易标识
     */
    public static final String IS_THREE_DATA = "isThreeData";

    /**
     * 我的资源跳入到总计须知
     */
    public static final String CLOSE_JF_WIN = "closeJFWin";

    public static final String HAS_CHECK_NOTICE_PERM_DIALOG_SHOW = "has_check_notice_perm_dialog_show";
    /**
     * "APPFIRST" and IS_FIRST's "isfirst" are separate keys despite the shared word, since both
     * case and prefix differ.
     */
    public static final String APP_FIRST = "APPFIRST";

    /**
     * 支付密码传输的字段
     */
    public static final String INTENT_ACTIVITY = "intent_activity";
    public static final String INTENT_FLAG = "intent_flag";
    public static final String TITLE_INTENT = "title";

    public static final String MERCHANT_NUMBER = "merchantNo";

    /**
     * 我的页面跳转到各个功能去需要判断是否登录
     */
    public static final String IS_CHECK = "isCheck";

    /**
     * 页面跳转标识类型
     */
    public static final String TAG = "TAG";

    public static final String IS_FIRST = "isfirst";

    /**
     * 产品明细跳转类型
     */
    public static final String CODE_A001 = "A001";
    /**
     * The A-prefixed codes are strings of one letter and three digits; CODE_A013 is declared apart
     * from this run, further down.
     */
    public static final String CODE_A002 = "A002";
    public static final String CODE_A003 = "A003";
    public static final String CODE_A004 = "A004";
    public static final String CODE_A014 = "A014";
    /**
     * Underscores here group digits by four rather than three, but Java ignores them: 10_0000 is
     * 100,000, 100_0000 below is 1,000,000 and 1000_0000 is 10,000,000.
     */
    public static final int AMOUNT_100000 = 10_0000;
    public static final int AMOUNT_1000000 = 100_0000;
    /**
     * The largest of these int amounts; an int tops out at 2,147,483,647, so AMOUNT_10000000 * 214
     * still fits (2,140,000,000) while * 215 wraps to -2,144,967,296, and such products need long
     * arithmetic.
     */
    public static final int AMOUNT_10000000 = 1000_0000;
    /**
     * CODE_1 to CODE_9 are single-digit strings; with CODE_6 and CODE_7 above they cover "1" to
     * "7" and "9", and CODE_6_ALT repeats "6".
     */
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";
    public static final String CODE_5 = "5";
    public static final String CODE_6_ALT = "6";
    public static final String CODE_9 = "9";
    /**
     * Same int as AMOUNT_100000, namely 100,000; == between them is true, and an int switch cannot
     * list both as case labels.
     */
    public static final int AMOUNT_100000_ALT = 10_0000;
    //H5活动页面
    public static final String ACTIVATION_DAY = "activation_day";
    public static final String ACTIVATION_MONTH = "activation_monty";
    /**
     * The ACTIVATION_ and STANDARD_ keys form two parallel sets whose values differ only after the
     * activation_ or standard_ prefix, so each must be matched as a whole string.
     */
    public static final String ACTIVATION_TEAM = "activation_team";
    public static final String ACTIVATION_ZY = "activation_zy";
    public static final String STANDARD_POPUP = "standard_popup";
    public static final String STANDARD_DAY = "standard_day";
    public static final String STANDARD_MONTH = "standard_monty";
    public static final String STANDARD_TEAM = "standard_team";
    public static final String STANDARD_ZY = "standard_zy";
    public static final String A_V_K = "a_v_k";
    public static final String A_L_L = "a_l_l";
    public static final String L_M = "L_M";
    public static final String L_P = "L_P";
    public static final String L_A_P = "l_a_p";
    /**
     * The two balance keys share the balance_ prefix and differ only in their last part.
     */
    public static final String BALANCE_TEXT_TIXIAN = "balance_text_tixian";
    public static final String BALANCE_IMAGE_TIG = "balance_image_tig";
    /**
     * A long, so multiplying an int count of seconds by it is done in long arithmetic: 90 seconds
     * gives 90,000L, and 3,000,000 seconds gives 3,000,000,000L, which would not fit in an int.
     */
    public static final long MILLIS_PER_SECOND = 1_000L;


    public static final String DATA_OPT_VOLUME_TOTAL = "data_opt_olume_total";
    public static final String SUBMIT_PAY = "submit_pay";


    /**
     * PaperActivity
     */
    public static final String PAPER_FILE = "PaperFile";
    public static final String IMG_FILE = "imgFile";


    /**
     * 密码登录
     */
    public static final String PASSWORD_LOGIN="PASSWORD_LOGIN";

    /**
     * 验证短信登陆
     */
    public static final String SMS_CODE_LOGIN="SMS_CODE_LOGIN";
    /**
     * 商户管理证明路径
     */
    public static final String MERCHANT_MANAGER_DETAIL_SPECIAL_PATH = "MERCHANT_MANAGER_DETAILSPECIAL_PATH";

    /**
     * 推广设备接收明细
     */
    public static final String ITEM_ID = "itemId";
    public static final String ITEM_NAME = "itemName";
    /**
     * 超级盟主详情界面
     */
    public static final String SUPER_AGENT_DETAIL_EDIT_INFO = "ser_obj_superagentdetaileditinfo";
    public static final String MERCHANT_OPE_TYPE = "merchant_ope_type";
    public static final String AGENT_SHARE_LIST= "agentShareList";
    public static final String AGENT_NODE = "agentNode";
    public static final String QUERY_SCOPE = "queryScope";
    /**
     * "bp_id" is the snake-case twin of BP_ID's "bpId"; they are distinct keys.
     */
    public static final String BP_ID_SNAKE = "bp_id";
    public static final String PROFIT_INFO = "profit_info";
    public static final String PARENT_ID = "parentId";
    public static final String IS_REST = "isRest";
    /**
     * 个人中心跳转密码页面
     */
    public static final String TYPE_MODIFY_LOGIN = "type_modify_login";
    /**
     * These four values differ only after the type_ prefix; type_set_pay_pwd and
     * type_update_pay_pwd share the _pay_pwd ending, so an endsWith check cannot tell them apart.
     */
    public static final String TYPE_MODIFY_TOPAY = "type_modify_topay";
    public static final String TYPE_SET_PAY_PWD = "type_set_pay_pwd";
    public static final String TYPE_UPDATE_PAY_PWD = "type_update_pay_pwd";

    public static final String SEEK_LOGIN_PWD_FIRST_RESULT_INFO = "SeekLoginPwdFirstResultInfo";

    public static final String SPECIAL_MER_FLAG = "specialMerFlag";
    /**
     * "specialMerFlagName" begins with "specialMerFlag", so a startsWith test against
     * SPECIAL_MER_FLAG also matches this key; exact equals keeps them apart.
     */
    public static final String SPECIAL_MER_FLAG_NAME = "specialMerFlagName";

    /**
     * 申请专业商户
     */
    public static final int REQUEST_CODE_100 = 100;

    /**申请专业商户页面 拍摄*/
    public static final String ARI_LIST = "ariList";
    public static final int REQUEST_CODE_101 = 101;
    /**
     * 跳转到服务条款的页面路径
     */
    public static final String AGREEMENT_HTML_URL = "file:///android_asset/agreement.html";
    public static final String AGREEMENT = "agreement";
    /**
     * 商户管理状态
     */
    public static final String MER_MANAGER_ALL = "mer_manager_all";
    public static final String MER_MANAGER_COMBINATION_EXA_ING_TYPE = "mer_manager_combination_exa_ing_tyep";
    public static final String MER_MANAGER_INDEPENDENCE_EXA_ING_TYPE = "mer_manager_Independence_exa_ing_tyep";
    public static final String MER_MANAGER_ING_TYPE = "mer_manager_ing_tyep";
    public static final String MER_MANAGER_END = "mer_manager_end";
    public static final String CODE_A013 = "A013";

    /**
     * 推广详情
     */
    public static final String  ORDER_DETAIL = "order_detail";

    /***
     * 添加商户
    */
    public static final int REQUEST_CODE_102 = 102;

    /**
     * 超级推
     */
    public static final String INIT_APPLY_SPECIAL_MER = "initApplySpecialMer";
    public static final String  SPECIAL_MER_SHBTG = "SpecialMer_SHBTG";
    public static final String DIRECT_CHILD = "directChild";
    public static final String  MERCHANT_MANAGER = "merchantManager";
    public static final String PROFIT_TYPE = "profit_type";
    public static final String PROFIT_DAY_DAY = "profit_day_day";
    /**
     * PROFIT_DAY_DAY and PROFIT_DAY_MONTH share the profit_day_ prefix and differ only in the last
     * word.
     */
    public static final String PROFIT_DAY_MONTH = "profit_day_month";

    /**
     * 机具接收部门选择
     */
    public static final String TEAM_ENTRY_LIST_CAMEL = "team_entryList";
    /**
     * "teamName" is the camelCase twin of TEAM_NAME's "team_name"; each names a separate key.
     */
    public static final String TEAM_NAME_CAMEL = "teamName";

    /**
     * 设置支付密码
     */
    public static final String SET_PAY_PWD_ORDER = "set_pay_pwd_order";
    /**
     * Pairs with SET_PAY_PWD_ORDER; the two values differ only after set_pay_pwd_.
     */
    public static final String SET_PAY_PWD_MY = "set_pay_pwd_my";
    /***
     * 更改绑定手机号
     */
    public static final String UPDATE_LOGIN_MOBILE_PHONE="UPDATE_LOGIN_MOBILE_PHONE";
    /***
     * 更改绑定手机号：
     */
    public static  final String UPDATE_SAFE_PHONE_1="UPDATE_SAFE_PHONE_1";
    /***
     * 更改绑定手机号：
     */
    public static  final String UPDATE_SAFE_PHONE_2="UPDATE_SAFE_PHONE_2";
    /***
     * 更改支付密码：
     */
    public static final String UPDATE_SAFE_PASSWORD = "UPDATE_SAFE_PASSWORD";
    /**
     * 设置支付密码
     */
    public static final String SETTING = "SETTING";
    /**
     * 绑定结算卡
     */
    public static final String QUERY_PAY = "query_pay";
    /**
     * 查询结算卡状态
     */
    public static final String QUERY_PAY_REC_DEV_DETAIL = "query_pay_RecDevDetail";
    /**
     * 更改登录密码
     */
    public static final String UPDATE_LOGIN_PASSWORD = "UPDATE_LOGIN_PASSWORD";

    /**
     * 更改支付密码
     */
    public static final String UPDATE_PAY_PASSWORD = "UPDATE_PAY_PASSWORD";
    public static final String IS_FAILED = "isFailed";
    public static final String IS_READ = "isRead";

    /**
     *
     * 首页设备活动标签来源
     * */
    public static final String DEV_PUR = "devpur";


    /**
     * 微信小程序链接
     */
    public static final String WX_APPLET = "wxapplet";

    /**
     * 首页设备活动标签跳转
     * */
    public static final String ACT_GEN = "act_gen";
    public static final String CANPS_QUERY = "canps_query";
    /**
     * 积分商城跳转
     */
    public static final String POSP_URL = "http://www.points-mall.example/";

    /**
     * 登录注册页面跳转传值
     */
    public static final String TAG_SELECT = "tag_select";
    public static final String SELECT_KEY = "select_key";
    public static final String SELECT_TITLE = "select_title";
    /**
     * "select_key" is a prefix of this "select_key_value", so prefix matching confuses the two and
     * equals must be used.
     */
    public static final String SELECT_KEY_VALUE = "select_key_value";

    /**
     * 物流地址信息
     */
    public static final String EDIT_ADDRESS = "edit_address";
    public static final String MERCHANT_SEARCH_ECHO = "merchantSearchEcho";
    /**
     * 手机类型
     */
    public static final String PHONE_TYPE = "phoneType";
    /**
     * 商品信息传递
     */
    public static final String GOODS_DETAIL = "goodsDetail";
    public static final String COMMIT_ORDER = "commit_order";
    public static final String ADD_CITY = "add_ci_ty";
    public static final String ADD_ADDRESS = "add_address";
    public static final String ADD_ALL = "add_all";
    public static final String ADD_PROVINCE = "add_province";
    public static final String APPLY_PURCHASE = "apply_purchase";
    public static final String PURCHASE_ORDER = "purchase_order";
    public static final String IMAGE_URL = "image_url";
    /**
     * IMAGE_URL's "image_url" is a prefix of this value, so the same care with prefix tests
     * applies.
     */
    public static final String IMAGE_URL_SHOW = "image_url_show";
    /**
     * LATITUDE and LONGITUDE values start with a capital letter, unlike most keys here, and equals
     * is case-sensitive, so "latitude" would not match.
     */
    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    public static final String SORT_TYPE = "sortType";
    public static final String SN = "sn";
    public static final String SELECT_TYPE = "select_type";
    public static final String SERIALIZABLE = "serializable";
    /**
     * 代理商详情类型
     */
    public static final String SUB_TYPE = "subType";
    /**
     * 品牌id
     */
    public static final String  BP_ID = "bpId";
    public static final String  THE_OPEN_BP_ID = "theOpenBpId";
    /**
     * "theOpenBp" is a prefix of THE_OPEN_BP_ID's "theOpenBpId", and neither equals BP_ID's
     * "bpId".
     */
    public static final String THE_OPEN_BP = "theOpenBp";
    /**
     * 在机具A021 迁出商户 ----》 机具编号
     */
    public static final String DEVICE_INFO = "deviceInfo";

    /***
     * serviceType
     */
    public static final String SERVICE_TYPE = "serviceType";

    public static final String PER_THISMONTH_POPUP = "per_thismonth_popup";

    public static final String K_X_F = "k_x_f";

    public static final String GATHER_STATUS = "gatherStatus";
    public static final String ACQ_MER_STATUS = "acqMerStatus";
    /**
     * REQUEST_CODE_103 and REQUEST_CODE_104 are declared apart from the other request codes but
     * continue the same numeric run.
     */
    public static final int REQUEST_CODE_103 = 103;

    /**搜索还是默认*/
    public static final String   CLEAN_ORDER_PAY = "clean_order_pay";

    /**商户总计-->有下级 标识*/
    public static final int REQUEST_CODE_104 = 104;

    public static final String H5_ACTIVITY_PAGES = "h5_activity_pages";

    /**修改和搜索类型*/
    public static final String  INSERT_MERCHANT = "insert_merchant";

    /**
     * 升级
     */
    public static final String UPDATE_MERCHANT = "update_merchant";

    /**
     * 主页标题
     */
    public static final String HOME_FRAGMENT_PATH = "home_fragment_path";
    public static final String HOME_DATA = "home_data";

    public static final String DESC = "desc";
    public static final String PRICE = "price";
    public static final String ORDER_NO = "order_no";
    public static final String OPEN_FLOOR_9_POINTS = "openFloor9Points";

    public static final String SEARCH_TYPE = "searchType";

    public static final String EMPTY_VALUE = "";
    public static final String SELECT_BY_SYSKEY_INFO = "selectBySyskeyInfo";
    public static final String SYS_VALUE = "sys_Value";
    public static final String SYS_NAME = "sys_Name";
    public static final String IS_LAZY_LOAD_DATA = "isLazyLoadData";
    public static final String TEAM_ORDER_INFO = "team_order_info";
    public static final String PLATFORM = "platform";
    public static final String SEND_TYPE = "send_type";
    public static final String MER_TRANSFER_MANAGE_ACT_PATH = "MER_TRANSFER_MANAGE_ACT_PATH";
    public static final String MER_NAME = "merName";
    public static final String INCOME = "income";
    public static final String OUTCOME = "outcome";
    public static final String SHARE_ID = "shareId";
    public static final String LOGIN = "LOGIN";
    public static final String PHOTO_LIST = "PhotoList";
    public static final String HLF_ACTIVE = "hlfActive";
    /**
     * "teamid" has no separator, so it is a separate key from TEAM_ID's "team_id".
     */
    public static final String TEAM_ID_LOWER = "teamid";
    public static final String INTO_INFO = "intoInfo";
    public static final String CREATE_START_TIME = "create_start_time";
    public static final String CREATE_END_TIME = "create_end_time";
    public static final String REVIEW_OR_FAIL = "review_or_fail";
    /**
     * The String "101" and REQUEST_CODE_101's int 101 are different types; comparing them needs
     * Integer.parseInt or String.valueOf first.
     */
    public static final String CODE_101 = "101";
    public static final String CONTENT_TYPE = "contentType";
    /**
     * REQUEST_CODE_100 through REQUEST_CODE_109 hold 100 to 109, each value once with no gaps, so
     * every one can be its own case in a single int switch; a new code chosen outside that run
     * keeps that property.
     */
    public static final int REQUEST_CODE_105 = 105;
    public static final int REQUEST_CODE_106 = 106;
    public static final int REQUEST_CODE_107 = 107;
    public static final int REQUEST_CODE_108 = 108;
    public static final int REQUEST_CODE_109 = 109;



}
