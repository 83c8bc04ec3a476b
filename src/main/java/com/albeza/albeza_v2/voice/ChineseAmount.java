/*
 * Turns a non-negative int into a spoken-style string that mixes Arabic digits with Chinese place
 * units, with the yuan unit removed. It does this by pairing each digit with its unit and then
 * collapsing the zeros.
 */
package com.albeza.albeza_v2.voice;

public class ChineseAmount {
    private static final char[] digitChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };
    //   元  拾  佰  仟  万  拾  佰  仟  亿  拾  佰  仟
    private static final char[] unitChars = { '元', '拾', '佰', '仟','万' ,'拾','佰','仟','亿','拾','佰','仟'};


   /**
    * Special cases come first: 0 gives "0", 10 gives "拾", and 11 to 19 give "拾" plus the last
    * digit, so 15 gives "拾5". A negative input skips the loop and yields "".
    */
   public static String  toChineseAmount(int moneyNum){
       if(moneyNum==0){
           return "0";
       }else if(moneyNum==10){
           return "拾";
       }else if(moneyNum>10&&moneyNum<20){
                    return "拾"+moneyNum%10;
       }else{
           /* 获取每位(元/拾/佰/仟/万/拾/佰/仟/亿/拾/佰/仟)的数字，存于字符串result中 */
           int i = 0;
           String result = "";
           // Builds digit/unit pairs from the lowest place upward. The twelve units cover every
           // place of an int, since an int has at most ten digits. For example, 1005 builds
           // "1仟0佰0拾5元".
           while (moneyNum > 0) {
               result = unitChars[i] + result;
               result = digitChars[moneyNum % 10] + result;

               moneyNum = moneyNum/10;
               i++;
           }
           /*去掉多余的零及零后的单位,并去掉"元"*/
           result=result.replaceAll("0[拾佰仟]","0");
           result=result.replaceAll("0+亿","亿");
           result=result.replaceAll("0+万","万");
           result=result.replace("亿万","亿");
           result=result.replaceAll("0+元","元");
           result=result.replaceAll("0+","0");
           result=result.replace("元","");
           return result;
       }
   }

}
