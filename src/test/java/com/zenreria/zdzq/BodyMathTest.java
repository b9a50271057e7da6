/*
 * Unit tests for BodyMath's formulas and date strings, checked against hand-worked values.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenreria.zdzq.util.BodyMath;

import org.junit.Test;

public class BodyMathTest {

    @Test
    public void bmiTakesWeightInJinAndHeightInCm() {
        // 120 斤 is 60 kg and 170 cm is 1.7 m, so 60 / 2.89 ≈ 20.76.
        assertEquals(20.76f, BodyMath.calcBmi(120, 170), 0.01f);
        assertEquals("20.8", BodyMath.formatNumber(BodyMath.calcBmi(120, 170)));
    }

    @Test
    public void bodyFatDependsOnSex() {
        // Waist 80 gives a = 59.2. The male constant makes b = 49.66 and the result 15.9%; the
        // female constant makes b = 39.81 and the result 32.3%.
        assertEquals(15.9f, BodyMath.calcBodyFatRate(true, 80, 120), 0.05f);
        assertEquals(32.3f, BodyMath.calcBodyFatRate(false, 80, 120), 0.05f);
    }

    @Test
    public void todayIsTheDayThatMealsAreSavedUnder() {
        assertTrue(BodyMath.getToday().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(BodyMath.getToday(), BodyMath.getTimeDay());
        assertTrue(BodyMath.getNowTime().startsWith(BodyMath.getToday() + " "));
    }
}
