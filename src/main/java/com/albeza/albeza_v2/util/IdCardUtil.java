/*
 * Validates and formats identity card, bank card and phone numbers for input fields and display.
 * An ID number goes through isIdCardInvalid, which chains a format regex, a province-code lookup,
 * an age check and a weighted checksum, converting 15-digit numbers to 18 digits first. Those
 * checks use instance arrays, so they run on the object from getInstance. The static helpers mask
 * card and phone numbers, insert grouping spaces, strip prefixes and whitespace, and compute a
 * Luhn check digit, and addBankCardSpaceWatcher regroups a card field live as the user types.
 */
package com.albeza.albeza_v2.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdCardUtil {

    public static IdCardUtil instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static IdCardUtil getInstance() {
        if (instance == null) {
            instance = new IdCardUtil();
        }
        return instance;
    }


    /**
     * 银行卡号输入时每4位自动插入空格
     */
    public static void addBankCardSpaceWatcher(final EditText editText) {
        // The three callbacks run in order for each edit: beforeTextChanged counts the existing
        // spaces and empties the buffer, onTextChanged copies the new text into it and decides
        // whether to reformat, and afterTextChanged rewrites the field.
        editText.addTextChangedListener(new TextWatcher() {
            private char[] tempChars;
            int beforeLength = 0;
            int afterLength = 0;
            boolean isChanged = false;
            int location = 0;
            private StringBuffer buffer = new StringBuffer();
            int spaceCountBefore = 0;

            @Override
            public void afterTextChanged(Editable s) {
                // isChanged stays true while setText below runs, so the nested callbacks that
                // setText triggers only reset it to false and do not reformat again, which keeps
                // the watcher from recursing.
                if (isChanged) {
                    location = editText.getSelectionEnd();
                    int index = 0;
                    // Strips every space first, so the grouping is rebuilt from the characters
                    // alone, wherever the user inserted or deleted.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }
                    int spaceCount = 0;
                    for (int i = 0; i < buffer.length(); i++) {
                        // The positions count spaces already inserted: "123456789" gets a space at
                        // 4, giving "1234 56789", then one at 9, giving "1234 5678 9", so every
                        // group holds four characters.
                        if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24 || i == 29) {
                            buffer.insert(i, ' ');
                            spaceCount++;
                        }
                    }
                    // Moves the cursor past newly added spaces: typing a fifth digit after "1234"
                    // gives "1234 5" and moves the cursor from 5 to 6. When the text has fewer
                    // spaces than before, the cursor stays where it was.
                    if (spaceCount > spaceCountBefore) {
                        location += spaceCount - spaceCountBefore;
                    }
                    tempChars = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChars, 0);
                    String text = buffer.toString();
                    // Clamps the cursor into the new text so that setSelection gets a valid
                    // offset.
                    if (location > text.length()) {
                        location = text.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    editText.setText(text);
                    Selection.setSelection(editText.getText(), location);
                    isChanged = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                spaceCountBefore = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        spaceCountBefore++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                afterLength = s.length();
                buffer.append(s.toString());
                // Only a change in length that leaves more than three characters triggers
                // formatting. A replacement of equal length or a short entry leaves the text as
                // typed.
                if (afterLength != beforeLength && afterLength > 3 && !isChanged) {
                    isChanged = true;
                    return;
                }
                isChanged = false;
            }
        });
    }


    // 省份编码集合
    private String provinceCodes[] = {"11", "12", "13", "14", "15",
                                "21", "22", "23",
                                "31", "32", "33", "34", "35", "36", "37",
                                "41", "42", "43", "44", "45", "46",
                                "50", "51", "52", "53", "54",
                                "61", "62", "63", "64", "65",
                                "71", "81", "82", "91"};

    // 每位加权因子
    private int powers[] = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    // 第18位校检码
    private String verifyCodes[] = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};


