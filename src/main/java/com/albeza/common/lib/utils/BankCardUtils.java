/*
 * Bank-card, phone and ID-number helpers: an EditText watcher that regroups typed text into blocks
 * of four, a Luhn check-digit calculator used by the card validator, and display maskers and
 * string cleaners, all static. An instance-based ID-number test sits alongside them.
 * isInvalidIdCard runs a format test, a leading two-digit code test, a birth-year test and a
 * check-character test, in that order. The later tests rely on the format test having limited the
 * input to 15 or 18 digits, with an optional final X. getInstance supplies a shared instance so
 * callers can reach those instance methods.
 */
package com.albeza.common.lib.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BankCardUtils {
    public static BankCardUtils instance;

    /**
     * 银行卡号输入时每四位插入一个空格
     *
     * @param editText 输入框
     */
    public static void addBankCardFormatWatcher(final EditText editText) {
        // The three callbacks share state through the anonymous watcher's fields.
        // beforeTextChanged snapshots the length and space count, onTextChanged copies the new
        // text into buffer and decides whether to regroup, and afterTextChanged rewrites the
        // field.
        editText.addTextChangedListener(new TextWatcher() {
            private char[] tempChars;
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;
            // Holds a copy of the current text; it is emptied in beforeTextChanged and refilled in
            // onTextChanged on every edit.
            private StringBuffer buffer = new StringBuffer();
            // Number of spaces before the edit, compared with the count after regrouping to decide
            // how far to shift the cursor.
            int spacesBefore = 0;

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    // The cursor position is read before setText replaces the content so it can be
                    // restored afterwards.
                    location = editText.getSelectionEnd();
                    // 先去掉所有空格
                    int index = 0;
                    // index advances only when nothing was deleted, because deleteCharAt shifts
                    // the next character into the same slot.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                            continue;
                        }
                        index++;
                    }
                    // 再每四位插入一个空格
                    int spacesAfter = 0;
                    for (int i = 0; i < buffer.length(); i++) {
                        // The indexes include the spaces already inserted: four characters plus a
                        // space puts the next break at 9, then 14, and so on, so 12345678 becomes
                        // 1234 5678. Text past the 24th character gets no further spaces.
                        // buffer.length() grows with each insert, and the loop condition sees the
                        // new length.
                        if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24 || i == 29) {
                            buffer.insert(i, ' ');
                            spacesAfter++;
                        }
                    }
                    // Typing a fifth digit after 1234 leaves the cursor at 5. One space is added
                    // against spacesBefore of 0, so the cursor moves to 6, just after the new
                    // digit. A drop in the space count never moves it back.
                    if (spacesAfter > spacesBefore) {
                        location += spacesAfter - spacesBefore;
                    }
                    tempChars = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChars, 0);
                    String str = buffer.toString();
                    // Clamped because the shifted cursor can lie past the end of the regrouped
                    // text.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    // setText fires this watcher again. The nested onTextChanged sees isChanged
                    // still true and clears it, so the nested afterTextChanged does nothing and no
                    // loop occurs.
                    editText.setText(str);
                    Selection.setSelection(editText.getText(), location);
                    isChanged = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                spacesBefore = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        spacesBefore++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Regroups only when the length changed, the text is longer than three characters
                // and no regroup is already in progress. Edits that keep the length, such as
                // replacing one character, leave the text as it is.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;
                    return;
                }
                isChanged = false;
            }
        });
    }

    /**
     * Computes the Luhn check digit for a number given without its last digit. Walking from the
     * rightmost digit, every second digit, starting with that one, is doubled and reduced to its
     * digit sum. The result is the digit that brings the total to a multiple of ten: for
     * 7992739871 the sum is 67, so it returns 10 - 7 = 3. Throws IllegalArgumentException for
     * null, blank or any non-digit character.
     */
    public static char computeBankCardCheckDigit(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            throw new IllegalArgumentException("Bank card code must be number!");
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Folds a doubled value into its digit sum, e.g. 8 * 2 = 16 becomes 1 + 6 = 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // A sum already divisible by ten yields '0' rather than a character for 10.
        return luhmSum % 10 == 0 ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * 校验银行卡号
     *
     * @param cardno 卡号
     * @return true 合法， false 非法
     */
    public static boolean isValidBankCard(String cardno) {
        if (TextUtils.isEmpty(cardno)) return false;
        // 银行卡号为16位
        if (cardno.length() == 16) {
            // Only 16-character numbers are Luhn-checked against their last digit, and a non-digit
            // in the first 15 makes this call throw. Any other length is accepted when longer than
            // 13, so 19 characters gives true and 13 gives false.
            char checkBit = BankCardUtils.computeBankCardCheckDigit(cardno
                    .substring(0, cardno.length() - 1));
            return cardno.charAt(cardno.length() - 1) == checkBit;
        } else return cardno.length() > 13;

    }

    /**
     * 判断账号是否为手机号
     *
     * @param num
     * @return true 手机号，false 非手机号
     */
    public static boolean isMobileNumber(String num) {
        boolean isMatch = false;
        if (TextUtils.isEmpty(num)) return isMatch;

        // The whole string must match: 1, then one digit from 3 to 8, then nine digits.
        String pattern = "^[1][3-8]\\d{9}";
        // matches must cover the whole string, so a value with a +86 prefix or spaces fails;
        // stripCountryCode and removeWhitespace can clean it first.
        if (num.matches(pattern)) {
            isMatch = true;
        }
        return isMatch;
    }

    /**
     * Lazily creates one shared instance on the first call; only the ID-number checks need an
     * instance.
     */
    public static BankCardUtils getInstance() {
        if (instance == null) {
            instance = new BankCardUtils();
        }
        return instance;
    }

    /**
     * 手机号中间4位
     *
     * @param phone
     * @return
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Values of 1 to 10 characters get a fixed placeholder text instead of a mask.
        if (phone.length() < 11) {
            return "未知手机号";
        }
        // Keeps the first three and last four characters, e.g. 13812345678 becomes 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());

    }

    /**
     * 银行卡中间
     *
     * @param cardNumber
     * @return
     */
    public static String maskBankCard(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return "";
        }
        if (cardNumber.length() < 14) {
            return "未知卡号";
        }
        // Always puts eleven asterisks between the first six and last four characters, so a
        // 16-digit and a 19-digit card both become 21 characters.
        return cardNumber.substring(0, 6) + "***********" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
    }

    /**
     * 身份证号中间
     *
     * @param idCardNo
     * @return
     */
    public static String maskIdCard(String idCardNo) {
        if (TextUtils.isEmpty(idCardNo)) {
            return "";
        }
        if (idCardNo.length() < 15) {
            return "未知卡号";
        }
        // With an x in either case, characters 2 up to length - 2 become 14 asterisks, which keeps
        // an 18-character number at 18.
        if (idCardNo.toLowerCase().contains("x")) {
            StringBuilder builder = new StringBuilder(idCardNo);
            builder.replace(2, idCardNo.length() - 2, "**************");
            return builder.toString();
        }
        // The regex must match the whole value as digits only, keeping two digits at each end
        // around 13 asterisks. A value containing other characters does not match and is returned
        // unchanged.
        return idCardNo.replaceAll("(\\d{2})\\d{" + (idCardNo.length() - 4) + "}(\\d{2})", "$1*************$2");
    }

    /**
     * 银行卡后4位
     *
     * @param cardNumber
     * @return
     */
    public static String maskBankCardLast4(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return "";
        }
        if (cardNumber.length() < 14) {
            return "未知卡号";
        }
        // The prefix is fixed, so every input of 14 or more characters shows the same grouping
        // before its last four.
        return "**** **** **** " + cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
    }

    /**
     * 去除+86
     *
     * @param num
     * @return
     */
    public static String stripCountryCode(String num) {
        if (TextUtils.isEmpty(num)){
            return "";
        }
        String countryCode = "+86";
        // Only a leading +86 is removed; numbers written as 0086... or 86... are returned
        // unchanged.
        if (num.startsWith(countryCode)){
            num = num.substring(3);
            return num;
        }else{
            return num;
        }
    }

    /**
     * 移除字符串中的空格
     *
     * @param str 目标字符串
     * @return 移除空格字符串
     */
    public static String removeWhitespace(String str) {
        String dest = "";
        if (str != null) {
            // The \s* branch matches any run of whitespace, including tabs and line breaks, and
            // also empty strings, which replaceAll replaces with nothing. Other text is therefore
            // untouched, and null gives an empty string.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 每四位加一个空格
     *
     * @param str 目标字符串
     * @return 输出字符串
     */
    public static String addSpaceEvery4(String str) {
        if (TextUtils.isEmpty(str)) return "";
        String dest = "";
        int len = str.length();
        // For 123456789 there are two full groups and a remainder of 1, giving 1234 5678 9. A
        // length divisible by four, like 12345678, ends with a trailing space.
        int num = len / 4;//有多少个4
        int remainder = len % 4;//剩余位数
        for (int i = 0; i < num; i++) {
            dest += str.substring(i * 4, (i + 1) * 4) + " ";
        }
        if (remainder > 0) {
            dest += str.substring(num * 4);
        }
        return dest;
    }

    private boolean checkBirthday(String year, String month, String day, String birthday) {
        return false;
    }

    //==== 身份证号 start ======================================================

    private String[] regionCodes = {"11", "12", "13", "14", "15", "21", "22",
            "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43",
            "44", "45", "46", "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65",
            "71", "81", "82", "91"};

    /**
     * 将15位的身份证转成18身份证
     *
     * @param idCard
     * @return
     */

    private String toEighteenDigitId(String idCard) {
        // A 15-digit number becomes 18 digits by inserting 19 after the first six digits and
        // appending a check character. Each of the 17 digits is multiplied by its weight, and the
        // sum modulo 11 indexes id18Codes, so a remainder of 2 gives X. Any other length is
        // returned unchanged.
        if (idCard.length() == 15) {
            int[] id17Weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            String[] id18Codes = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
            String newIdCard = idCard.substring(0, 6) + "19" + idCard.substring(6);
            int total = 0;
            for (int i = 0; i < 17; i++) {
                total += Integer.parseInt(newIdCard.substring(i, i + 1)) * id17Weights[i];
            }
            idCard = newIdCard + id18Codes[total % 11];
        }
        return idCard;

    }

    /**
     * 对身份证的出生年份进行验证
     *
     * @param id
     * @return
     */
    private boolean isValidBirthday(String id) {

        int ageMin = 3;
        int ageMax = 100;

        int now_y = Calendar.getInstance().get(Calendar.YEAR);
        int now_m = Calendar.getInstance().get(Calendar.MONTH);
        int now_d = Calendar.getInstance().get(Calendar.DATE);
        String birthday = id;
        int length = birthday.length();
        // Only the birth year is tested. For 15 digits, the digits at positions 6 and 7 are
        // prefixed with 19, so 85 gives 1985, and the current year minus that must be 3 to 100.
        if (length == 15) {
            String m = birthday.substring(6, 8);
            String d = birthday.substring(8, 10);
            String y = birthday.substring(10, 12);
            int age_y = now_y - Integer.parseInt("19" + m);
            //进行年份验证
            if (age_y >= ageMin && age_y <= ageMax) return true;
        }
        // For 18 digits, positions 6 to 9 hold the full year, and the age in years must lie
        // between 3 and 150.
        if (length == 18) {
            String m = birthday.substring(6, 10);
            String d = birthday.substring(10, 12);
            String y = birthday.substring(12, 14);
            int age_y = now_y - Integer.parseInt(m);
            //进行年份验证
            if (age_y >= ageMin && age_y <= 150) return true;
        }
        return false;
    }

    /**
     * 验证 身份证号的验证码是否正确
     *
     * @param id
     * @return
     */
    private boolean isValidIdCheckCode(String id) {
        // Converting first sends 15-digit numbers through the same 18-digit check. The caller
        // upper-cases the input so a trailing x compares equal to X.
        id = toEighteenDigitId(id);
        if (id.length() == 18) {
            int[] id17Weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            String[] id18Codes = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
            int total = 0;
            for (int i = 0; i < 17; i++) {
                total += Integer.parseInt(id.substring(i, i + 1)) * id17Weights[i];
            }
            if (id18Codes[total % 11].equals(id.substring(17, 18))) return true;
        } else {
            return false;
        }
        return false;
    }

    /**
     * 验证区域码是否正确
     *
     * @param idCard
     * @return
     */
    private boolean isValidRegionCode(String idCard) {
        // Needs at least two characters; isInvalidIdCard runs the format check first, which
        // guarantees that.
        String areaCode = idCard.substring(0, 2);
        for (String regionCode : regionCodes) {
            if (areaCode.equals(regionCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 验证身份证号格式是否符合规范
     *
     * @param id
     * @return
     */
    private boolean isValidIdCardFormat(String id) {
        if (id == null)
            return false;
        // A first digit of 1-9 followed by 14 digits (15 in total), by 17 digits, or by 16 digits
        // and a final X or x (18 in total).
        String rex = "^[1-9]([0-9]{14}|[0-9]{17}|[0-9]{16}[Xx])$";
        return Pattern.matches(rex, id);
    }

    /**
     * 验证身份证号是否不正确
     *
     * @param idCard
     * @return true 不符合，false 符合
     */
    public boolean isInvalidIdCard(String idCard) {
        // Returns true for a bad number. The format check must come first because the later checks
        // take substrings and parse digits that exist only once it passes.
        if (TextUtils.isEmpty(idCard)) {
            return true;
        }
        if (!isValidIdCardFormat(idCard)) { //首先验证格式是否正确
            return true;
        }
        if (!isValidRegionCode(idCard)) {//验证区域码是否正确
            return true;
        }
        if (!isValidBirthday(idCard)) {//验证生日是否正确
            return true;
        }
        if (!isValidIdCheckCode(idCard.toUpperCase())) {
            return true;
        }
        return false;
    }

    //==== 身份证号 end ======================================================

}
