/*
 * Builds static catalogues of display entries for food, meal-share and exercise lists, all from
 * one mutable class. Each of the four getlist methods creates a fresh ArrayList of new objects on
 * every call, so a caller can change or reorder its result without affecting later calls. The
 * constructors fill different subsets of the five public fields and leave the rest at null or 0,
 * so which fields mean anything depends on the list an item came from. getlist and getlist1
 * describe the same twenty foods in the same order, so entries can be matched by index.
 */
package com.zenreria.zdzq.entity;

import com.thcmdzmngfj.jkak.yqcwnmpq.R;

import java.util.ArrayList;

/**
 * Plain mutable holder with public fields and no equals or hashCode, so two entries with equal
 * field values are still distinct objects.
 */
public class KllModel {
    public String name;
    /**
     * getlist sets this to a relative kll/kN.txt string, while getlist2 stores its advice sentence
     * here through the (int, String, String) constructor; getlist1 and getlist3 entries leave it
     * null.
     */
    public String path;
    /**
     * getlist1 and getlist3 put a per-entry number here; getlist2 stores an Android mipmap
     * resource id here instead, and getlist leaves it 0.
     */
    public int kll;
    /**
     * Holds an image URL string for getlist, getlist1 and getlist3 entries; the constructor
     * getlist2 uses never sets it, so it is null there.
     */
    public String img;
    /**
     * Only the two four-argument constructors write this; getlist1 uses the values 1 to 4, and
     * entries from the other lists keep 0.
     */
    public int type;
    /**
     * Takes kll first, so its signature differs from (String, int, String); getlist2 passes a
     * drawable resource id as kll and descriptive text as path, while img stays null and type
     * stays 0.
     */
    public KllModel(int kll,String name,String path) {
        this.name=name;
        this.kll=kll;
        this.path=path;
    }
    /**
     * Sets only name and kll; path and img stay null and type stays 0.
     */
    public KllModel(String name,int kll) {
        this.name=name;
        this.kll=kll;

    }
    /**
     * getlist3 uses this constructor, so its entries have a number and an image but a null path
     * and type 0.
     */
    public KllModel(String name,int kll,String img) {
        this.name=name;
        this.kll=kll;
        this.img=img;
    }
    /**
     * getlist1 uses this constructor so that each food carries both a number and a type code; path
     * stays null.
     */
    public KllModel(String name,int kll,String img,int type) {
        this.name=name;
        this.kll=kll;
        this.img=img;
        this.type=type;
    }
    /**
     * getlist uses this constructor, so kll and type stay 0 and these entries carry a path instead
     * of a number.
     */
    public KllModel(String name,String path,String img) {
        this.name=name;
        this.path=path;
        this.img=img;
    }
    /**
     * Sets path and type along with name and img; kll stays 0.
     */
    public KllModel(String name,String path,String img,int type) {
        this.name=name;
        this.path=path;
        this.img=img;
        this.type=type;
    }

