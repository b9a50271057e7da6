package com.zenreria.zdzq.util;

import com.thcmdzmngfj.jkak.yqcwnmpq.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Body figures and dates. Weights are in 斤 (half a kilogram) and heights and waists in cm.
 */
public final class BodyMath {

    private BodyMath() {
    }

    /**
     * One decimal place, e.g. 20.76 gives "20.8".
     */
    public static String formatNumber(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /**
     * Today as "yyyy-MM-dd", the form that getTimeDay() stores.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getTimeDay() {
        return getToday();
    }

    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    /**
     * BMI from a weight in 斤 and a height in cm, e.g. 120 斤 and 170 cm give 20.76.
     */
    public static float calcBmi(float weight, float height) {
        float metres = height / 100;
        return (weight / 2) / (metres * metres);
    }

    /**
     * Waist-based body fat estimate in %, e.g. a man with waist 80 cm and weight 120 斤 gets 15.9.
     */
    public static float calcBodyFatRate(boolean isMale, float waist, float weight) {
        float kg = weight / 2;
        float a = waist * 0.74f;
        float b = kg * 0.082f + (isMale ? 44.74f : 34.89f);
        return (a - b) / kg * 100;
    }

    /**
     * The player's cover, for Glide.
     */
    public static int getCoverImage() {
        return R.mipmap.cover;
    }
}
