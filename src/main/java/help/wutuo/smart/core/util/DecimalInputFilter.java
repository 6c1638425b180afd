/*
 * An InputFilter that lets a text field take only digits and one decimal point, with at most two
 * decimals and a limited number of integer digits. Each return value replaces the typed text:
 * returning dest.subSequence(dstart, dend) keeps the old text and so rejects the edit, while
 * returning the source accepts it.
 */
package help.wutuo.smart.core.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 过滤输入框可输入的内容（数字，最多两位小数）
 */
public class DecimalInputFilter implements InputFilter {
	private final int maxValue;
	private final int decimalPlaces;
	private int maxIntegerDigits;
	private final String decimalSeparator;
	private Pattern numberPattern;
	

	/**
	 * 默认构造
	 */
	public DecimalInputFilter() {
		this.maxValue = Integer.MAX_VALUE;//2147483647
		this.decimalPlaces = 2;
		this.maxIntegerDigits = 6;
		this.decimalSeparator = ".";
		numberPattern = Pattern.compile("([0-9]|\\.)*");

	}

	/**
	 * 设置最大长度（整数位 = 最大长度 - 小数位 - 小数点）
	 * @param maxValue
	 */
	public DecimalInputFilter(int maxValue) {
		this.maxValue = Integer.MAX_VALUE;//2147483647
		this.decimalPlaces = 2;
		this.maxIntegerDigits = 6;
		this.decimalSeparator = ".";
		numberPattern = Pattern.compile("([0-9]|\\.)*");

		// Example: 10 gives 10 - 2 - 1 = 7 integer digits; the maxValue field itself stays
		// Integer.MAX_VALUE.
		maxIntegerDigits = maxValue - decimalPlaces - decimalSeparator.length();
		
	}
	
	private static final String ZERO = "0";

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		String sourceText = source.toString();
		String destText = dest.toString();
		Log.d("qinleitag", "filter: " + sourceText);
		Log.d("qinleitag", "filter: " + dest);

		/* 验证删除等按键 */
		//替换的部分
		if (TextUtils.isEmpty(sourceText)) {
			// An empty source is a deletion, and an empty replacement lets it go through.
			return "";
		}else if (sourceText.equals(".") && destText.equals("")||destText == null){
			// A point typed into an empty field becomes "0.".
			return "0.";
		}
		//新输入的内容 (1).长度是否符合 (2).数量（是否符合数字）
		Matcher matcher = numberPattern.matcher(source);
		if (destText.contains(".")) {
			//拼接后是否为数字，或者".";且输入的发生变化
			if (!matcher.matches()) {
				return "";
			} else {
				if (".".equals(sourceText)) {
					return "";
				}
				//输入的内容以及原本的内容不变的情况下，小数点位置不变，小数位不清除
				int index = destText.indexOf(".");
				// mlen is how far the edit sits past the point: with dest "12.34" and the cursor
				// at the end, 5 - 2 = 3 > 2, so a third decimal is rejected; edits before the
				// point give a negative mlen and pass.
				int mlen = dend - index;
				//控制小数点前面的位数
				if (dstart == maxIntegerDigits && index == maxIntegerDigits) {
					return dest.subSequence(dstart, dend);
				}
				//控制小数点后面的位数

				if (mlen > decimalPlaces) {
					//保存原本输入的内容，不可变
					return dest.subSequence(dstart, dend);
				}
			}
		} else {
			//情况：字符串中没有"."

			//输入不为数字（包含空字符串）
			if (!matcher.matches()) {
				return "";
			} else {
				//已达到整数位上限
				String merged = destText.substring(0, dstart) + sourceText + destText.substring(dend);
				// Example: dest "123456" plus "7" gives 7 integer digits, over the default 6, so
				// the edit is rejected.
				int intLen = merged.contains(".") ? merged.indexOf(".") : merged.length();
				if (intLen > maxIntegerDigits) {
					return dest.subSequence(dstart, dend);
				}
				
			}
		}
		/* 验证结束 */
		if ((destText + sourceText).equals(".")) {
			return dest.subSequence(dstart, dend);
		} else {
			double sumText;
			try {
				sumText = Double.parseDouble(destText + sourceText);
			} catch (NumberFormatException e) {
				return dest.subSequence(dstart, dend);
			}
			// The value is checked on dest followed by source, which matches the result only for
			// input typed at the end.
			if (sumText >= maxValue) {
				return dest.subSequence(dstart, dend);
			} else {
				//返回原本+输入的内容
				return dest.subSequence(dstart, dend) + sourceText;
			}
		
		}
	}
}
