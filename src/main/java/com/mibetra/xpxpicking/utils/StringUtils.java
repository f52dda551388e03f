/*
 * Stateless helpers that validate strings with regular expressions, join and split comma-separated
 * ids, and format quantities with units. One helper also maps a PDA version number onto the shared
 * ConstantsApi.VERSION_TYPE. The validators call matches(), so the whole string must fit the
 * pattern. The pattern checks without a null guard throw on null input.
 */
package com.mibetra.xpxpicking.utils;

import com.mibetra.xpxpicking.bean.UploadResBean;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.enumerate.VersionTypeEnum;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 首字符不为0
     */
    public static boolean isFirstNotZero(String value){
        // The first character may be anything but '0', and the rest must be digits: "12" and "a5"
        // pass, while "012" and "" fail.
        Pattern pattern =Pattern.compile("^[^0]\\d*");//首字符不为0
        Matcher matcher =pattern.matcher(value);
        return matcher.matches();

    }

    /**
     * 是否为网址
     */
    public static boolean isHttp(String URL){
        return URL != null && URL.length() > 0
                && (URL.startsWith("http") || URL.startsWith("https"));
    }

    /**
     * 验证	^[a-zA-z]+://[^\s]*  
         * 描述	URL（简单匹配  只要是以http://或https://或ftp://等开头的字符串就认为是URL） 
         * 匹配	
         * https://www.baidu.com/  
         * http://m.yiche.com/107_3/  
         *    不匹配	 
         * www.yiche.com/107_4/  
         * sww
     */
    public static boolean isWeb(String url){

        Pattern pattern =Pattern.compile("[a-zA-Z]+://[^\\s]*");
        Matcher matcher =pattern.matcher(url);
        return matcher.matches();
    }

    /**
     * 判断是否为空 或 “null”
     */
    public static boolean isEmpty(String s) {
        // The literal text "null" also counts as empty, which covers values that were stringified
        // from null.
        return s == null || s.length() <= 0 || s.equals("null");
    }

    /**
     * 判断是否是邮箱
     *
     * @param email
     *            (String)
     * @return boolean
     */
    public static boolean isEmail(String email) {
        if (email == null || "".equals(email)) {
            return false;
        }

        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Matcher m = p.matcher(email);
        return m.matches();
    }
    /**
     * 判断是否是手机号码
     *
     * @param phone
     *            (String)
     * @return boolean
     */
    public static boolean isPhone(String phone) {
        if (phone == null || "".equals(phone)) {
            return false;
        }

        // Eleven digits starting with 1, with any digit allowed in the second place.
        Pattern p = Pattern.compile("[1][0123456789]\\d{9}");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 判断是否是密码
     *
     * @param phone
     *            (String)
     * @return boolean
     */
    public static boolean isPassword(String phone) {
        if (phone == null || "".equals(phone)) {
            return false;
        }
        // The length check and the pattern both allow 6 to 16 ASCII letters or digits.
        if (phone.length()>=6&&phone.length()<=16){
            Pattern p = Pattern.compile("^[a-zA-Z0-9]{6,16}$");
            Matcher m = p.matcher(phone);
            return m.matches();
        }else {
            return false;
        }


    }
    /**
     * 判断是否是用户名称
     *
     * @param name
     *            (String)
     * @return boolean
     */
    public static boolean isUserName(String name) {
        // Allows letters, digits, underscore and ideographs from U+4E00 to U+9FA5; an empty name
        // fails because of the +.
        Pattern p =Pattern.compile("^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    public static String getResIds(List<UploadResBean> resIds) {
        StringBuilder mStringBuilder = new StringBuilder();
        if (resIds != null) {
            // A comma follows every item but the last: rec ids 3, 5 and 8 give "3,5,8", and a null
            // or empty list gives "".
            for (int i = 0; i < resIds.size(); i++) {
                if (i == resIds.size() - 1) {
                    mStringBuilder.append(resIds.get(i).getRec_id());
                } else {
                    mStringBuilder.append(resIds.get(i).getRec_id() + ",");
                }
            }
        }
        return mStringBuilder.toString();
    }

    /**
     * 判断是否是json结构
     */
    public static boolean isJson(String value) {
        if (android.text.TextUtils.isEmpty(value)) {
            return false;
        }
        String regex = "^[a-z0-9A-Z]+$";
        // Returns true whenever the value contains any character outside ASCII letters and digits,
        // so "{}" and "a b" are true and "abc123" is false; no JSON parsing happens.
        return !value.matches(regex);
    }

    /**
     * 分割字符串
     */
    public static String[] splitString(String str, String splitStr) {
        if (android.text.TextUtils.isEmpty(str)) {
            return null;
        }
        // splitStr is a regular expression, and trailing empty pieces are dropped, so "1,2," gives
        // two items; empty input returns null rather than an empty array.
        String[] splits = str.split(splitStr);
        return splits;
    }

    /**
     * goods_number + / + 单位
     */
    public static String numberAppendGoodsAttrUnit(String goods_number, String goods_attr_unit) {
        // Without a unit the default unit 件 is used: "5" gives "5/件", while "5" with "箱" gives
        // "5/箱".
        if (android.text.TextUtils.isEmpty(goods_attr_unit)) {
            return goods_number + "/件";
        }
        return goods_number + "/" + goods_attr_unit;
    }

    /**
     * 根据 pda 版本值设置 VERSION_TYPE的值
     */
    public static void initPdaVersion(int version) {
        // Only 2 and 3 change the shared version type; any other value leaves the previous setting
        // in place.
        if (version == 2) {
            ConstantsApi.VERSION_TYPE = VersionTypeEnum.VERSION_TYPE_SMOOTH.getType();
        } else if (version == 3) {
            ConstantsApi.VERSION_TYPE = VersionTypeEnum.VERSION_TYPE_STANDARD.getType();
        }
    }
}
