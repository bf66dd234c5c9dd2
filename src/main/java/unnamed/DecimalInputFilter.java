/*
 * Limits typed input to a non-negative decimal number with at most two decimal places and a value
 * no greater than Integer.MAX_VALUE. Each edit is judged from the inserted text and the current
 * field content: returning an empty string drops the insertion, returning the replaced old range
 * leaves the field unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned oldSpanned, int dstart, int dend) {
        String sourceStr = source.toString();//新输入的内容
        String spanStr = oldSpanned.toString();//之前的数据

        // if for the first time it is inserting source will be empty
        if (TextUtils.isEmpty(sourceStr)) {
            return "";
        } else if (source.equals(".") && oldSpanned.toString().length() == 0) {
            return "0.";//处理第一位为点的情况
        } else {
            Matcher matcher = numberPattern.matcher(source);
            if (spanStr.contains(".")) {
                if (!matcher.matches()) {
                    return "";
                } else {
                    if (".".equals(source.toString())) {
                        return "";
                    }
                }
                // Two-decimal cap: with "1.2", dotIndex is 1 and an insert at the end has dend 3,
                // so 3-1=2 passes and gives "1.23"; one more digit has dend 4, 4-1=3, and is
                // refused.
                int dotIndex = spanStr.indexOf(".");
                if (dend - dotIndex > 2) {
                    return oldSpanned.subSequence(dstart, dend);
                }
            } else {
                if (!matcher.matches()) {
                    return "";
                } else {
                    if (".".equals(source.toString()) && TextUtils.isEmpty(spanStr)) {
                        return "";
                    }else if (!".".equals(source.toString()) && "0".equals(spanStr)){
                        return "";
                    }
                }
            }

            // The bound check appends the new text to the end of the current content, wherever the
            // caret is.
            Double aDouble = Double.parseDouble(spanStr + sourceStr);
            if (aDouble > Integer.MAX_VALUE) { //当前输入范围是 0~2147483647
                return oldSpanned.subSequence(dstart, dend);
            }
            return (oldSpanned.subSequence(dstart, dend) + sourceStr);
        }
    }
}