    /**
     * Returns 20 food entries, each with a name, an image URL and a path kll/kN.txt where N is the
     * 1-based position: index 0 gets kll/k1.txt and index 19 gets kll/k20.txt. kll and type stay
     * 0, and index i names the same food and image as index i of getlist1.
     */
    public static ArrayList<KllModel> getlist() {
        ArrayList<KllModel> list=new ArrayList<>();
        list.add(new KllModel("馒头","kll/k1.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_1945bc70b243079727cfd0670f1b753b.jpg"));
        list.add(new KllModel("鲜玉米","kll/k2.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_c2151343a69cae01925e8599d66bcc8c.jpg"));
        list.add(new KllModel("大米","kll/k3.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_3e01a32158e941ccb328d808d6955684.jpg"));
        list.add(new KllModel("肉包","kll/k4.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_210714ad3b3bef4c9f899c8d485ae5ad.jpg"));
        list.add(new KllModel("面包","kll/k5.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_d6ca69ac1afb226f83f4758441c3c75a.jpg"));
        list.add(new KllModel("芋头","kll/k6.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_b55cb3edd355334376a0c2462a291d1f.jpg"));
        list.add(new KllModel("苹果","kll/k7.txt","http://s.boohee.cn/house/upload_food/2022/1/24/mid_photo_url_823c703cb4fd93eae6d4246406cb5299.jpg"));
        list.add(new KllModel("香蕉","kll/k8.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_25f7ac4089fe2a0ffb091f534f269834.jpg"));
        list.add(new KllModel("榴莲","kll/k9.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_f7f01c77abeba26b698e72cd990128b6.jpg"));
        list.add(new KllModel("樱桃","kll/k10.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_big_photo_url_47a2f3e3c6a0f686c2cde439944ef679.jpg"));
        list.add(new KllModel("梨","kll/k11.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_a4bf950b7f2a60fda5b7bea0058e95f2.jpg"));
        list.add(new KllModel("面条","kll/k12.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_7fa30a00fecb65c0533b9142a0072e42.jpg"));
        list.add(new KllModel("玉米面","kll/k13.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_e44400f40cf84f4da0de07a5662aac00.jpg"));
        list.add(new KllModel("饺子","kll/k14.txt","http://s.boohee.cn/house/upload_food/2022/2/21/slim_85d277a58f984eac879dca780d229a4c.jpg"));
        list.add(new KllModel("酸辣粉","kll/k15.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_b93c3c76ac18b3554d66bc39a684df82.jpg"));
        list.add(new KllModel("鸡蛋","kll/k16.txt","http://s.boohee.cn/house/upload_food/2022/1/24/big_photo_url_c561610578f4e65a00fe5d89e4d2ac3e.jpg"));
        list.add(new KllModel("猪肉","kll/k17.txt","http://s.boohee.cn/house/upload_food/2022/1/24/mid_photo_url_d1b89143b0d0f96f821e7f230808b40e.jpg"));
        list.add(new KllModel("红薯","kll/k18.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_bc7c36b31c994c9dae4b730003d82661.jpg"));
        list.add(new KllModel("马铃薯","kll/k19.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_8a7ff30a30cec1f7633e98a2388b545d.jpg"));
        list.add(new KllModel("牛奶","kll/k20.txt","http://s.boohee.cn/house/upload_food/2022/1/18/slim_50375497d540439bbb1419b9a1b06525.jpg"));
        return list;
    }
    /**
     * Returns the same 20 foods with a number in kll and a type code in type, but no path: index 0
     * has kll 223 and type 1, and index 1 has kll 112 and type 4. Filtering by type gives 5, 5, 6
     * and 4 entries for types 1 to 4, and the list is not sorted by kll.
     */
    public static ArrayList<KllModel> getlist1() {
        ArrayList<KllModel> list=new ArrayList<>();
        // The names and img strings repeat those in getlist one for one, so changing a food's
        // image or name means editing both lists.
        list.add(new KllModel("馒头",223,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_1945bc70b243079727cfd0670f1b753b.jpg",1));
        list.add(new KllModel("鲜玉米",112,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_c2151343a69cae01925e8599d66bcc8c.jpg",4));
        list.add(new KllModel("大米",346,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_3e01a32158e941ccb328d808d6955684.jpg",1));
        list.add(new KllModel("肉包",227,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_210714ad3b3bef4c9f899c8d485ae5ad.jpg",1));
        list.add(new KllModel("面包",313,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_d6ca69ac1afb226f83f4758441c3c75a.jpg",2));
        list.add(new KllModel("芋头",56,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_b55cb3edd355334376a0c2462a291d1f.jpg",4));
        list.add(new KllModel("苹果",53,"http://s.boohee.cn/house/upload_food/2022/1/24/mid_photo_url_823c703cb4fd93eae6d4246406cb5299.jpg",3));
        list.add(new KllModel("香蕉",93,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_25f7ac4089fe2a0ffb091f534f269834.jpg",3));
        list.add(new KllModel("榴莲",150,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_f7f01c77abeba26b698e72cd990128b6.jpg",3));
        list.add(new KllModel("樱桃",46,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_big_photo_url_47a2f3e3c6a0f686c2cde439944ef679.jpg",3));
        list.add(new KllModel("梨",51,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_a4bf950b7f2a60fda5b7bea0058e95f2.jpg",3));
        list.add(new KllModel("面条",107,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_7fa30a00fecb65c0533b9142a0072e42.jpg",2));
        list.add(new KllModel("玉米面",350,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_e44400f40cf84f4da0de07a5662aac00.jpg",1));
        list.add(new KllModel("饺子",240,"http://s.boohee.cn/house/upload_food/2022/2/21/slim_85d277a58f984eac879dca780d229a4c.jpg",1));
        list.add(new KllModel("酸辣粉",133,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_b93c3c76ac18b3554d66bc39a684df82.jpg",2));
        list.add(new KllModel("鸡蛋",139,"http://s.boohee.cn/house/upload_food/2022/1/24/big_photo_url_c561610578f4e65a00fe5d89e4d2ac3e.jpg",2));
        list.add(new KllModel("猪肉",143,"http://s.boohee.cn/house/upload_food/2022/1/24/mid_photo_url_d1b89143b0d0f96f821e7f230808b40e.jpg",3));
        list.add(new KllModel("红薯",86,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_bc7c36b31c994c9dae4b730003d82661.jpg",4));
        list.add(new KllModel("马铃薯",81,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_mid_photo_url_8a7ff30a30cec1f7633e98a2388b545d.jpg",4));
        list.add(new KllModel("牛奶",66,"http://s.boohee.cn/house/upload_food/2022/1/18/slim_50375497d540439bbb1419b9a1b06525.jpg",2));
        return list;
    }
    /*
      饮食 日总摄入量的比例
     */
    public static ArrayList<KllModel> getlist2() {
        // Builds four meal entries with the (int, String, String) constructor, so kll holds a
        // mipmap resource id, name holds the meal and path holds the advice text; img is null and
        // type is 0, so a reader has to take the icon from kll rather than img.
        ArrayList<KllModel> list=new ArrayList<>();
        // The percentage exists only inside this text; no numeric field holds it, so a caller that
        // needs the value has to read it out of path.
        list.add(new KllModel(R.mipmap.tab2_zc,"早餐","建议摄入不超过28%"));
        list.add(new KllModel(R.mipmap.tab2_wc,"午餐","建议摄入不超过40%"));
        list.add(new KllModel(R.mipmap.tab2_wx,"晚餐","建议摄入不超过31%"));
        list.add(new KllModel(R.mipmap.tab2_td,"甜点","建议摄入不超过15%"));
        return list;
    }


    /*
       运动
     */
    public static ArrayList<KllModel> getlist3() {
        // Builds 20 activity entries with the (String, int, String) constructor, listed in
        // non-decreasing kll order from 65 first to 528 last, with equal values such as the three
        // 224 entries placed next to each other; path is null and type is 0.
        ArrayList<KllModel> list=new ArrayList<>();
        list.add(new KllModel("坐沙发",65,"https://p4.itc.cn/q_70/images03/20211119/d86ad70f8cb64c4ca5c7a864a7c1ed56.png"));
        list.add(new KllModel("站着",110,"https://p5.itc.cn/q_70/images03/20211119/a701507714f945f0a3345e9fbc638b9a.png"));
        list.add(new KllModel("仰卧起坐",180,"https://p9.itc.cn/q_70/images03/20211119/080109fa6a074657b4fadaa540255d4a.png"));
        list.add(new KllModel("走路",210,"https://p4.itc.cn/q_70/images03/20211119/d0b7735bd7774117866186bb0913caca.png"));
        list.add(new KllModel("桌球",216,"https://p9.itc.cn/q_70/images03/20211119/1bd93398ec284732ab19c41ee4597323.png"));
        list.add(new KllModel("举重（轻量级)",224,"https://p9.itc.cn/q_70/images03/20211119/b1348efbaca34e32891e50b53546fc55.png"));
        list.add(new KllModel("保龄球",224,"https://p9.itc.cn/q_70/images03/20211119/6311a9ad2b6d434686b51db22181ab3b.png"));
        list.add(new KllModel("飞饼",224,"https://p3.itc.cn/q_70/images03/20211119/11031fdfa87c43de8f4372242c7fcf65.png"));
        list.add(new KllModel("平板支撑",240,"https://p9.itc.cn/q_70/images03/20211119/73464146d1a141ff8d16253661f7e3a8.png"));
        list.add(new KllModel("冲浪",255,"https://p3.itc.cn/q_70/images03/20211119/47e039e7d982475fa4dd319cd89ad84a.png"));
        list.add(new KllModel("仰卧卷腹",300,"https://p6.itc.cn/q_70/images03/20211119/8929ab193be54ce588b3ee2a9cd3d91e.png"));
        list.add(new KllModel("划艇",319,"https://p2.itc.cn/q_70/images03/20211119/86945106a3d145979bcccd1b7d44f434.png"));
        list.add(new KllModel("羽毛球",334,"https://p8.itc.cn/q_70/images03/20211119/bef4078ace48435db9d44174bffcc106.png"));
        list.add(new KllModel("乒乓球",355,"https://p0.itc.cn/q_70/images03/20211119/fb9142f961154021b3d5f8320718bae7.png"));
        list.add(new KllModel("交际舞",410,"https://p2.itc.cn/q_70/images03/20211119/7d8b6fe8131e4d97901be4e5e1e225de.png"));
        list.add(new KllModel("俯卧撑（中度）",410,"https://p5.itc.cn/q_70/images03/20211119/0117555818634ba0a74756e463c75b29.png"));
        list.add(new KllModel("击剑（对抗）",446,"https://p4.itc.cn/q_70/images03/20211119/9a26595527904b9dad62a8733904dcb9.png"));
        list.add(new KllModel("网球",520,"https://p0.itc.cn/q_70/images03/20211119/e4e79795943a4c5ebd328aea50ce8df3.png"));
        list.add(new KllModel("固定自行车",520,"https://p7.itc.cn/q_70/images03/20211119/0475e3ca199340eb90f1be300cc43984.png"));
        list.add(new KllModel("深蹲（高强度）",528,"https://p8.itc.cn/q_70/images03/20211119/bf6c9aadeef8411f98c45b2ab6bd1e5b.png"));

        // Nothing here sorts the list, so a caller that relies on the ascending kll order depends
        // on new rows being inserted at the right position.
        return list;
    }

}
