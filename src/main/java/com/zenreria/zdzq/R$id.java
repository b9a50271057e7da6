package com.zenreria.zdzq;

import com.thcmdzmngfj.jkak.yqcwnmpq.R.id;

/**
 * The short view names that CalorieActivity, JsjlActivity, MoreActivity and More1Activity use,
 * each mapped onto the app's id of that view.
 */
public final class R$id {
    public static final int topbar = id.topbar;
    public static final int qibsave = id.qibsave;
    public static final int tvzc = id.tvzc;
    public static final int tvzl = id.tvzl;
    public static final int bannerView = id.bannerView;
    public static final int rv = id.rv;
    /** CalorieActivity: back, the ring, the ad button, the body data button and the meal list. */
    public static final int a = id.qib_back;
    public static final int h = id.circle_progress;
    public static final int o = id.qib_ad;
    public static final int p = id.qib_body;
    public static final int D = id.rv;
    /** CalorieActivity: BMI, body fat %, base metabolism, ideal weight and today's total. */
    public static final int P = id.tv_bmi;
    public static final int Q = id.tv_tzl;
    public static final int R = id.tv_jcdx;
    public static final int S = id.tv_lxtz;
    public static final int U = id.tvnum;

    private R$id() {
    }
}