////////////////////////////正则校验////////////////////////////////////////

    /**
     * 正则校验
     */
    private boolean isIdCardFormat(String idCard) {
        // Accepts 15 digits, 18 digits, or 17 digits followed by X or x, always with a non-zero
        // first digit; any other length or character fails.
        if (idCard == null) {
            return false;
        }
        String idCardRegex = "^[1-9]([0-9]{14}|[0-9]{17}|[0-9]{16}[Xx])$";
        return Pattern.matches(idCardRegex, idCard);
    }


    /**
     * 身份证升级
     */
    private String upgradeIdCard(@NonNull String idCard) {
        String iDcard = idCard;
        // A 15-digit number gets "19" inserted after its six-digit area code as the century of its
        // two-digit birth year. That gives 17 digits, and a computed check character is appended;
        // other lengths are returned unchanged.
        if (idCard.length() == 15) {
            String areaCode = idCard.substring(0, 6); //第1, 2, 3, 4, 5, 6位为区域代码
            String ageCode = "19"; // 第7, 8位为出生年份, 1800-1899为18, 1900-1999为19, 2000-2099为20
            String idEnd = idCard.substring(6); // 第9, 10, 11位是按照统一规定编制的，对不同年，同月，同日出生的人进行编号, 第12位是性别，奇数为男，偶数为女
            String newIdCardWithoutVerifyCode = areaCode + ageCode + idEnd; // 拼装得到新的17位的身份证号前面的部分
            // 由前面的17位身份证号，计算得到身份证号的最后一位验证码
            int verifyCode = 0;
            // Each of the 17 digits is multiplied by its weight in powers, and the sum modulo 11
            // indexes verifyCodes: a sum of 200 gives 200 % 11 = 2, so the check character is X.
            for (int i = 0; i < 17; ++i) {
                verifyCode += Integer.parseInt(newIdCardWithoutVerifyCode.substring(i, i + 1)) * powers[i];
            }
            verifyCode = verifyCode % 11;
            iDcard = newIdCardWithoutVerifyCode + verifyCodes[verifyCode];
        }
        return iDcard;
    }


    /**
     * 年龄是否合法
     */
    private boolean isAgeInRange(@NonNull String idCard) {
        boolean flag = false;
        // 获得当前时间的年月日
        Calendar calendar = Calendar.getInstance();
        // Only the year takes part in the result; the month, day and birth-date parts are read but
        // never compared, so age is simply the current year minus the birth year.
        int yearNow = calendar.get(Calendar.YEAR);
        int monthNow = calendar.get(Calendar.MONTH) + 1;
        int dayNow = calendar.get(Calendar.DAY_OF_MONTH);
        int idLen = idCard.length();

        // 根据出生年份判断年龄
        if (idLen == 15) {
            String strBirthday = idCard.substring(6, 8);
            String strBirthMonth = idCard.substring(8, 10);
            String strBirthDay = idCard.substring(10, 12);
            // Two-digit years are read as 19xx, and the accepted age here is 3 to 100, while
            // 18-digit numbers below may reach 150.
            int year = Integer.parseInt("19" + strBirthday);
            int age = yearNow - year;
            if (age >= 3 && age <= 100) {
                flag = true;
            }
        }
        if (idLen == 18) {
            String strBirthday = idCard.substring(6, 10);
            String strBirthMonth = idCard.substring(10, 12);
            String strBirthDay = idCard.substring(12, 14);
            int year = Integer.parseInt(strBirthday);
            int age = yearNow - year;
            if (age >= 3 && age <= 150) {
                flag = true;
            }
        }
        return flag;
    }


    /**
     * 18位身份证号码校验
     */
    private boolean isIdCardChecksumValid(@NonNull String idCard) {
        // For 15-digit input, the upgraded number carries a check character computed from the same
        // digits, so this comparison can only reject 18-digit numbers. X and x are treated alike.
        String IDCard18 = upgradeIdCard(idCard); // 身份证号码
        if (IDCard18.length() == 18) {
            int verifyCode = 0; // 加权求和
            for (int i = 0; i < 17; i++) {
                verifyCode += Integer.parseInt(IDCard18.substring(i, i + 1)) * powers[i];
            }
            verifyCode = verifyCode % 11; // 得到验证码所在位置
            if (verifyCodes[verifyCode].equalsIgnoreCase(IDCard18.substring(17, 18))) {
                return true;
            }
        }
        return false;
    }


    /**
     * 验证省份编码是否合法
     */
    private boolean isKnownProvinceCode(@NonNull String idCard) {
        boolean flag = false;
        // isIdCardInvalid runs the format check first, so the string has at least 15 characters by
        // the time its first two are compared with provinceCodes.
        String iDcardProvinceCode = idCard.substring(0, 2);
        for (String code : provinceCodes) {
            if (iDcardProvinceCode.equals(code)) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    private boolean matchesBirthday(String year, String month, String day, String birthday) {
        return false;
    }


    ///////////////////////////////////////////////////////////////

    /**
     * 综合校验
     */
    public boolean isIdCardInvalid(String idCard){
        // Returns true when the number is invalid, stopping at the first failed check. The format
        // check must come before the others because they parse substrings as digits and take
        // fixed-position substrings.
        if(TextUtils.isEmpty(idCard)){
            return true;
        }
        if(!isIdCardFormat(idCard)){
            return true;
        }
        if(!isKnownProvinceCode(idCard)){
            return true;
        }
        if(!isAgeInRange(idCard)){
            return true;
        }
        if(!isIdCardChecksumValid(idCard)){
            return true;
        }
        return false;
    }


    ///////////////////////////////////////////////////////////////
    /**
     * 隐藏银行卡号中间多位
     */
    public static String maskBankCard(String idcard) {
        // Keeps the first six and last four characters around eleven fixed asterisks whatever the
        // length, so a 16-digit card and a 19-digit card both show 21 characters. Input under 14
        // characters yields a placeholder text.
        if (TextUtils.isEmpty(idcard)) return "";
        if (idcard.length() < 14) return "未知卡号";

        String head = idcard.substring(0, 6);
        String tail = idcard.substring(idcard.length() - 4, idcard.length());

        return head + "***********" + tail;
    }
    /**
     * 隐藏银行卡号中间多位
     */
    public static String maskBankCardShort(String str) {
        if (TextUtils.isEmpty(str)) return "";
        if (str.length() < 14) return "未知卡号";

        // Shows only the last four characters after three masked groups, and uses the same empty
        // and length rules as maskBankCard.
        String tail = str.substring(str.length() - 4, str.length());

        return "**** **** **** "+ tail;
    }



    /**
     * 银行卡号不足14位不符合规则
     */
    public static boolean isBankCardValid(String cardno) {
        if (TextUtils.isEmpty(cardno)) return false;
        // Only 16-character numbers are checked, by comparing the last character with the Luhn
        // digit of the first 15. Any other length above 13 passes unchecked, and 13 or fewer
        // fails. A non-digit among the first 15 of a 16-character value throws
        // IllegalArgumentException from calculateLuhnCheckDigit.
        if (cardno.length() == 16) {
            char code = calculateLuhnCheckDigit(cardno.substring(0, cardno.length() - 1));
            if (cardno.charAt(cardno.length() - 1) == code)
                return true;
        } else {
            if (cardno.length() > 13)
                return true;
        }
        return false;
    }

    /**
     * Calculate Luhn Check Digit for a card code
     * nonCheckCodeCardId: card code before Digit. The length must be only digit, or will
     *       throw java.lang.IllegalArgumentException
     * 校验规则  Luhn 规则
     */
    public static char calculateLuhnCheckDigit(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null
                || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //if the passed in string is Null or empty or has any non-digit character,
            //throw the exception to say "The bank card code must be number!"
            throw new IllegalArgumentException("Bank card code must be number!");
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhnSum = 0;
        // Walks from the rightmost digit and doubles every other digit, starting with that one; a
        // doubled value above 9 is replaced by its digit sum. For "7992739871" the sum is 67, so
        // the check digit is 10 - 7 = 3.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhnSum += k;
        }
        // A sum that is already a multiple of 10 yields '0' rather than 10.
        return (luhnSum % 10 == 0) ? '0' : (char) ((10 - luhnSum % 10) + '0');
    }


    /**
     * 手机号码正则表达式
     *
     * @param content 待验证的手机号内容
     * @return
     */
    public static boolean isPhoneNumber(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // Requires a leading 1, then one or more digits from 3 to 8, then exactly nine digits.
        // "13812345678" passes, while a second digit of 2 or 9 fails.
        String regex = "^[1][3-8]+\\d{9}";
        return content.matches(regex);
    }


    /**
     * 去除手机号码中的 +86 这几个字符
     *
     * @param phoneNum
     */
    public static String removeCountryCode(String phoneNum) {
        String result = "";
        if (TextUtils.isEmpty(phoneNum)) {
            return result;
        }
        // Only a leading +86 is removed; other numbers come back unchanged, and null or empty
        // input gives an empty string.
        if (phoneNum.startsWith("+86")) {
            result = phoneNum.substring(3);
        }else{
            result = phoneNum;
        }
        return result;
    }


    /**
     * 去除字符串中的空格
     *
     * @param str
     */
    public static String removeWhitespace(String str) {
        String dest = "";
        if (str != null) {
            // Removes spaces, tabs, carriage returns and newlines; null input gives an empty
            // string.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }


    /**
     * 银行卡号每4位加一个空格
     *
     * @param str
     */
    public static String formatWithSpaces(String str) {
        String result = "";
        if (TextUtils.isEmpty(str)) {
            return result;
        }
        int len = str.length();
        // Each full group of four gets a trailing space, and any remainder is appended bare.
        // "1234567890" becomes "1234 5678 90", while "12345678" becomes "1234 5678 " with a space
        // at the end.
        int num = len / 4;
        int remainder = len % 4;
        for (int i = 0; i < num; i++) {
            result = result + str.substring(i * 4, (i + 1) * 4) + " ";
        }
        if (remainder > 0) {
            result = result + str.substring(num * 4);
        }
        return result;
    }


    /**
     * 字符串获取后4位
     *
     * @param accountNo 账户号
     */
    public static String lastFourDigits(String accountNo) {
        if (accountNo == null) {
            return "";
        } else {
            int len = accountNo.length();
            // Strings of four characters or fewer are returned whole.
            if (len > 4) {
                return accountNo.substring(len - 4);
            } else {
                return accountNo;
            }
        }
    }



    /**
     * 隐藏身份证号中间多位
     */
    public static String maskIdCard(String idCardNo) {
        if (TextUtils.isEmpty(idCardNo)) return "";
        if (idCardNo.length() < 15) return "未知卡号";

        // Numbers containing X keep two characters at each end and replace the middle with 14
        // asterisks by position. All-digit numbers use a regex that keeps the first two and last
        // two digits and puts 13 asterisks between them.
        boolean isContainsX = idCardNo.toLowerCase().contains("x");
        if (isContainsX){
            StringBuilder sr = new StringBuilder(idCardNo);
            sr = sr.replace(2, idCardNo.length()-2, "**************");
            return sr.toString();
        }else {
            String regex = "(\\d{2})\\d{" + (idCardNo.length()-4) + "}(\\d{2})";
            return idCardNo.replaceAll(regex, "$1*************$2");
        }

    }

    /**
     * 隐藏手机号中间4位
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        if (phone.length() < 11) return "未知手机号";

        // Keeps the first three and last four characters, so an 11-digit number shows four
        // asterisks in place of its middle four digits.
        String head = phone.substring(0, 3);
        String tail = phone.substring(phone.length() - 4, phone.length());

        return head + "****" + tail;
    }
}
