/*
 * Carries the three lists that a cascading province, city and area picker reads. The constructor
 * stores them as passed and the getters return the same list objects, so a change made through
 * either side is seen by both.
 */
package com.veldador.yjrs4android.bean;

import java.util.ArrayList;

/**
 * 地址选择器的三级数据：省、市、区
 */
public class ProvinceOptionsBean {

    private ArrayList<AddressJsonBean> options1Items;
    /**
     * The lists are indexed together: options2Items.get(i) belongs to options1Items.get(i), and
     * options3Items.get(i).get(j) belongs to city j of that province. For example, province 0,
     * city 1 reads options3Items.get(0).get(1).
     */
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;

    public ProvinceOptionsBean(ArrayList<AddressJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public ArrayList<AddressJsonBean> getOptions1Items() {
        return options1Items;
    }

    public ArrayList<ArrayList<String>> getOptions2Items() {
        return options2Items;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getOptions3Items() {
        return options3Items;
    }
}
